package app.chat2

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.NoticeSetting
import us.k0_2

class MsgNoticeRepository : StringProvider() {
    fun getNoticeConfig(): k0_2<NoticeSetting> {
        return ServiceLocator.getProfileService().getMobileNoticeTab()
    }

    fun clearNotice(): k0_2<Any?> {
        return ServiceLocator.getProfileService().signOutPc()
    }

    fun setStopMsgNotice(isStop: Boolean): k0_2<NoticeSetting> {
        // This changes only the "stop_msg_notice" key; other notice settings are not touched here.
        return ServiceLocator.getProfileService().updateMobileNoticeTab("stop_msg_notice", isStop)
    }
}

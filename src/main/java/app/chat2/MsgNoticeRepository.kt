/*
 * Passes notice-setting calls straight to the profile service; each method returns the service's
 * Single unchanged, leaving threading and error handling to subscribers.
 */
package app.chat2

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.NoticeSetting
import io.reactivex.Single

class MsgNoticeRepository : StringProvider() {
    fun getNoticeConfig(): Single<NoticeSetting> {
        return ServiceLocator.getProfileService().getMobileNoticeTab()
    }

    fun clearNotice(): Single<Any?> {
        return ServiceLocator.getProfileService().signOutPc()
    }

    fun setStopMsgNotice(isStop: Boolean): Single<NoticeSetting> {
        return ServiceLocator.getProfileService().updateMobileNoticeTab("stop_msg_notice", isStop)
    }
}

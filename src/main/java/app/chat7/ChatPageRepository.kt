package app.chat7

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.VipPacketRecordBean2
import us.k0_2

class ChatPageRepository : StringProvider() {
    fun fetchPage(page: Int, pagePer: Int): k0_2<VipPacketRecordBean2> =
        ServiceLocator.getMessageService().loadReceiveRedpack(page, pagePer)
}

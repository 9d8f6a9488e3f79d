/*
 * Fetches one page of received red-packet records from the message service, passing the page
 * number and page size through unchanged.
 */
package app.chat7

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.VipPacketRecordBean2
import io.reactivex.Single

class ChatPageRepository : StringProvider() {
    fun fetchPage(page: Int, pagePer: Int): Single<VipPacketRecordBean2> =
        ServiceLocator.getMessageService().loadReceiveRedpack(page, pagePer)
}

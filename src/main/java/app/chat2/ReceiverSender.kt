/*
 * Sends a ding to a mixed list of receivers by splitting them into user ids and staff ids.
 */
package app.chat2

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.SelectInfo
import io.reactivex.Single

class ReceiverSender: StringProvider() {
    fun sendToReceivers(content: String, receiverList: List<SelectInfo>): Single<Any> {
        val userIds = arrayListOf<Long>()
        val staffIds = arrayListOf<Long>()
        for (receiver in receiverList) {
            // A receiver with a positive user_id counts as a user. Otherwise its staff_id is used,
            // so user_id 0 with staff_id 7 adds 7 to staffIds.
            if (receiver.user_id > 0) {
                userIds.add(receiver.user_id)
            } else {
                staffIds.add(receiver.staff_id)
            }
        }
        return ServiceLocator.getMessageService().sendDingMessage(content, userIds, staffIds)
    }
}

/*
 * Asks the message service to urge the ding with the given id.
 */
package app.chat2

import app.base.StringProvider
import app.core.ServiceLocator
import io.reactivex.Single

class DingSender: StringProvider() {
    fun sendDing(ding_id: Long): Single<Any> {
        return ServiceLocator.getMessageService().urgeDing(ding_id)
    }
}

/*
 * Sends a staff sign-in request through the message service with the given server address, client
 * address and time, returning its Single unchanged.
 */
package app.chat2

import app.base.StringProvider
import app.core.ServiceLocator
import io.reactivex.Single

class ServerConnector : StringProvider() {
    fun connect(serverAddress: String, clientAddress: String, currentTime: String): Single<Any> {
        return ServiceLocator.getMessageService().acceptStaffSignin(serverAddress, clientAddress, currentTime)
    }
}

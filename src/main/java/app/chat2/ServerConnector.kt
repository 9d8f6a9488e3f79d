package app.chat2

import app.base.StringProvider
import app.core.ServiceLocator
import us.k0_2

class ServerConnector : StringProvider() {
    fun connect(serverAddress: String, clientAddress: String, currentTime: String): k0_2<Any> {
        // All three strings are passed on unchanged, with no checks here.
        return ServiceLocator.getMessageService().acceptStaffSignin(serverAddress, clientAddress, currentTime)
    }
}

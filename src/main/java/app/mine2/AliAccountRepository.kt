package app.mine2

import app.base.StringProvider
import app.core.ServiceLocator
import us.k0_2

class AliAccountRepository : StringProvider() {

    fun fetchAuthToken(): k0_2<String> {
        return ServiceLocator.getMessageService().getAlipayAuthUrl()
    }

    /**
     * Forwards aliUserId and autoCode to the message service exactly as given.
     */
    fun verifyAliAccount(aliUserId: Long, autoCode: String): k0_2<Any> {
        return ServiceLocator.getMessageService().bindAlipayAuth(aliUserId, autoCode)
    }
}

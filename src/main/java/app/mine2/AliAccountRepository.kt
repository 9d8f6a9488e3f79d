/*
 * Passes calls straight through to the message service: one fetches the Alipay authorization
 * string, and the other binds an Alipay user id with its code.
 */
package app.mine2

import app.base.StringProvider
import app.core.ServiceLocator
import io.reactivex.Single

class AliAccountRepository : StringProvider() {

    fun fetchAuthToken(): Single<String> {
        return ServiceLocator.getMessageService().getAlipayAuthUrl()
    }

    fun verifyAliAccount(aliUserId: Long, autoCode: String): Single<Any> {
        return ServiceLocator.getMessageService().bindAlipayAuth(aliUserId, autoCode)
    }
}

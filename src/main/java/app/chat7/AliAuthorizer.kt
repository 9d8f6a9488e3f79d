/*
 * Completes an Alipay authorization: a positive user id is saved with its auth code into the login
 * info, a login event is posted and the pair is bound on the server; otherwise an error toast
 * appears.
 */
package app.chat7

import app.chat5.LoginManager
import app.core.ServiceLocator
import app.event.LoginEvent
import app.util2.ErrorToast
import app.util2.RxBus
import io.reactivex.schedulers.Schedulers

object AliAuthorizer : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        // The first argument must be a Number and the second a String or null, or the casts throw.
        loginAndAuthorize((p1 as Number).toLong(), p2 as String?)
    }

    private fun loginAndAuthorize(aliUserId: Long, authCode: String?) {
        if (aliUserId > 0) {
            val loginManager = LoginManager.instance
            val info = loginManager.loginInfo
            info.ali_user_id = aliUserId
            info.auth_code = authCode
            loginManager.saveLoginInfo(info)
            RxBus.instance.post(LoginEvent())
            // The bind runs on the io scheduler, and its outcome is only logged.
            ServiceLocator.messageService.bindAlipayAuth(info.ali_user_id, info.auth_code)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe { t1, t2 -> AuthErrorLogger(t1, t2) }
        } else {
            ErrorToast.showErrorToast("支付授权失败")
        }
    }
}

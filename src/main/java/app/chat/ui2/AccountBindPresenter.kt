/*
 * Handles binding and unbinding of an Ali account for the signed-in user, with results shown
 * through a ProgressView. Binding fetches an auth string, passes it to AlipayHelper with a
 * LoginCallback, and that callback saves the returned id and code before sending them to
 * verifyAliAccount. Unbinding calls verifyAliAccount and then zeroes the stored id. Every write
 * reads the login info from LoginManager, changes it and saves it back, and success posts a
 * LoginEvent on RxBus.
 */
package app.chat.ui2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat5.LoginManager
import app.event.LoginEvent
import app.mine2.AliAccountRepository
import app.payment.AlipayHelper
import app.util2.ErrorToast
import app.util2.RxBus
import com.fennoza.mine.R
import view.ProgressView

@SuppressLint("CheckResult")
class AccountBindPresenter : BasePresenter<ProgressView, AliAccountRepository>() {

    override fun createModel(): AliAccountRepository = AliAccountRepository()

    override fun handleIntent(intent: Intent) {

    }

    fun openPacketRecord() {
        ChatNavigator.instance.startActivityByName(mvpView, "com.fennoza.chat.PacketRecordActivity")
    }

    fun authorizeAli() {
        // The error toast shows when the flow yields anything but true, including null or false,
        // or when it fails. Success needs no work here because LoginCallback does the saving.
        model.fetchAuthToken().flatMap { authStr ->
            AlipayHelper.auth(mvpView as Activity, authStr, LoginCallback())
        }.compose(createFlow()).subscribe { objectRequestDataResult, throwable ->
            // on error the result is null
            if (objectRequestDataResult != true || throwable != null) {
                ErrorToast.showErrorToast(getString2(R.string.h_tip_net_error))
            }
        }
    }

    fun unbindAli() {
        // doOnSuccess runs before the subscriber, so the stored id is already cleared when the
        // LoginEvent is posted. A failed request skips the clearing and shows the failure toast.
        model.verifyAliAccount(0, "").compose(createFlow()).doOnSuccess { verifyAliAccountResult ->
            clearAliUserId(verifyAliAccountResult)
        }.subscribe { objectRequestDataResult, throwable ->
            if (objectRequestDataResult == null || throwable != null) {
                ErrorToast.showErrorToast("解绑　失败")
            } else {
                RxBus.instance.post(LoginEvent())
                mvpView.dismissProgress()
            }
        }
    }

    private fun clearAliUserId(id: Any?) {
        val info = LoginManager.getLoginInfo()
        info.ali_user_id = 0L
        LoginManager.saveLoginInfo(info)
    }

    /**
     * Given to AlipayHelper.auth as a plain function of user id and auth code. It is inner so it
     * can reach model and mvpView.
     */
    internal inner class LoginCallback : Function2<Long, String?, Unit> {
        override fun invoke(p1: Long, p2: String?) {
            onAuthCode(p1, p2)
        }

        fun onAuthCode(aliUserId: Long, authCode: String?) {
            // A non-positive id saves nothing. For example, 0 goes straight to the
            // authorization-failed toast.
            if (aliUserId > 0L) {
                val loginInfo = LoginManager.getLoginInfo()
                loginInfo.ali_user_id = aliUserId
                loginInfo.auth_code = authCode
                LoginManager.saveLoginInfo(loginInfo)
                RxBus.instance.post(LoginEvent())
                val aliUserId = loginInfo.ali_user_id
                val authCode = loginInfo.auth_code
                model.verifyAliAccount(aliUserId, authCode).compose(createFlow()).subscribe { o, t ->
                    if (o != null && t == null) {
                        mvpView.dismissProgress()
                    } else {
                        ErrorToast.showErrorToast("保存支付认证失败")
                    }
                }
            } else {
                ErrorToast.showErrorToast("支付授权失败")
            }
        }
    }

}

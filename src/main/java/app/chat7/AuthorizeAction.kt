/*
 * Maps an auth code to an Alipay authorization result with AliAuthorizer as callback; the view
 * must be an Activity or the cast throws.
 */
package app.chat7

import android.app.Activity
import app.payment.AlipayHelper
import io.reactivex.SingleSource
import mvp.MvpView

class AuthorizeAction(private val activity: MvpView) : Function1<String, SingleSource<out Boolean>> {
    override fun invoke(code: String): SingleSource<out Boolean> {
        return AlipayHelper.auth(activity as Activity, code, AliAuthorizer)
    }
}

package app.chat7

import android.app.Activity
import app.payment.AlipayHelper
import mvp.MvpView
import us.q0_2

/**
 * The view must be an Activity; otherwise the cast throws ClassCastException.
 */
class AuthorizeAction(private val activity: MvpView) : Function1<String, q0_2<out Boolean>> {
    override fun invoke(code: String): q0_2<out Boolean> {
        return AlipayHelper.auth(activity as Activity, code, AliAuthorizer)
    }
}

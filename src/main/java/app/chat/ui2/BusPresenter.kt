/*
 * Shows the current login info from LoginManager on the view when an intent is handled, then shows
 * it again after each later login change.
 */
package app.chat.ui2

import android.content.Intent
import app.base.BasePresenter
import app.chat5.LoginManager
import app.event.LoginEvent
import app.mine2.StaffRepository
import app.util2.RxBus
import app.util2.bindDisposable
import view.LoginInfoView

class BusPresenter : BasePresenter<LoginInfoView, StaffRepository>() {
    override fun createModel(): StaffRepository = StaffRepository()

    override fun handleIntent(intent: Intent) {
        requireView().showLoginInfo(LoginManager.instance.getLoginInfo())

        // Only LoginEvent items pass through, and the event itself is ignored because LoginManager
        // is read again.
        RxBus.instance.getSubject()
            .ofType(LoginEvent::class.java)
            .compose(createFlow())
            .subscribe {
                requireView().showLoginInfo(LoginManager.instance.getLoginInfo())
            }
            .bindDisposable(this)
    }
}

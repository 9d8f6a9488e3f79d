/*
 * Presenter with a StringProvider model and a plain MvpView that ignores every incoming intent.
 */
package app.chat

import android.content.Intent
import app.base.BasePresenter
import app.base.StringProvider
import mvp.MvpView

class BlankPresenter : BasePresenter<MvpView, StringProvider>() {
    override fun createModel(): StringProvider = StringProvider()

    override fun handleIntent(intent: Intent) {

    }
}

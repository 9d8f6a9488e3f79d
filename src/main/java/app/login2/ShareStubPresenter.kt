/*
 * A presenter with a StringProvider model whose handleIntent ignores the intent.
 */
package app.login2

import android.content.Intent
import app.base.BasePresenter
import app.base.StringProvider
import mvp.MvpView

class ShareStubPresenter : BasePresenter<MvpView, StringProvider>() {
    override fun createModel(): StringProvider = StringProvider()

    override fun handleIntent(intent: Intent) {
    }
}

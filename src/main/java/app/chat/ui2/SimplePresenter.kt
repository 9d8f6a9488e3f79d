/*
 * A minimal presenter that pairs a plain MvpView with a StringProvider model and does nothing at
 * init.
 */
package app.chat.ui2

import android.content.Intent
import app.base.BasePresenter
import app.base.StringProvider
import mvp.MvpView

class SimplePresenter : BasePresenter<MvpView, StringProvider>() {

    override fun createModel(): StringProvider {
        return StringProvider()
    }

    override fun init(intent: Intent) {
    }
}

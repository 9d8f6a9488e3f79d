/*
 * Presenter that supplies a StringProvider model and does nothing with its intent.
 */
package app.chat.ui2

import android.content.Intent
import app.base.BasePresenter
import app.base.StringProvider
import view.NotifySettingsView

class SettingsBaseActivity : BasePresenter<NotifySettingsView, StringProvider>() {

    override fun createModel(): StringProvider {
        return StringProvider()
    }

    override fun handleIntent(intent: Intent) {

    }
}

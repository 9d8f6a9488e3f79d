/*
 * Reads the "key_content" string extra from the launching intent, keeps it in content and passes
 * it to the view; a missing extra becomes an empty string.
 */
package app.contact.select

import android.content.Intent
import app.base.BasePresenter
import app.base.StringProvider
import app.chat.callback.ContentView

class ContentEditPresenter : BasePresenter<ContentView, StringProvider>() {

    var content: String = ""

    override fun createModel(): StringProvider {
        return StringProvider()
    }

    override fun handleIntent(intent: Intent) {
        content = intent.getStringExtra("key_content").orEmpty()
        view.showContent(content)
    }
}

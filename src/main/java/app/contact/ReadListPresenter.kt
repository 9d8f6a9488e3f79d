/*
 * Drives the read-status screen for a ding: handleIntent just reports loading complete, and
 * openUserChat opens the user info activity with the entry's to_id as the user id.
 */
package app.contact

import android.content.Intent
import app.base.BasePresenter
import app.base.StringProvider
import app.chat.listener.DingUserReadView
import app.chat.navigation.ChatNavigator
import app.model.ChatSessionItem

class ReadListPresenter : BasePresenter<DingUserReadView, StringProvider>() {
    override fun createModel() = StringProvider()

    fun openUserChat(userRead: ChatSessionItem) {
        val bundle = Intent()
        bundle.putExtra("key_user_id", userRead.to_id)
        ChatNavigator.instance.startActivityByNameThrottled(view,
            "com.fennoza.chat.MateInfoActivity", bundle)
    }

    override fun handleIntent(intent: Intent) {
        view.onLoadComplete()
    }
}

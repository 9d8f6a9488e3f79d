/*
 * Calls the view's onLoadMore when the screen starts, and opens a profile screen for a tapped
 * user, passing that user's id.
 */
package app.contact

import android.content.Intent
import app.base.BasePresenter
import app.base.StringProvider
import app.chat.listener.RoomReadMemberListener
import app.chat.navigation.ChatNavigator
import app.chat6.UserProfile

class FriendProfilePresenter : BasePresenter<RoomReadMemberListener, StringProvider>() {

    override fun createModel(): StringProvider {
        return StringProvider()
    }

    override fun handleIntent(intent: Intent) {
        view.onLoadMore()
    }

    fun openFriendProfile(item: UserProfile?) {
        // A null item is ignored and nothing is opened.
        if (item == null) {
            return
        }

        val intent = Intent()
        intent.putExtra("key_user_id", item.id)
        ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.chat.MateInfoActivity", intent)
    }


}

/*
 * Callbacks for a contact list: they receive chat room items and ask the view to reload its data.
 */
package app.chat.callback

import app.chat6.ChatRoomItem
import mvp.MvpView

interface ContactListView : MvpView {
    fun showContacts(result: List<ChatRoomItem>)
    fun refreshData()
}

/*
 * Contract for a contact list with four states: loading, empty, shown with WordChain items, and
 * hidden.
 */
package app.room.callback

import app.model.WordChain
import mvp.MvpView

interface ContactListView : MvpView {
    fun showContactEmpty()
    fun showContacts(list: List<WordChain>)
    fun hideContacts()
    fun showContactLoading()
}

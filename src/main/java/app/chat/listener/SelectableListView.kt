/*
 * View contract receiving FriendGroupItem entries plus the index of the selected one.
 */
package app.chat.listener

import app.chat6.FriendGroupItem
import mvp.MvpView

interface SelectableListView : MvpView {
    fun showSelectableList(list: List<FriendGroupItem>, selectPosition: Int)
}

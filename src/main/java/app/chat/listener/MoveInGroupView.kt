package app.chat.listener

import app.chat6.FriendGroupItem
import mvp.MvpView

/**
 * Moving a contact into one of the user's friend groups: the groups, with the contact's current
 * one selected (-1 for none).
 */
interface MoveInGroupView : MvpView {
    fun showSelectableList(list: MutableList<FriendGroupItem>, selectPosition: Int)
}

/*
 * View callbacks that show friend groups and let the presenter close the screen.
 */
package app.chat.callback

import app.chat6.FriendGroupItem
import mvp.MvpView

interface GroupListView  : MvpView{
    fun finish()
    fun showGroupList(chatRoomList: List<FriendGroupItem>)
}

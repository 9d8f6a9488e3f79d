/*
 * View callbacks that show a chat room item and its permit notice text, which may be null.
 */
package app.room.callback

import app.chat6.ChatRoomItem
import mvp.MvpView

interface PermitListener : MvpView {
    fun showRoom(t1: ChatRoomItem)
    fun showPermitNotice(permitNotice: String?)
}

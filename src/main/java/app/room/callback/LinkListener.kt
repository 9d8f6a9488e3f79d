/*
 * View callbacks that show chat link items and filter them by a keyword that may be null.
 */
package app.room.callback

import app.chat6.ChatMsgItem
import mvp.MvpView

interface LinkListener : MvpView {
    fun showLinks(linkList : List<ChatMsgItem>)
    fun filterLinks(keyword : String?)
}

/*
 * View callbacks that show keywords and messages, search by a keyword that may be null, and set a
 * time range given as start and end values.
 */
package app.room.callback

import app.chat6.ChatMsgItem
import mvp.MvpView

interface MessageListener : MvpView {
    fun showKeywords(list : List<String>)
    fun showMessages(msgList : List<ChatMsgItem>)
    fun searchKeyword(keyword : String?)
    fun setTimeRange(startTime : Long, endTime : Long)
}

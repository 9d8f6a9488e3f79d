/*
 * Contract for message search results, which are either shown under a title or cleared.
 */
package app.room.callback

import app.chat6.ChatMsgItem
import mvp.MvpView

interface MsgSearchView : MvpView {
    fun showResults(title: String, msgList: MutableList<ChatMsgItem>)
    fun clearResults()
}

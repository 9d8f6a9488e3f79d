/*
 * Keyword callbacks: they show a permission notice, the current word, or a keyword hit in a chat
 * room, flagged by whether it is inside that room.
 */
package app.chat.callback

import app.chat6.ChatRoomItem
import mvp.MvpView

interface KeywordView : MvpView {
    fun showPermitNotice(permitNotice: String?)
    fun showWord(word: String?)
    fun showKeywordHit(chatRoomItem: ChatRoomItem, keyword: String, inChatroom: Boolean)
}

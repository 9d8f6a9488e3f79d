/*
 * View contract receiving unread and read ChatSessionItem lists, one DingMessage detail, and a
 * visibility flag.
 */
package app.chat.listener

import app.model.ChatSessionItem
import app.model.DingMessage
import mvp.MvpView

interface DingReadStateView : MvpView {
    fun showReadState(unreadUserList: List<ChatSessionItem>, readUserList: List<ChatSessionItem>)
    fun showDingDetail(item: DingMessage)
    fun setVisible(visible: Boolean)
}

/*
 * Display contract for a single message list: titles, message menus, loading and refresh state,
 * scrolling, reply position, connection status and dismissal.
 */
package app.room.callback

import android.view.View
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.model.DrawableItem
import mvp.MvpView

interface ChatMsgView : MvpView {
    fun showTitle(title: String, isDelete: Boolean)
    fun showMsgMenu(view: View, list: List<DrawableItem>, fromMe: Boolean)

    fun showPacked(isPacked: Boolean)

    fun showLoadingDone()

    fun scrollToPosition(scrollPosition: Int = -1)
    /**
     * The default forwards to scrollToPosition with its default argument of -1, so implementers
     * only need to override scrollToPosition.
     */
    fun notifyChanged() = scrollToPosition()
    fun setRefreshing(refreshing: Boolean)

    fun showReplyAt(replyPosition: Int)
    fun showMsgList(msgList: MutableList<ChatMsgItem>, opItem: Conversation)
    fun showSubTitle(subTitle: String)
    fun showMsgItem(item: ChatMsgItem)
    fun setConnected(connected: Boolean)

    fun dismiss()
}

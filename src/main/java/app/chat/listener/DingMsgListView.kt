/*
 * View contract for ding messages: shows one or many, exposes a count, takes a total count and a
 * delete alert.
 */
package app.chat.listener

import app.model.DingMessage
import mvp.MvpView

interface DingMsgListView : MvpView {
    fun showDeleteDingMsgAlert()
    val count: Int
    fun setTotalCount(totalCount: Int)
    fun showDingMessages(dingMsgList: List<DingMessage>)
    fun showDingMessage(dingMsgBean: DingMessage)
}

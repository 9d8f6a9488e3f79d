/*
 * Appends non-empty batches to the presenter's list whatever the error; null or empty batches do
 * nothing.
 */
package app.chat

import app.chat6.ChatMsgItem

// 消息列表追加回调
internal class MessageListAppendCallback(
    private val presenter: SingleChatPresenter
) : (List<ChatMsgItem>?, Throwable?) -> Unit {
    override fun invoke(list: List<ChatMsgItem>?, e: Throwable?) {
        if (list != null && list.isNotEmpty()) {
            SingleChatPresenter.getMsgList(presenter).addAll(list)
            // New last index: 10 items plus 3 gives 12.
            presenter.view?.updateMsgList(SingleChatPresenter.getMsgList(presenter).size - 1)
        }
    }
}

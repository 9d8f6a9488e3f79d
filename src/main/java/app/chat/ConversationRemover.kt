/*
 * Drops every message that matches the holder's msgId, then redraws the list even when none
 * matched.
 */
package app.chat

import app.event.MsgIdHolder

// 从消息列表中移除指定ID的消息并刷新列表
internal class ConversationRemover(
    private val presenter: SingleChatPresenter,
    private val holder: MsgIdHolder
) : () -> Unit {
    override fun invoke() {
        SingleChatPresenter.getMsgList(presenter).removeAll(ConversationIdMatcher(holder))
        presenter.view?.updateMsgList()
    }
}

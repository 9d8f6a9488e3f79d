/*
 * Opens the room named by a RecallEvent, passing 0 as the message id when the event has none.
 */
package app.chat

import app.chat.span.RecallEvent

// 会话打开动作 - 处理RecallEvent
internal class ConversationOpenAction(
    private val presenter: SingleChatPresenter,
    private val event: RecallEvent
) : () -> Unit {
    override fun invoke() {
        val talkId = event.talkId
        val msgId = event.msgId
        SingleChatPresenter.openRoom(presenter, talkId, msgId ?: 0)
    }
}

/*
 * Packages a presenter and an ActionEvent as a no-argument function that forwards both to
 * handleActionEvent.
 */
package app.chat

import app.event.ActionEvent

// 聊天入口动作 - 处理ActionEvent
internal class ChatEntryAction(
    private val presenter: SingleChatPresenter,
    private val event: ActionEvent
) : () -> Unit {
    override fun invoke() {
        SingleChatPresenter.handleActionEvent(presenter, event)
    }
}

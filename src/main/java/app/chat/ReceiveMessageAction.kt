/*
 * Opens the item menu at the clicked view and position carried by a TextClickEvent.
 */
package app.chat

import app.chat.span.TextClickEvent

// 消息菜单显示动作 - 处理TextClickEvent
internal class ReceiveMessageAction(
    private val presenter: SingleChatPresenter,
    private val event: TextClickEvent
) : () -> Unit {
    override fun invoke() {
        presenter.showItemMenu(event.view, event.position)
    }
}

/*
 * Sends the URL carried by a UrlEvent as a message through the presenter.
 */
package app.chat

import app.chat.span.UrlEvent

// 消息发送动作 - 处理来自UrlEvent的消息发送
internal class SendMessageAction(
    private val presenter: SingleChatPresenter,
    private val event: UrlEvent
) : () -> Unit {
    override fun invoke() {
        presenter.sendMessage(event.url)
    }
}

/*
 * No-argument function that asks SingleChatPresenter to reload the conversation.
 */
package app.chat

// 会话重新加载动作
internal class ConversationReloadAction(
    private val presenter: SingleChatPresenter
) : () -> Unit {
    override fun invoke() {
        SingleChatPresenter.reloadConversation(presenter)
    }
}

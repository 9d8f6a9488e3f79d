/*
 * Updates the audio text of the message with msgText's id through the presenter model, then
 * refreshes the message list view.
 */
package app.chat

import app.event.MsgText

// 会话保存动作
internal class ConversationSaveAction(
    private val presenter: SingleChatPresenter,
    private val msgText: MsgText
) : () -> Unit {
    override fun invoke() {
        SingleChatPresenter.getPresenterModel(presenter)
            .updateAudioText(SingleChatPresenter.getMsgList(presenter), msgText.msgId, msgText.text)
        presenter.view?.updateMsgList()
    }
}

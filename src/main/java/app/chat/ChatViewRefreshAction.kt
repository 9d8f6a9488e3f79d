/*
 * Ends any voice recording in progress; a null voice controller makes it a no-op.
 */
package app.chat

// 结束语音录制动作
internal class ChatViewRefreshAction(private val presenter: SingleChatPresenter) : () -> Unit {
    override fun invoke() {
        SingleChatPresenter.getVoiceInputController(presenter)?.finishRecording()
    }
}

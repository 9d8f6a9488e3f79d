/*
 * Passes the connection state's connected flag to the view, if a view is attached.
 */
package app.chat

import app.event.ConnectionState

// 连接状态更新动作
internal class UnreadCountAction(
    private val presenter: SingleChatPresenter,
    private val connectionState: ConnectionState
) : () -> Unit {
    override fun invoke() {
        presenter.view?.setConnected(connectionState.isConnected)
    }
}

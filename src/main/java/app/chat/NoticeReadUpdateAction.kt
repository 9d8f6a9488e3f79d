/*
 * Copies a RoomReadState's read flag onto the chat room's notice, then shows and saves the room.
 */
package app.chat

import app.event.RoomReadState
import app.payment.ChatRepository

// 公告阅读状态更新动作
internal class NoticeReadUpdateAction(
    private val presenter: SingleChatPresenter,
    private val readState: RoomReadState
) : () -> Unit {
    override fun invoke() {
        val roomItem = SingleChatPresenter.getPresenterModel(presenter).chatRoom
        // A room without a notice is still shown and saved.
        roomItem?.notice?.let { notice ->
            notice.isIs_read = readState.isRead
        }
        // Room item is displayed and saved only when present.
        if (roomItem != null) {
            presenter.view?.showRoomItem(roomItem)
            ChatRepository.saveRoomItem(roomItem)
        }
    }
}

/*
 * Stores the event's room read list on the presenter model's conversation item, then redraws the
 * message list.
 */
package app.chat

import app.event.RoomReadList

// 聊天室列表更新动作
internal class RoomListUpdateAction(
    private val presenter: SingleChatPresenter,
    private val readList: RoomReadList
) : () -> Unit {
    override fun invoke() {
        SingleChatPresenter.getPresenterModel(presenter).conversationItem.roomReadList = readList.roomReadList
        presenter.view?.updateMsgList()
    }
}

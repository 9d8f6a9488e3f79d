/*
 * Selection view that shows level items for a selection level and a room name that may be null.
 */
package app.chat.callback

import app.model.SelectInfo

/**
 * 视图接口
 *
 */
interface RoomView : SelectionBaseView {
    fun showLevelItems(selectLevel: Int, list: List<SelectInfo>)
    fun showRoomName(mRoomName: String?)
}

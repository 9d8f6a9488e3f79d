/*
 * Contract for picking RoomFileInfo items; updateEmpty defaults to false, so calling it with no
 * argument reports a non-empty list.
 */
package app.room.callback

import app.model.RoomFileInfo
import mvp.MvpView

interface MemberPickView : MvpView {
    fun showPickItem(item: RoomFileInfo, pos: Int)
    fun showPickTitle(isRoomMgr: Boolean, mainTitle: String)
    fun showPickList(list: List<RoomFileInfo>)
    fun updateEmpty(isEmpty: Boolean = false)
}

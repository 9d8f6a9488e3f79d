/*
 * View callbacks for a room dialog: content text, the bottom, top, ignored and permit-required
 * flags, the user's own nickname and level, room info, member lists, and input or text dialogs.
 */
package app.room.callback

import app.chat6.ChatRoomItem
import mvp.MvpView

interface RoomDialogListener : MvpView {
    fun showContent(content: String?)
    fun setBottom(bottom: Boolean)
    fun setMyNickname(myNickname: String)
    fun setTopIgnored(top: Boolean, ignored: Boolean)
    fun setMyLevel(mylLevel: Int)
    fun setPermitRequired(permitRequired: Boolean)
    fun showRoomInfo(info: ChatRoomItem)
    /**
     * The manager argument may be null, so any implementation has to handle a call without one.
     */
    fun showMemberList(beanList: List<Any>, manager: Int?, inviteable: Boolean)
    fun showInputDialog(title: String?, content: String?, hint: String?, count: Int, canEmpty: Boolean, fromType: Int)
    fun showTextDialog(title: String, content: String, etVisible: Boolean)
}

/*
 * View callback that shows chat room members; the list passed may be null.
 */
package app.chat.callback

import app.chat6.ChatRoomItem
import mvp.MvpView

/**
 * 视图接口
 *
 */
interface MemberListView : MvpView {
    fun showMembers(list: List<ChatRoomItem>?)
}

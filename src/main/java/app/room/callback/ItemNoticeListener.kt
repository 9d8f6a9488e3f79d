/*
 * View callback that shows room info from a nullable profile, a level and a nullable notice
 * message.
 */
package app.room.callback

import app.chat6.UserProfile
import app.model.ChatMessage
import mvp.MvpView

interface ItemNoticeListener : MvpView {
    fun showRoomInfo(item : UserProfile?, level: Int, notice : ChatMessage?)
}

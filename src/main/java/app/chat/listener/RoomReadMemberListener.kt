package app.chat.listener

import app.chat6.UserProfile
import mvp.MvpView

/**
 * One tab of a room message's read list: told to load its members, then shown them.
 */
interface RoomReadMemberListener : MvpView {
    fun onLoadMore()

    fun showMembers(memberList: MutableList<UserProfile>)
}

/*
 * Contract that shows a user list, a member count, and a per-member Double amount together with an
 * Int size.
 */
package app.room.callback

import app.chat6.UserProfile
import mvp.MvpView

interface MemberCountView : MvpView {
    fun showUserList(userList: List<UserProfile>)
    fun showMemberNum(memberNum: Int)
    fun showEachAmount(each: Double, size: Int)
}

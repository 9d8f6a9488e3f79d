/*
 * View contract receiving the select-all flag, the selected count and the UserProfile list to
 * show.
 */
package app.chat.listener

import app.chat6.UserProfile
import mvp.MvpView

interface MemberSelectView : MvpView {
    fun updateSelectState(selectAll: Boolean, selectNum: Int)

    fun showMemberList(showList: MutableList<UserProfile>)
}

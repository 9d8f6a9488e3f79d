/*
 * View contract receiving UserProfile members and a load-more signal.
 */
package app.chat.listener

import app.chat6.UserProfile
import mvp.MvpView

interface MembersView : MvpView {
    fun onLoadMore()

    fun showMembers(memberList: List<UserProfile>)
}

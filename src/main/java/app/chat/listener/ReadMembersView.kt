/*
 * View contract receiving read and unread UserProfile lists in one call.
 */
package app.chat.listener

import app.chat6.UserProfile
import mvp.MvpView

interface ReadMembersView : MvpView {
    fun showReadMembers(readMemberList: List<UserProfile>, unreadMemberList: List<UserProfile>)
}

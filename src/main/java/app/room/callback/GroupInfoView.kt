/*
 * Display contract for group details: info text with a title, content and hint, the group name, a
 * phone, a member item and whether deletion is offered. The member and delete calls both carry an
 * isMine flag.
 */
package app.room.callback

import app.chat6.UserProfile
import mvp.MvpView

interface GroupInfoView : MvpView {
    fun showGroupInfo(title: String?, content: String?, hint: String?)
    fun showGroupName(groupName: String?)
    fun showMemberItem(item: UserProfile?, isMine: Boolean)
    fun showPhone(phone: String?)
    fun showDeleteState(showDelete: Boolean, isMine: Boolean)
}

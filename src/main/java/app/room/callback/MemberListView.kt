/*
 * Contract for a member list that can be shown, cleared and counted, pointed at a position, and
 * switched into a deletable mode.
 */
package app.room.callback

import app.model.GitData
import mvp.MvpView

interface MemberListView : MvpView {
    fun showMemberAt(position: Int)
    fun setCanDelete(canDelete: Boolean)
    fun showMembers(list: List<GitData>)
    fun clearMembers()
    fun showMemberCount(size: Int)
}

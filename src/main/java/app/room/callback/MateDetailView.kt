/*
 * Extends the member list contract with the viewer's level and invite flag, a single member item,
 * and a menu anchored at a view for a list position.
 */
package app.room.callback

import android.view.View
import app.chat6.UserProfile

interface MateDetailView : MateListView {
    fun showMyLevel(myLevel: Int, inviteable: Boolean)
    fun showMemberItem(memberItem: UserProfile)
    fun showMemberMenu(position: Int, view: View, list: List<String>)
}

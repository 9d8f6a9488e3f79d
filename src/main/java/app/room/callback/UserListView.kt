/*
 * Contract with one call that shows a mutable list of user profiles.
 */
package app.room.callback

import app.chat6.UserProfile
import mvp.MvpView

interface UserListView : MvpView {
    fun showUsers(users: MutableList<UserProfile>)
}

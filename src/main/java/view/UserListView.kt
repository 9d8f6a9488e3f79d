/*
 * Screen callbacks for a mutable MedalGroup list, a nullable UserProfile, a MedalList detail and a
 * loading flag.
 */
package view

import app.chat6.UserProfile
import app.model.MedalGroup
import app.model.MedalList
import mvp.MvpView

interface UserListView : MvpView {
    fun showList(showList: MutableList<MedalGroup>)
    fun showUser(item: UserProfile?)
    fun showDetail(detail: MedalList)
    fun setLoading(loading: Boolean)
}

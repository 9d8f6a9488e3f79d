/*
 * Screen callbacks for one medal, a medal list with an avatar, a loading flag and a refresh.
 */
package view

import app.model.MedalInfo
import mvp.MvpView

interface UserInfoView : MvpView {
    fun showMedal(userInfoMedal: MedalInfo)
    fun showMedals(medal: List<MedalInfo>, avatar: String)
    fun setLoading(loading: Boolean)
    fun refreshUserInfo()
}

/*
 * Screen callbacks for a MedalInfo, an online-status flag and a nullable AuthInfo.
 */
package view

import app.model.AuthInfo
import app.model.MedalInfo
import mvp.MvpView

interface MedalView : MvpView {
    fun showMedal(userInfoMedal: MedalInfo)
    fun setOnlineStatus(onlineType: Boolean)
    fun showUserInfo(data: AuthInfo?)
}

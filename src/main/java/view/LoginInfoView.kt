/*
 * One callback that shows an AuthInfo, which may be null.
 */
package view

import app.model.AuthInfo
import mvp.MvpView

interface LoginInfoView : MvpView {
    fun showLoginInfo(loginInfo: AuthInfo?)
}

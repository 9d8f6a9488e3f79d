/*
 * Screen callbacks for a VersionInfo item, a toast message and the phone type.
 */
package view

import app.model.VersionInfo
import mvp.MvpView

interface PhoneTypeView : MvpView {
    fun showInfoItem(data: VersionInfo)
    fun showToast(msg: String)
    fun setPhoneType(phoneType: Int)
}

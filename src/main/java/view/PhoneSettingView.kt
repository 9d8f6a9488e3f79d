/*
 * One callback that receives a phone type number and two flags together.
 */
package view

import mvp.MvpView

interface PhoneSettingView : MvpView {
    fun updatePhoneSetting(phoneType: Int, phoneSetting: Boolean, isEnable: Boolean)
}

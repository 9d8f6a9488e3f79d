/*
 * Lets the user choose phone type 1 through layoutOne or 0 through layoutTwo and save it with the
 * toolbar confirm button, all through the PhoneTypeActivity presenter. The presenter answers
 * through updatePhoneSetting. That call marks the chosen option, may reveal layoutTwo and sets
 * whether confirm is enabled.
 */
package com.fennoza.mine

import android.view.View
import app.base.BaseMvpActivity
import app.chat.ui2.PhoneTypeActivity
import mine.databinding.ActivityHideOrganizationBinding
import view.PhoneSettingView

class HideOrganizationActivity : BaseMvpActivity<PhoneTypeActivity, ActivityHideOrganizationBinding>(),
	PhoneSettingView {
	override fun createPresenter(): PhoneTypeActivity = PhoneTypeActivity()

	override fun setLayout(): Int = R.layout.m_activity_hide_organization

	override fun initEvent() {
		topRightView.setOnClickListener { onTopRightClick(it) }
		binding.layoutOne.setOnClickListener { onPhoneTypeOneClick(it) }
		binding.layoutTwo.setOnClickListener { onPhoneTypeZeroClick(it) }
	}

	override fun initView(view: View) {
		setToolbarTitle(getString(R.string.setting_hide))
		topRightView.text = getString(R.string.menu_sure)
		// Confirm stays disabled until updatePhoneSetting passes isEnable as true.
		topRightView.isEnabled = false
	}

	private fun onTopRightClick(view: View) {
		mPresenter.savePhoneType()
	}

	private fun onPhoneTypeOneClick(view: View) {
		mPresenter.setPhoneType(1)
	}

	private fun onPhoneTypeZeroClick(view: View) {
		mPresenter.setPhoneType(0)
	}

	override fun updatePhoneSetting(phoneType: Int, phoneSetting: Boolean, isEnable: Boolean) {
		// This code only ever shows layoutTwo, never hides it, so a later false leaves it visible.
		if (phoneSetting) {
			binding.layoutTwo.visibility = View.VISIBLE
		}
		// INVISIBLE keeps the icon's space. For example, phoneType 1 shows iconOne and hides
		// iconTwo, while a value other than 0 or 1 hides both.
		binding.iconOne.visibility = if (phoneType == 1) View.VISIBLE else View.INVISIBLE
		binding.iconTwo.visibility = if (phoneType == 0) View.VISIBLE else View.INVISIBLE
		topRightView.isEnabled = isEnable
	}
}

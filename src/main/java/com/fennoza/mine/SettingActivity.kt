/*
 * Settings screen: clickable views reach onClick through the data-binding click listener, which
 * routes by view id to a presenter action, to the new-message settings screen, or to a logout
 * confirmation. The presenter reports back through showInfoItem, showToast and setPhoneType, which
 * update a reused version dialog and two info texts.
 */
package com.fennoza.mine

import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseMvpActivity
import mine.databinding.ActivitySettingBinding
import app.model.VersionInfo
import app.chat.navigation.ChatNavigator
import app.chat.ui2.SettingsPresenter
import app.mine.AppUpdateDialog
import view.PhoneTypeView
import app.chat.span.WarnDialog

/**
 * 设置
 */
class SettingActivity : BaseMvpActivity<SettingsPresenter, ActivitySettingBinding>(),
    PhoneTypeView,
    View.OnClickListener {
    override fun createPresenter(): SettingsPresenter {
        return SettingsPresenter()
    }

    override fun setLayout(): Int {
        return R.layout.m_activity_setting
    }

    override fun initView(view: View) {
        setToolbarTitle(resources.getString(R.string.title_setting))
        // Version and label texts are fixed strings set here, not read from the presenter.
        binding.infoNine.text = "v1.50.0"
        binding.labelThree.text = "云聊(176)"
    }

    /**
     * 显示版本信息框
     */
    override fun showInfoItem(bean: VersionInfo) {
        val dialog: AppUpdateDialog
        val f = supportFragmentManager.findFragmentByTag("SettingAppUpdateDialog")
        // An update dialog already attached under this tag is given the new version and shown
        // again, so repeated checks do not add a second copy.
        if (f != null && f is AppUpdateDialog) {
            dialog = f
            dialog.setVersionBean(bean)
            supportFragmentManager.beginTransaction().show(dialog).commit()
        } else {
            dialog = AppUpdateDialog.newInstance(bean)
            supportFragmentManager.beginTransaction().add(dialog, "SettingAppUpdateDialog").commit()
        }
    }

    override fun showToast(s: String) {
        // The message is displayed in the infoFour text rather than as a toast.
        binding.infoFour.text = s
    }

    override fun setPhoneType(phoneType: Int) {
        // Only 0 and 1 change the phone visibility text; any other value leaves the previous text
        // in place.
        when (phoneType) {
            0 -> binding.infoPhone.text = getString(R.string.m_hide_phone)
            1 -> binding.infoPhone.text = getString(R.string.m_all_see)
            else -> {
            }
        }
    }

    override fun initEvent() {
        // Hands this activity to the binding as click listener, which is how onClick receives its
        // view ids.
        binding.setClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or an unlisted id does nothing.
        when(v?.id){
            R.id.tv_version -> mPresenter.checkDeveloperMode()
            R.id.aiv_new -> ChatNavigator.getInstance().startActivity(
                this@SettingActivity,
                SettingNewMessageActivity::class.java
            )
            R.id.aiv_version -> mPresenter.checkAppVersion()
            R.id.tv_out -> {
                // Logout is confirmed first: exitApp runs only from the dialog's validated
                // callback, not on the click itself.
                val delDialog = WarnDialog(
                    this@SettingActivity,
                    getString(R.string.m_log_out_hint_title),
                    getString(R.string.m_log_out_hint_content),
                    "退出",
                    "",
                    true
                ).setTextColor(ContextCompat.getColor(this, R.color.text_red))
                delDialog.setValidatedCallback(object : WarnDialog.ValidatedCallback {
                    override fun onValidated(content: String?) {
                        mPresenter.exitApp()
                    }
                })
                delDialog.show(supportFragmentManager, "")
            }
            R.id.aiv_hide -> mPresenter.openHideOrganization()
            R.id.aiv_clear -> mPresenter.openCleanCache()
            R.id.tv_policy -> mPresenter.openPolicy()
            R.id.aiv_update_pwd -> mPresenter.openChangePhone()
            R.id.aiv_update_phone -> mPresenter.openBindPhone()
            R.id.aiv_oa_mgr -> mPresenter.openOaManager()
            R.id.aiv_clear_database -> mPresenter.showLogoutDialog()
            R.id.aiv_beian -> mPresenter.showIcpRecord()
        }
    }

}

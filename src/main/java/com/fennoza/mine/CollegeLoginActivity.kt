/*
 * Shows the logged-in user's avatar with apply and cancel buttons for the college login. Apply
 * asks WebPresenter to open a web view, and cancel acts as a back press. When any child screen
 * returns RESULT_OK, this screen closes as well.
 */
package com.fennoza.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import app.base.BaseMvpActivity
import app.chat.ui2.WebPresenter
import app.chat5.LoginManager
import app.image.loadAvatar
import mine.databinding.ActivityCollegeLoginBinding
import view.ViewMarker

/**
 * 学院申请登录
 */
class CollegeLoginActivity : BaseMvpActivity<WebPresenter, ActivityCollegeLoginBinding>(), ViewMarker {

    override fun createPresenter(): WebPresenter {
        return WebPresenter()
    }


    override fun initEvent() {
        binding.tvLogin.setOnClickListener { handleApplyClick(it) }
        binding.tvLoginCancel.setOnClickListener { handleBackClick(it) }
    }

    override fun setLayout(): Int {
        return R.layout.m_activity_college_login
    }

    override fun initView(view: View) {
        setToolbarTitle("学院申请登录")
        setBackIcon(R.drawable.m_ic_close)

        // The avatar comes from LoginManager, with the OA name from the login info and getAvatar2
        // as its two inputs.
        binding.ivAvatar.loadAvatar(LoginManager.getLoginInfo().getOAName(), LoginManager.getAvatar2())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // No request code is checked, so an OK result from any launched screen closes this one.
        if (resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    private fun handleApplyClick(view: View) {
        mPresenter.openWebView()
    }

    private fun handleBackClick(view: View) {
        onBackPressed()
    }
}

/*
 * Shows the medal rules text and picks the string from the staff project_id of the current login.
 */
package com.fennoza.mine

import android.view.View
import app.base.BaseMvpActivity
import app.chat.ui2.SimplePresenter
import app.chat5.LoginManager
import mine.databinding.MedalExplainActivityBinding

/**
 * 个人勋章说明
 */
class MineMedalExplainActivity : BaseMvpActivity<SimplePresenter, MedalExplainActivityBinding>() {
    override fun createPresenter(): SimplePresenter {
        return SimplePresenter()
    }

    override fun initEvent() {

    }

    override fun initView(view: View) {
        setToolbarTitle("说明")
        // project_id 3 and 4 each pick their own rule string; any other value leaves tvRule with
        // whatever text the layout gives it.
        when (LoginManager.getLoginInfo().staff.project_id) {
            3 -> {
                binding.tvRule.text = context.getString(R.string.m_media_explain)
            }
            4 -> {
                binding.tvRule.text = context.getString(R.string.m_media_explain_yizhi)
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.m_activity_mine_medal_explain
    }
}

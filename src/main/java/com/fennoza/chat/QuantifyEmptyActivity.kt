/*
 * Shows a placeholder screen for empty quantify content: its own layout, a PlaceholderPresenter,
 * and a toolbar title taken from resources.
 */
package com.fennoza.chat

import android.view.View
import app.base.BaseMvpActivity
import chat.databinding.QuantifyEmptyBinding
import app.chat.PlaceholderPresenter

/**
 * 空量化界面
 */
class QuantifyEmptyActivity : BaseMvpActivity<PlaceholderPresenter, QuantifyEmptyBinding>() {
    override fun createPresenter(): PlaceholderPresenter {
        return PlaceholderPresenter()
    }

    override fun initEvent() {}
    override fun initView(view: View) {
        super.setToolbarTitle(getString(R.string.h_title_quantify_empty))
    }

    override fun setLayout(): Int {
        return R.layout.h_activity_quantify_empty
    }
}

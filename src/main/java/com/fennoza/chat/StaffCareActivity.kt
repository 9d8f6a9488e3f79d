/*
 * Care-message screen. The presenter sets the title and fills the input with text. The first view
 * asks the presenter for the next blessing, and the second submits whatever is currently in the
 * input box.
 */
package com.fennoza.chat

import android.view.View
import app.base.BaseMvpActivity
import app.room.callback.CareView
import chat.databinding.StaffCareBinding
import app.chat.BlessPresenter
import app.util2.EmptyUtils

class StaffCareActivity : BaseMvpActivity<BlessPresenter, StaffCareBinding>(), CareView {

    override fun showCareTitle(title: String) {
        setToolbarTitle(title)
    }

    override fun createPresenter(): BlessPresenter {
        return BlessPresenter()
    }

    override fun showCareText(text: String?) {
        // Null or blank text leaves the current input unchanged, so text the user typed is not
        // wiped.
        if (!EmptyUtils.isBlank(text)) {
            binding.inputEditText.setText(text)
        }
    }

    override fun initEvent() {
        binding.firstTextView.setOnClickListener { mPresenter.nextBlessing() }
        binding.secondTextView.setOnClickListener {
            mPresenter.submitBlessing(binding.inputEditText.getText().toString())
        }
    }

    override fun initView(view: View) {
    }

    override fun setLayout(): Int {
        return R.layout.h_activity_staff_care
    }

}

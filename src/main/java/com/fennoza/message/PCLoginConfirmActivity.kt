/*
 * Shows a desktop-login confirmation screen with its toolbar hidden. Confirming hands off to the
 * presenter's submitAddresses. The close icon and the quit text both just finish the activity.
 */
package com.fennoza.message

import android.view.View
import app.base.BaseMvpActivity
import app.chat.listener.PcLoginConfirmView
import app.contact.ServerAddressPresenter
import message.databinding.PcLoginConfirmBinding

class PCLoginConfirmActivity : BaseMvpActivity<ServerAddressPresenter, PcLoginConfirmBinding>(),
        PcLoginConfirmView {
    override fun createPresenter(): ServerAddressPresenter {
        return ServerAddressPresenter()
    }

    override fun initView(view: View) {
        hideToolBar()

    }

    override fun initEvent() {
        // Method references bind each view to a handler below that ignores the clicked view.
        binding.pcText.setOnClickListener(::onConfirmClick)
        binding.finishIcon.setOnClickListener(::onCloseClick)
        binding.quitText.setOnClickListener(::onCancelClick)
    }

    private fun onConfirmClick(view: View) {
        mPresenter.submitAddresses()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    override fun setLayout(): Int {
        return R.layout.e_activity_pc_login_confirm
    }
}

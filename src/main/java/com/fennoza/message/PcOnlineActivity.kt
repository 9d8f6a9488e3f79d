/*
 * Shows the desktop-online status screen, which can mute phone notices and exit the desktop
 * session. Icon and text clicks go to MessageNoticePresenter. The presenter calls back into
 * onClose and setStopMsgNotice through MessageNoticeView. Each confirmation dialog is keyed by a
 * fragment tag, so a repeat request removes the shown dialog instead of stacking a second one.
 */
package com.fennoza.message

import android.view.View
import app.base.BaseMvpActivity
import app.chat.listener.MessageNoticeView
import app.chat.span.WarnDialog
import app.contact.MessageNoticePresenter
import message.databinding.PcOnlineBinding

class PcOnlineActivity : BaseMvpActivity<MessageNoticePresenter, PcOnlineBinding>(),
        MessageNoticeView {
    override fun createPresenter(): MessageNoticePresenter {
        return MessageNoticePresenter()
    }

    override fun initView(view: View) {
        hideToolBar()
    }

    override fun initEvent() {
        binding.stopNotifyText.setOnClickListener(::onToggleNoticeClick)
        binding.phoneNoticeIcon.setOnClickListener(::onToggleStatusClick)
        binding.exitPcText.setOnClickListener(::onExitPcClick)
        binding.finishIcon.setOnClickListener(::onCloseClick)
    }

    private fun onToggleNoticeClick(view: View) {
        mPresenter.handleStopNoticeClick()
    }

    /**
     * Both the notice text and the phone icon call the same presenter method.
     */
    private fun onToggleStatusClick(view: View) {
        mPresenter.handleStopNoticeClick()
    }

    private fun onExitPcClick(view: View) {
        showExitPcDialog()
    }

    fun showExitPcDialog() {
        val tag = "showExitPcDialog"
        var dialog = supportFragmentManager.findFragmentByTag(tag)
        // With a dialog already under this tag, the call only removes it and never builds a new
        // one.
        if (dialog != null) {
            supportFragmentManager.beginTransaction().remove(dialog).commit()
            return
        }
        dialog = WarnDialog(
                this, getString(R.string.e_out_pc),
                getString(R.string.e_out_pc_affirm))
        dialog.setValidatedCallback(object : WarnDialog.ConfirmCallback {
            override fun onInput(content: String?) {
                // Only a confirmed dialog clears the message data. Dismissing it without
                // confirming does nothing.
                mPresenter.clearMessageData()
            }
        })
        supportFragmentManager.beginTransaction().add(dialog, tag).commit()
    }

    /**
     * Runs as a view callback. It shows the stop-notice confirmation, or removes it if shown.
     * Confirming asks the presenter to set the stop flag to true.
     */
    override fun onClose() {
        val tag = "showStopNotifyDialog"
        var dialog = supportFragmentManager.findFragmentByTag(tag)
        if (dialog != null) {
            supportFragmentManager.beginTransaction().remove(dialog).commit()
            return
        }
        dialog = WarnDialog(
                this, getString(R.string.e_stop_app_notice),
                getString(R.string.e_stop_app_affirm))
        dialog.setValidatedCallback(object : WarnDialog.ConfirmCallback {
            override fun onInput(content: String?) {
                mPresenter.updateStopMsgNotice(true);
            }
        })
        supportFragmentManager.beginTransaction().add(dialog, tag).commit()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * The same flag picks both images, so the large desktop icon and the phone icon always show
     * the same muted or unmuted state.
     */
    override fun setStopMsgNotice(stopMsgNotice: Boolean) {
        binding.pcIcon.setImageResource(
                if (stopMsgNotice) R.drawable.e_ic_pc_big_stop else R.drawable.e_ic_pc_big_unstop)
        binding.phoneNoticeIcon.setImageResource(
                if (stopMsgNotice) R.drawable.ic_online_stop else R.drawable.ic_online_unstop)
    }

    override fun setLayout(): Int {
        return R.layout.e_activity_pc_online
    }
}

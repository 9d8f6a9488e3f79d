/*
 * A developer debug screen. Its buttons ask the presenter to disable log upload, upload logs, or
 * log the text shown in textTwo, and another button opens WebViewKernelActivity. A switch reads
 * and writes the anr_activate preference. showResult writes presenter output into textTwo and
 * shows its container.
 */
package com.fennoza.mine

import android.view.View
import app.base.BaseMvpActivity
import app.chat.navigation.ChatNavigator
import app.chat.ui2.LogUploadActivity
import io.clickWithTrigger
import mine.databinding.ActivityDevBinding
import app.util2.PreferenceStore
import view.ResultView

class DevActivity : BaseMvpActivity<LogUploadActivity, ActivityDevBinding>(), ResultView {

    override fun createPresenter(): LogUploadActivity = LogUploadActivity()

    override fun initEvent() {
    }

    override fun initView(view: View) {
        getTvTitle().text = "开发者调试模式"
        binding.infoOne.clickWithTrigger {
            mPresenter.disableLogUpload()
        }
        binding.infoThree.clickWithTrigger {
            mPresenter.uploadLogs()
        }
        binding.textOne.clickWithTrigger {
            // Sends back whatever text showResult last placed in textTwo, which is empty before
            // the first result.
            mPresenter.logResult(binding.textTwo.text.toString())
        }
        binding.infoTwo.clickWithTrigger {
            ChatNavigator.instance.startActivitySafe(this@DevActivity, WebViewKernelActivity::class.java)
        }
        // isChecked is set before the listener is attached, so restoring the stored value, false
        // by default, does not write the preference back.
        val boolean = PreferenceStore.getBoolean2("anr_activate", false)
        binding.switchView.switchButton.isChecked = boolean
        binding.switchView.switchButton.setOnCheckedChangeListener { switchButton, isChecked ->
            PreferenceStore.putBoolean2("anr_activate", isChecked)
        }
    }

    override fun setLayout(): Int = R.layout.m_activity_dev

    override fun showResult(result: String) {
        getBinding().apply {
            textTwo.text = result
            container.visibility = View.VISIBLE
        }
    }
}

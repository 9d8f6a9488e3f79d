/*
 * Hosts the system-message screen: two tabbed fragments plus a settings icon that opens an ignore
 * dialog. onRefresh builds the pager. The settings click asks the presenter for a label, which
 * comes back through showText. Confirming in the dialog toggles the ignore state. Leaving by back
 * first tells the presenter to remove the conversation.
 */
package com.fennoza.message

import android.view.View
import app.base.BaseMvpActivity
import app.chat.listener.ConversationView
import app.contact.ChatSettingPresenter
import app.prirato.FragmentListAdapter
import app.message.dialog.SystemIgnoreDialog
import app.message.ui.SystemMessageAllFragment
import app.message.ui.SystemMessageAllV2Fragment
import message.databinding.ActivitySystemMessageBinding

class SystemMessageActivity : BaseMvpActivity<ChatSettingPresenter, ActivitySystemMessageBinding>(),
        ConversationView {
    override fun createPresenter(): ChatSettingPresenter {
        return ChatSettingPresenter()
    }

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.e_title_system_message))
        showTopRightIcon(R.drawable.e_ic_system_setting)
                .setOnClickListener(::onSettingClick)
    }

    override fun initEvent() {}

    override fun handleScrollFinish(): Boolean {
        return false
    }

    /**
     * Each call makes new fragment instances and a new adapter, replacing the pager contents.
     * Titles come from a string array in the same order as the fragments.
     */
    override fun onRefresh() {
        val fragmentList = listOf(SystemMessageAllFragment.newInstance(),
                SystemMessageAllV2Fragment.newInstance())
        val titleList = resources.getStringArray(R.array.system_message)
        binding.viewPager.let { viewPager ->
            viewPager.adapter = FragmentListAdapter(supportFragmentManager, fragmentList)
            binding.slidingTabLayout.run {
                setViewPager(viewPager, titleList)
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.e_activity_system_message
    }

    private fun onSettingClick(view: View) {
        mPresenter.showIgnoreLabel()
    }

    override fun showText(text: String) {
        val tag = "showSystemIgnoreDialog"
        var dialog = supportFragmentManager.findFragmentByTag(tag)
        // A shown SystemIgnoreDialog under this tag is removed, so a second settings click closes
        // the dialog rather than opening another.
        if (dialog != null && dialog is SystemIgnoreDialog) {
            supportFragmentManager.beginTransaction().remove(dialog).commit()
        } else {
            val ignoreDialog = SystemIgnoreDialog()
            dialog = ignoreDialog
            ignoreDialog.setOnIgnoreListener {
                mPresenter.toggleIgnore()
            }
            // The ignore listener is set before the dialog is added, so the presenter's
            // toggleIgnore runs from the dialog's own action.
            supportFragmentManager.beginTransaction().add(ignoreDialog, tag).commit()
        }
        (dialog as SystemIgnoreDialog).setMessage(text)
    }

    override fun onBackPressed() {
        // The conversation is removed before the default back handling finishes the screen.
        mPresenter.removeConversation()
        super.onBackPressed()
    }
}

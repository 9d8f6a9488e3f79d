/*
 * Settings screen for one conversation, with switches for pinning, ignoring and folding, history
 * and profile shortcuts, deletion, and an AI toggle with a role choice. The presenter loads the
 * state and calls back through showOpItem, showUserItem, showAiRole and showTalkId; the loading
 * view shown in initView stays until showUserItem calls showContentView. Input flows the other
 * way, from listeners in initEvent to presenter calls. The AI toggle is the exception: it is
 * stored in PreferenceStore under "isUseAi" and read back by refreshUseAiState.
 */
package com.fennoza.chat

import android.view.View
import app.base.BaseMvpActivity
import app.chat.MateSettingPresenter
import app.chat.span.WarnDialog
import app.chat.ui.AiRoleBottomDialog
import app.chat5.MessageUtils
import app.chat6.Conversation
import app.chat6.UserProfile
import app.image.loadAvatar
import app.model.AiRole
import app.room.callback.AiRoleView
import app.talk.ChatRules
import app.util2.PreferenceStore
import chat.databinding.MateSettingBinding

class MateSettingActivity
    : BaseMvpActivity<MateSettingPresenter, MateSettingBinding>(), AiRoleView {

    override fun setLayout(): Int {
        return R.layout.h_activity_mate_setting
    }

    override fun createPresenter(): MateSettingPresenter {
        return MateSettingPresenter()
    }

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.h_title_mate_setting))
        showLoadingView()
    }

    override fun initEvent() {
        binding.apply {
            thirdSwitch.switchButton.setOnCheckedChangeListener { view, isChecked ->
                mPresenter.onTopStatusChecked(isChecked)
            }
            secondSwitch.switchButton.setOnCheckedChangeListener { view, isChecked ->
                mPresenter.onIgnoreStatusChecked(isChecked)
            }
            secondInfoItem.setOnClickListener {
                mPresenter.openHistory()
            }
            // Deletes without a prompt and passes false, unlike firstInfoItem below, which asks
            // for confirmation first and passes true.
            titleText.setOnClickListener {
                mPresenter.deleteConversation(false)
            }
            firstInfoItem.setOnClickListener {
                WarnDialog(activity, "删除", "确定删除会话并且清空聊天记录吗？")
                    .also {
                        it.setValidatedCallback(object : WarnDialog.ConfirmCallback {
                            override fun onInput(content: String?) {
                                mPresenter.deleteConversation(true)
                            }
                        })
                    }
                    .show(supportFragmentManager, "showDeleteFileDialog")
            }

            // ai 相关设置
            fourthSwitch.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
                PreferenceStore.putBoolean2("isUseAi", isChecked)
                // Re-reading the stored value keeps the role item's visibility in step with the
                // switch.
                refreshUseAiState()
            }
            thirdInfoItem.setOnClickListener {
                mPresenter.showOptionalAiRoleList()
            }

            firstSwitch.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
                mPresenter.foldConversation(isChecked)
            }

            arrowImage.setOnClickListener {
                mPresenter.openMateInfo()
            }

            backImage.setOnClickListener {
                mPresenter.openSelectNear()
            }
        }
    }

    override fun showOpItem(item: Conversation) {
        binding.thirdSwitch.switchButton.isChecked = item.is_to_top
        binding.secondSwitch.switchButton.isChecked = item.is_ignored
        // firstSwitch reflects is_to_bottom and drives foldConversation; showBottom can also
        // update it on its own.
        binding.firstSwitch.switchButton.isChecked = item.is_to_bottom
    }

    override fun showBottom(bottom: Boolean) {
        binding.firstSwitch.switchButton.isChecked = bottom
    }

    override fun showAiRole(aiRole: AiRole) {
        refreshUseAiState()
        binding.thirdInfoItem.tvRightContent.text = aiRole.name
    }

    override fun showUserItem(item: UserProfile) {
        binding.subtitleText.text = item.showName
        binding.arrowImage.loadAvatar(item?.oaName, item?.avatar)
        showContentView()
    }


    override fun showAiRoleList(aiRoleList: List<AiRole>?) {
        AiRoleBottomDialog().also {
            it.roles = aiRoleList
            it.onRoleSelected = { role ->
                mPresenter.setAiRole(role)
            }
        }.show(supportFragmentManager, "showDeleteFileDialog")
    }

    // Shared by the AI switch listener and showAiRole. With nothing stored the value defaults to
    // false, which hides the role item.
    fun refreshUseAiState() {
        val useAi = PreferenceStore.getBoolean2("isUseAi", false)
        binding.fourthSwitch.switchButton.isChecked = useAi
        binding.thirdInfoItem.visibility = if (!useAi) View.GONE else View.VISIBLE
    }

    override fun showTalkId(talkId: String) {
        // Only the first component of the parsed talk id is used. The AI switch is shown only when
        // ChatRules.isSpecialUser accepts that user id.
        val (userId) = MessageUtils.parseTalkId(talkId)
        binding.fourthSwitch.visibility = if (ChatRules.isSpecialUser(userId)) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }
}

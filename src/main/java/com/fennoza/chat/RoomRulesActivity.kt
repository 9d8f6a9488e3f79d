/*
 * Runs a chat room's rules screen as the view of RoomSettingsPresenter. Row clicks and switch
 * changes go straight to the presenter, and the presenter sends state back through showLevelRules
 * from LevelRuleListener. The history-day row opens a popup built from the presenter's day titles,
 * and the presenter turns the chosen position back into a day value before saving it. When a
 * screen started from here returns RESULT_OK, this activity passes RESULT_OK on to its own caller
 * and closes.
 */
package com.fennoza.chat

import android.content.Intent
import android.view.View
import app.base.BaseMvpActivity
import app.chat.RoomSettingsPresenter
import app.room.callback.LevelRuleListener
import app.widget.PopupMenu
import chat.databinding.RoomRulesActivityBinding
import com.fennoza.mvp.widget.SwitchButton

class RoomRulesActivity : BaseMvpActivity<RoomSettingsPresenter, RoomRulesActivityBinding>(),
    LevelRuleListener {

    override fun createPresenter(): RoomSettingsPresenter {
        return RoomSettingsPresenter()
    }

    private fun onFirstRowClick(view: View) {
        mPresenter.openManager()
    }

    private fun onSecondRowClick(view: View) {
        mPresenter.openTransfer()
    }

    private fun onBanSwitchChanged(button: SwitchButton?, isChecked: Boolean) {
        mPresenter.updateInviteState(isChecked)
    }

    private fun onInviteSwitchChanged(button: SwitchButton?, isChecked: Boolean) {
        mPresenter.updateBanState(isChecked)
    }

    // 新进群聊天记录查看
    private fun onHistoryDayClick(view: View) {
        // Popup entries come from getDayTitles and the preselected row from indexOfCurrentDay, so
        // both must follow the same ordering as getDayAt for a selection to map to the right day.
        val settings = PopupMenu(this@RoomRulesActivity, mPresenter.getDayTitles())
        settings.setTitle("新进群允许查看聊天记录")
        settings.setOnItemSelectedListener { position: Int, _: String? ->
            onHistoryDaySelected(
                position
            )
        }
        settings.setSelectedIndex(mPresenter.indexOfCurrentDay())
        settings.show()
    }

    // 新进群聊天记录查看
    private fun onHistoryDaySelected(position: Int) {
        // The list position is converted into the stored day value, not saved as an index.
        mPresenter.updateRoomHistoryDay(mPresenter.getDayAt(position))
    }

    override fun initEvent() {
        binding?.run {
            infoItemTwo.setOnClickListener {
                this@RoomRulesActivity.onFirstRowClick(
                    it
                )
            }
            infoItemThree.setOnClickListener {
                this@RoomRulesActivity.onSecondRowClick(
                    it
                )
            }
            switchItemTwo.switchButton.setOnCheckedChangeListener { mainSwitchButton: SwitchButton?, isChecked: Boolean ->
                this@RoomRulesActivity.onBanSwitchChanged(
                    mainSwitchButton, isChecked
                )
            }
            switchItemOne.switchButton.setOnCheckedChangeListener { mainSwitchButton: SwitchButton?, isChecked: Boolean ->
                this@RoomRulesActivity.onInviteSwitchChanged(
                    mainSwitchButton, isChecked
                )
            }
            infoItemOne.setOnClickListener { onHistoryDayClick(it) }
        }
    }

    /**
     * Only levelCount 1 shows the two navigation rows and the history-day row; any other count
     * hides all three, while both switches are still set from ban and inviteable.
     */
    override fun showLevelRules(levelCount: Int, ban: Boolean, inviteable: Boolean, historyDay: Int) {
        binding?.run {
            infoItemTwo.visibility = if (levelCount == 1) View.VISIBLE else View.GONE
            infoItemThree.visibility = if (levelCount == 1) View.VISIBLE else View.GONE
            switchItemTwo.switchButton.isChecked = ban
            switchItemOne.switchButton.isChecked = inviteable
            infoItemOne.visibility = if (levelCount == 1) View.VISIBLE else View.GONE
            // The label shows the title of the option matching historyDay, looked up by the
            // presenter rather than indexed here.
            infoItemOne.tvRightContent.text = mPresenter.findHistoryOption(historyDay).title
        }
    }

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.h_title_room_rules))
    }

    override fun setLayout(): Int {
        return R.layout.h_activity_room_rules
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other result codes leave this screen open and set no result for the caller.
        if (resultCode == RESULT_OK) {
            activity.setResult(RESULT_OK)
            onBackPressed()
        }
    }
}

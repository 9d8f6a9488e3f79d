/*
 * Shows a group notice in an input that initView makes non-focusable and non-clickable. showSign
 * fills the text, or sets a hint when the notice is blank. Only when level is non-zero does it
 * make the field editable and add a save button, which sends the current text to requestNotice and
 * hides the keyboard.
 */
package com.fennoza.chat

import android.view.View
import app.base.BaseMvpActivity
import app.chat.GroupNoticePresenter
import app.room.callback.SignListener
import chat.databinding.ActivityRoomSignBinding
import app.util2.EmptyUtils
import app.util2.KeyboardUtils2

/**
 * 群公告
 */

class RoomReSignActivity : BaseMvpActivity<GroupNoticePresenter, ActivityRoomSignBinding>(), SignListener {
    override fun createPresenter(): GroupNoticePresenter {
        return GroupNoticePresenter()
    }

    override fun showSign(sign: String?, level: Int) {
        if (EmptyUtils.isBlank(sign)){
            binding.inputView.setHint("暂无公告")
        }else{
            binding.inputView.setHint(null)
            binding.inputView.setText(sign)
        }
        // setMaxEms caps the field's width in ems. It does not limit how many characters can be
        // entered.
        binding.inputView.setMaxEms(1000)
        // When level is 0, the field keeps the read-only state set in initView, and no save button
        // appears.
        if (level != 0){
            binding.inputView.isFocusable = true
            binding.inputView.isFocusableInTouchMode = true
            binding.inputView.isClickable = true
            // Places the cursor after any preloaded notice text.
            binding.inputView.setSelection(binding.inputView.length())
            getTopRightView().text = getString(R.string.v_save)
            getTopRightView().setOnClickListener {
                onSignConfirmClick(it)
            }
        }
    }

    override fun initEvent() {

    }

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.h_title_room_sign))
        binding.inputView.isFocusable = false
        binding.inputView.isFocusableInTouchMode = false
        binding.inputView.isClickable = false
    }

    override fun setLayout(): Int {
        return R.layout.h_activity_room_sign
    }

    private fun onSignConfirmClick(view: View) {
        mPresenter.requestNotice(binding.inputView.text.toString())
        KeyboardUtils2.hideKeyboard(this)
    }
}

/*
 * Shows a chat room's share card and routes joining through the presenter made in createPresenter.
 * The presenter calls showRoom to fill in the avatar, display name, id, description and button
 * label. Tapping the description text calls onJoinClicked. When an application message is needed,
 * the presenter calls showPermitNotice, whose dialog passes non-empty input back through
 * submitApply.
 */
package com.fennoza.chat

import android.text.TextUtils
import android.view.View
import app.base.BaseMvpActivity
import app.chat.GroupJoinFragment
import app.chat.span.EditDialogFragment
import app.chat5.RoomManager
import app.chat6.ChatRoomItem
import app.image.loadAvatar
import app.room.callback.PermitListener
import chat.databinding.RoomShareCardBinding

class RoomShareCardActivity : BaseMvpActivity<GroupJoinFragment, RoomShareCardBinding>(), PermitListener {


    override fun initView(view: View) {


        setToolbarTitle(getString(R.string.h_title_room_share))
    }

    override fun createPresenter(): GroupJoinFragment {
        return GroupJoinFragment()
    }

    override fun initEvent() {
        binding.descText.setOnClickListener{
            mPresenter.onJoinClicked()
        }
    }

    override fun setLayout(): Int= R.layout.h_activity_room_share_card

    override fun showRoom(room: ChatRoomItem) {
        room.let {
            binding.avatarImage.loadAvatar("群聊",it.roomAvatar)
            binding.linkText.text = it.showName()
            binding.nameText.text = it.id.toString()
            binding.titleText.text = "群简介：${it.desc}"
            // A level of -1 labels the button as joining the chat; any other level, including 0,
            // labels it as entering.
            binding.descText.text = if(it.level==-1) "加入群聊" else "进入群聊"
            RoomManager.instance.setRoomIcon(it.identity_type, binding.linkText)
        }
    }

    override fun showPermitNotice(notice: String?) {
        val hint = getString(R.string.chatroom_hint)
        // Null and empty notices both fall back to the hint string; the elvis operator only
        // satisfies the non-null type.
        val content = if(TextUtils.isEmpty(notice)) hint else (notice?:"")
        val dialog = EditDialogFragment(activity, getString(R.string.chatroom_in), "",
            content, 25, true)
        dialog.setListener(object : EditDialogFragment.OnConfirmListener {
            override fun onConfirm(content: String?) {
                // Empty input leaves the dialog open so the user can retry; only a non-empty
                // message is submitted and closes it.
                if(!content.isNullOrEmpty()){
                    mPresenter.submitApply(content)
                    dialog.dismiss()
                }
            }
        })
        dialog.show(supportFragmentManager, "SearchGroupChatActivity")
    }
}

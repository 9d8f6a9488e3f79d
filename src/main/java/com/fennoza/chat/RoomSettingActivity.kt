/*
 * Drives a chat room's settings page as the view of RoomSettingPresenter. initEvent wires each row
 * and switch to a small handler that calls one presenter method, and the presenter answers through
 * RoomDialogListener callbacks that fill the page, open dialogs and set switch states. Members
 * appear in a horizontal RecyclerView whose adapter is created lazily, and the page stays in the
 * loading state from initView until showMemberList shows content. Edits go through
 * EditDialogFragment or WarnDialog, whose confirm callbacks hand the typed value back to the
 * presenter. The avatar popup is also lazy and reused, so item changes made in setMyLevel persist
 * for later shows.
 */
package com.fennoza.chat

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseMvpActivity
import app.chat.RoomSettingPresenter
import app.chat.span.BottomListPopup
import app.chat.span.EditDialogFragment
import app.chat.span.SpaceItemDecoration
import app.chat.span.WarnDialog
import app.recycler.BaseRecyclerAdapter
import app.room.callback.RoomDialogListener
import chat.adapter.ChatRoomMemberAdapter
import chat.databinding.ActivityRoomSettingBinding
import app.chat6.ChatRoomItem
import com.fennoza.mvp.widget.SwitchButton
import app.image.loadAvatar
import app.chat5.RoomManager

class RoomSettingActivity :
    BaseMvpActivity<RoomSettingPresenter, ActivityRoomSettingBinding>(),
    RoomDialogListener {

    override fun createPresenter(): RoomSettingPresenter {
        return RoomSettingPresenter()
    }

    override fun initEvent() {

        binding?.run {
            // Each listener only delegates: switchVerify drives the top flag and switchTop the
            // ignore flag, matching how setTopIgnored fills them.
            switchVerify.switchButton.setOnCheckedChangeListener { mainSwitchButton: SwitchButton?, isChecked: Boolean ->
                this@RoomSettingActivity.onTopSwitchChanged(
                    mainSwitchButton, isChecked
                )
            }
            switchTop.switchButton.setOnCheckedChangeListener { mainSwitchButton: SwitchButton?, isChecked: Boolean ->
                this@RoomSettingActivity.onIgnoreSwitchChanged(
                    mainSwitchButton, isChecked
                )
            }
            textStatus.setOnClickListener { this@RoomSettingActivity.onExitRoomClick(it) }
            textLabelThree.setOnClickListener { this@RoomSettingActivity.onLevelOneClick(it) }
            textCount.setOnClickListener { this@RoomSettingActivity.onLevelTwoClick(it) }
            infoRemark.setOnClickListener { this@RoomSettingActivity.onLevelThreeClick(it) }
            layoutBottom.setOnClickListener { this@RoomSettingActivity.onLevelFourClick(it) }
            textTitle.setOnClickListener { this@RoomSettingActivity.onClearHistoryClick(it) }
            textLabelOne.setOnClickListener { this@RoomSettingActivity.onMuteClick(it) }
            infoTime.setOnClickListener { this@RoomSettingActivity.onLeaveClick(it) }
            imageMiddle.setOnClickListener { this@RoomSettingActivity.onQrCodeClick(it) }
            imageLeft.setOnClickListener { this@RoomSettingActivity.onAnnounceClick(it) }
            switchPush.switchButton.setOnCheckedChangeListener { mainSwitchButton: SwitchButton?, isChecked: Boolean ->
                this@RoomSettingActivity.onPermitSwitchChanged(
                    mainSwitchButton, isChecked
                )
            }
            infoAddress.setOnClickListener { this@RoomSettingActivity.onVerifyClick(it) }
            imageRight.setOnClickListener { this@RoomSettingActivity.onNoticeClick(it) }
            textName.setOnClickListener { this@RoomSettingActivity.onDisableNoticeClick(it) }
            switchMute.switchButton.setOnCheckedChangeListener { mainSwitchButton: SwitchButton?, isChecked: Boolean ->
                this@RoomSettingActivity.onBottomSwitchChanged(
                    mainSwitchButton, isChecked
                )
            }
            infoPhone.setOnClickListener { this@RoomSettingActivity.onDeleteSessionClick(it) }
            infoOwner.setOnClickListener { this@RoomSettingActivity.onGroupNoteClick(it) }
            buttonExit.setOnClickListener { this@RoomSettingActivity.onMyNicknameClick(it) }
        }
    }

    // 置顶开关选中状态变化时触发
    private fun onTopSwitchChanged(buttonView: SwitchButton?, isChecked: Boolean) {
        mPresenter.updateTopStatus(isChecked)
    }

    // 忽略开关选中状态变化时触发
    private fun onIgnoreSwitchChanged(buttonView: SwitchButton?, isChecked: Boolean) {
        mPresenter.updateIgnoreStatus(isChecked)
    }

    // 退出群聊
    private fun onExitRoomClick(view: View) {
        mPresenter.showDissolveDialog()
    }

    private fun onLevelOneClick(view: View) {
        // editRoomField takes an index from 0 to 3, one for each tapped row: textLabelThree,
        // textCount, infoRemark and layoutBottom.
        mPresenter.editRoomField(0)
    }

    private fun onLevelTwoClick(view: View) {
        mPresenter.editRoomField(1)
    }

    private fun onLevelThreeClick(view: View) {
        mPresenter.editRoomField(2)
    }

    private fun onLevelFourClick(view: View) {
        mPresenter.editRoomField(3)
    }

    private fun onClearHistoryClick(view: View) {
        mPresenter.openRoomSign()
    }

    // 所有群成员
    private fun onMuteClick(view: View) {
        mPresenter.openMemberList()
    }

    // 群规选项
    private fun onLeaveClick(view: View) {
        mPresenter.openRoomRules()
    }

    private fun onQrCodeClick(view: View) {
        mPresenter.openRemoveMember()
    }

    private fun onAnnounceClick(view: View) {
        mPresenter.openSelectNearList()
    }

    private fun onPermitSwitchChanged(buttonView: SwitchButton?, isChecked: Boolean) {
        mPresenter.updateRoomSettings(permitRequired = isChecked)
    }

    private fun onVerifyClick(view: View) {
        mPresenter.openHistory()
    }

    private fun onNoticeClick(view: View) {
        mPresenter.showRoomLevel()
    }

    private fun onDisableNoticeClick(view: View) {
        // Calls deleteConversation with false and no confirmation, unlike onDeleteSessionClick,
        // which asks first and passes true.
        mPresenter.deleteConversation(false)
    }

    // 底部状态开关选中变化
    private fun onBottomSwitchChanged(buttonView: SwitchButton?, isChecked: Boolean) {
        mPresenter.foldConversation(isChecked)
    }

    // 删除聊天记录
    private fun onDeleteSessionClick(view: View) {
        // Deletion runs only after the user confirms; the dialog's input value is ignored.
        val dialog = WarnDialog(activity, "删除", "确定删除会话并且清空聊天记录吗？")
        dialog.setValidatedCallback(object : WarnDialog.ConfirmCallback {
            override fun onInput(input: String?) {
                mPresenter.deleteConversation(true)
            }
        })
        dialog.show(
            supportFragmentManager, "showDeleteFileDialog"
        )
    }

    // 群备注
    private fun onGroupNoteClick(view: View) {
        this.showGroupRemarkDialog()
    }

    private fun onMyNicknameClick(view: View) {
        mPresenter.openGroupQrcode()
    }

    override fun showInputDialog(
        title: String?, content: String?, hint: String?, count: Int, canEmpty: Boolean,
        fromType: Int
    ) {
        // A null content becomes an empty string, so the dialog always starts from a text value.
        val dialog = EditDialogFragment(
            activity, title, content.orEmpty(), hint, count, isEmptyAllowed = canEmpty
        )
        dialog.setListener(object : EditDialogFragment.OnConfirmListener {
            override fun onConfirm(value: String?) {
                // fromType picks the setting that the confirmed text updates: 0 room nickname, 1
                // description, 2 the user's own nickname, 3 permit notice; any other value drops
                // the input.
                when (fromType) {
                    0 -> mPresenter.updateRoomSettings(nickname = value)
                    1 -> mPresenter.updateRoomSettings(desc = value)
                    2 -> mPresenter.updateMyNickname(value)
                    3 -> mPresenter.updateRoomSettings(permitNotice = value)
                }
            }
        })
        dialog.show(
            supportFragmentManager, "showRemarkDialog"
        )
    }

    override fun showTextDialog(title: String, content: String, etVisible: Boolean) {
        // The content is shown in red, and the input field appears only when etVisible is true.
        val dialog = WarnDialog(this, title, content, showCancelButton = true)
            .setTextColor(ContextCompat.getColor(this, R.color.text_red))
            .setInputVisible(etVisible)
        dialog.setValidatedCallback(object : WarnDialog.ConfirmCallback {
            override fun onInput(input: String?) {
                // On confirm, the dialog's input is passed to quitRoom.
                mPresenter.quitRoom(input)
            }
        })
        dialog.show(
            supportFragmentManager, ""
        )
    }

    /**
     * Built on first access from R.array.room_avatar, with -1 as the last argument. Position 0
     * opens the avatar preview. Position 1 first requests camera and storage permissions, then
     * shows the share dialog if they are granted and a toast if not.
     */
    private val popupLazy = lazy {
        BottomListPopup(
            activity, resources.getStringArray(R.array.room_avatar).toMutableList(),
            -1
        ).apply {
            getAdapter().setItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                when (position) {
                    0 -> mPresenter.openRoomAvatarPreview()
                    1 -> {
                        rxPermissions.request(
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).subscribe { granted: Boolean ->
                            if (granted) {
                                mPresenter.showShareDialog()
                            } else {
                                toastMsg(getString(R.string.permission_prompt))
                            }
                        }
                    }
                }
                // The popup is dismissed right after every click, without waiting for the
                // permission result.
                dismiss()
            }
        }
    }

    override fun showContent(content: String?) {
        // Null content clears infoOwner, the same row that showRoomInfo fills with the remark.
        binding?.infoOwner?.text = content.orEmpty()
    }

    override fun setBottom(bottom: Boolean) {
        binding?.switchMute?.switchButton?.isChecked = bottom
    }

    override fun showMemberList(
        list: List<Any>, isManager: Int?, inviteable: Boolean
    ) {
        showContentView()
        // The old list is cleared and replaced, so each call shows exactly the given members.
        mAdapter.getData().clear()
        mAdapter.getData().addAll(list)
        mAdapter.refresh()

        // For example, a list of 12 entries shows 12人.
        binding.textLabelOne.text = "${list.size}人"
        // isManager 1 or 2 shows the manager rows, with 1 labelling textStatus as deleting the
        // room and 2 as exiting it; null or any other value takes the member branch.
        if (isManager == 1 || isManager == 2) {
            binding.infoTime.visibility = View.VISIBLE
            binding.textStatus.text =
                if (isManager == 1) getString(R.string.h_delete_room) else getString(R.string.h_exit_room)
            binding.imageMiddle.visibility = View.VISIBLE
            binding.switchPush.visibility = View.VISIBLE
        } else {
            binding.infoTime.visibility = View.GONE
            binding.textStatus.text = getString(R.string.h_exit_room)
            binding.imageMiddle.visibility = View.GONE
            binding.switchPush.visibility = View.GONE
            binding.infoNotice.visibility = View.VISIBLE
            // Compound drawables on textCount and textLabelThree are cleared, removing any icons
            // those two rows carried.
            binding.textCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.textLabelThree.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // layoutBottom is hidden here even if showRoomInfo showed it; the manager branch
            // leaves infoNotice and layoutBottom as they were.
            binding.layoutBottom.visibility = View.GONE
            // imageLeft is shown to ordinary members only when inviteable is true.
            binding.imageLeft.visibility = if (inviteable) View.VISIBLE else View.GONE
        }
    }

    override fun setLayout(): Int {
        return R.layout.h_activity_room_setting
    }

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.h_chatroom_title))
        // Loading stays visible until showMemberList calls showContentView.
        this.showLoadingView()
        // The member item type is registered before the adapter is attached below; reading
        // mAdapter here also creates the adapter.
        mAdapter.registerItemType(ChatRoomMemberAdapter())

        binding?.run {
            // Lays members out in a horizontal row with margin_6 spacing between them.
            listMembers.layoutManager = LinearLayoutManager(this@RoomSettingActivity, LinearLayoutManager.HORIZONTAL, false)
            listMembers.addItemDecoration(SpaceItemDecoration(resources.getDimension(R.dimen.margin_6).toInt()))
            listMembers.adapter = mAdapter
        }

        binding?.apply {
            infoRemark.setTitleColor(R.color.text_black)
            infoNotice.setTitleColor(R.color.text_black)
            infoAddress.setTitleColor(R.color.text_black)
            infoTime.setTitleColor(R.color.text_black)
        }
    }

    override fun setMyNickname(myNickname: String) {
        // Two trailing spaces are appended to the nickname.
        binding?.infoRemark?.text = "$myNickname  "
    }

    override fun setTopIgnored(top: Boolean, ignored: Boolean) {
        binding?.apply {
            switchVerify.switchButton.isChecked = top
            switchTop.switchButton.isChecked = ignored
        }
    }

    override fun showRoomInfo(info: ChatRoomItem) {
        binding?.run {

            imageRight.loadAvatar("群聊", info.roomAvatar)
            textLabelTwo.text = info.showName()

            RoomManager.setRoomIcon(info.identity_type, textLabelTwo)
            infoOwner.text = info.remark
            textLabelFour.text = "${getString(R.string.h_chatroom_num)}${info.id}"
            textLabelThree.text = info.nickname
            switchPush.switchButton.isChecked = info.permit_required
            // An empty or null sign shows the 暂无公告 placeholder.
            textTitle.text = if (!TextUtils.isEmpty(info.sign)) info.sign else "暂无公告"

            // permit_required sets the switch, this status text and layoutBottom together;
            // setPermitRequired later keeps the switch and layoutBottom in step.
            infoNotice.text = if (info.permit_required) "已开启" else "已关闭"
            textCount.text = info.desc
            layoutBottom.visibility = if (info.permit_required) View.VISIBLE else View.GONE
            textLabelFive.text = info.permit_notice
        }
    }

    override fun setMyLevel(mylLevel: Int) {
        // Level 0 swaps the popup items for R.array.room_avatar_show; because the popup is created
        // only once, the swap is not undone for later calls.
        if (mylLevel == 0) {
            val popup = getAvatarPopup()
            popup.setItems(
                resources.getStringArray(R.array.room_avatar_show).toMutableList()
            )
        }
        // At every level, the popup is shown with Gravity.BOTTOM, using layoutTop as its parent
        // view.
        getAvatarPopup().showAtLocation(binding.layoutTop, Gravity.BOTTOM, 0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results reach the presenter, and requestCode tells it which screen
        // returned.
        if (resultCode == RESULT_OK) {
            mPresenter.handleActivityResult(requestCode, data)
        }
    }

    override fun setPermitRequired(permitRequired: Boolean) {
        binding?.apply {
            layoutBottom.visibility = if (permitRequired) View.VISIBLE else View.GONE
            switchPush.switchButton.isChecked = permitRequired
        }
    }


    /**
     * Uses this activity as the context and is created on the first read of mAdapter.
     */
    private val adapterLazy = lazy {
        BaseRecyclerAdapter<Any>(this)
    }

    val mAdapter: BaseRecyclerAdapter<Any>
        get() = adapterLazy.value

    fun getAvatarPopup(): BottomListPopup {
        return popupLazy.value
    }

    fun showGroupRemarkDialog() {
        // Opens with empty text and a hint saying the remark is visible only to the user, with 15
        // passed in the same position as count in showInputDialog.
        val dialog = EditDialogFragment(
            activity, "群备注", "", "群备注仅自己可见",
            15, true
        )
        dialog.setListener(object : EditDialogFragment.OnConfirmListener {
            override fun onConfirm(value: String?) {
                // The confirmed remark is passed to updateRoomName.
                mPresenter.updateRoomName(value)
            }
        })
        dialog.show(
            supportFragmentManager, "showCreateContactGroupDialog"
        )
    }
}

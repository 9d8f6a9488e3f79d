/*
 * Shows and edits the signed-in user's profile: avatar, nickname, signature, staff details, medal,
 * performance goal, tags and id. Most row taps go to UserInfoPresenter, which pushes data back
 * through showUserInfo, showMedal and setOnlineStatus. One lazily built bottom popup serves both
 * the online-status menu and the avatar menu. Each caller loads that menu's string array into the
 * popup before showing it. Successful activity results are forwarded to the presenter, and
 * onResume asks it to reload.
 */
package com.fennoza.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.base.BaseMvpActivity
import app.chat.span.BottomListPopup
import app.chat.ui2.UserInfoPresenter
import app.chat5.LoginManager
import app.emoji2.EmojiHelper
import app.image.loadAvatar
import app.mine.adapter.PassedAdapter
import app.model.AuthInfo
import app.model.MedalInfo
import app.recycler.BaseRecyclerAdapter
import app.util2.KeyboardUtils2
import app.util2.DimensionUtils
import app.util2.ImageLoader
import mine.databinding.ActivityMineInfoBinding
import view.MedalView

class MineInfoActivity : BaseMvpActivity<UserInfoPresenter, ActivityMineInfoBinding>(),
    MedalView {

    /**
     * Built on first use and reused afterwards. Its item list is replaced before every show, so a
     * single click handler has to cover the labels of both menus.
     */
    private val servicePopup: BottomListPopup by lazy {
        BottomListPopup(
            activity,
            resources.getStringArray(R.array.online_service).toMutableList(),
            -1
        ).apply {
            getAdapter().setItemClickListener { _, _, i, _ ->
                when (getAdapter().getDataList()[i] as String) {
                    "离线" -> mPresenter.changeOnline(false)
                    "云聊在线" -> mPresenter.changeOnline(true)
                    "更换头像" -> mPresenter.openShareDialog()
                    "恢复默认" -> mPresenter.clearAvatar()
                    "取消" -> dismiss()
                }
                // The cancel item has already dismissed the popup, so this check avoids dismissing
                // it a second time.
                if (isShowing) {
                    dismiss()
                }
            }
        }
    }

    override fun showMedal(userInfoMedal: MedalInfo) {
        val icon = userInfoMedal.icon
        ImageLoader.loadAvatarPlain(icon, binding.ivMedal)
    }

    override fun setOnlineStatus(onlineType: Boolean) {
        // Same label and colour rule as the online row in showUserInfo: true gives
        // R.string.m_online with text_primary, false gives m_outline with text_black.
        binding.onlineInfo.setText(
            getString(
                if (onlineType) {
                    R.string.m_online
                } else {
                    R.string.m_outline
                }
            )
        )
        binding.onlineInfo.textView.setTextColor(
            ContextCompat.getColor(
                this, if (onlineType) {
                    R.color.text_primary
                } else {
                    R.color.text_black
                }
            )
        )
    }


    override fun createPresenter(): UserInfoPresenter = UserInfoPresenter()

    override fun setLayout(): Int {
        return R.layout.m_activity_mine_info
    }

    override fun initEvent() {

    }

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.info_title))
        binding.apply {
            nickNameInfo.setOnClickListener {
                mPresenter.openNickName()
            }
            stateInfo.setOnClickListener {
                mPresenter.openStateEdit()
            }
            avatarInfo.setOnClickListener {
                // Under RxPermissions, requesting several permissions emits one boolean, which is
                // true only if all of them are granted. The avatar menu opens only in that case.
                rxPermissions
                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { granted ->
                        if (granted) {
                            showAvatarPicker()
                        } else {
                            toastMsg(getString(R.string.permission_prompt))
                        }
                    }
              }
            onlineInfo.setOnClickListener {
                servicePopup.run {
                    // Reloads the status labels, because the avatar menu may have replaced this
                    // popup's items last.
                    setItems(resources.getStringArray(R.array.online_service).toMutableList())
                    showAtLocation(containLayout, Gravity.BOTTOM, 0, 0)
                }
            }
            medalInfo.setOnClickListener {
                //勋章跳转
                mPresenter.openMedal()
            }

            goalInfo.setOnClickListener {
                //业绩目标
                mPresenter.openPerformanceGoal()
            }

            userNameInfo.setOnClickListener {
                mPresenter.openChangeNameWeb()
            }
            updatePhoneInfo.setOnClickListener{
                mPresenter.openBindPhone()
            }
            changePhoneInfo.setOnClickListener{
                mPresenter.openChangePhone()
            }
            loginLogInfo.setOnClickListener {
                mPresenter.openLoginRecord()
            }
            oaMgrInfo.setOnClickListener{
                // 账号管理
                mPresenter.openOAMgr()
            }
        }
    }

    fun showAvatarPicker() {
        servicePopup.run {
            // Puts the avatar actions in the shared popup's items before showing it, so the same
            // click handler now dispatches avatar choices.
            setItems(resources.getStringArray(R.array.avatar_change).toMutableList())
            showAtLocation(binding.containLayout, Gravity.BOTTOM, 0, 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped, and the presenter receives only RESULT_OK
        // results.
        if (Activity.RESULT_OK == resultCode) {
            mPresenter.onActivityResultHandled(requestCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, including after pages opened from it close, and the
        // presenter decides whether to fetch again.
        mPresenter.reloadIfNeeded()
    }

    /**
     * A null entity leaves every view unchanged. Otherwise each row is filled from entity, except
     * the account name, the bound phone and the medal list, which are read from LoginManager's
     * login info.
     */
    override fun showUserInfo(entity: AuthInfo?) {
        entity?.apply {
            binding.ivAvatar.loadAvatar(this.oaName, this.avatar)
            binding.also {
                it.userNameInfo.apply {
                    tvRightContent.setText(LoginManager.getLoginInfo().user_account)
                }
                it.updatePhoneInfo.apply {
                    tvRightContent.setText(LoginManager.getLoginInfo().ybs_phone)
                }
                it.stateInfo.setTextC(
                    EmojiHelper.toEmojiSpannable(
                        sign
                    )
                )
                it.nickNameInfo.setText(nickname)
                it.aivArea.setText(staff?.pianqu_name)
                it.oaNameInfo.setText(staff?.staff_name)
                it.unitInfo.setText(staff?.entity_name?.trim())
                // When group_name is null this sets the text "null". The row is hidden below in
                // that case.
                it.aivDepartment.setText(staff?.group_name.toString())
                it.aivGroupName.setText(staff?.xz_name)
                it.jobInfo.setText(staff?.position_name)
                it.phoneText.setText(phone)
                // Any gender value other than 1, including 0 or unknown codes, shows the second
                // label.
                it.genderInfo.setText(if (gender == 1) "男" else "女")
                it.entryTimeInfo.setText(entry_time)
                it.creditInfo.setText(credit_score.toString())
                // A score of 0 or less hides the credit row. Its text is still set.
                it.creditInfo.isVisible = credit_score > 0
                it.aivArea.isVisible = !staff?.pianqu_name.isNullOrEmpty()
                it.aivDepartment.isVisible = !staff?.group_name.isNullOrEmpty()
                it.aivGroupName.isVisible = !staff?.xz_name.isNullOrEmpty()
                bindIdRow(this)
                //in　app　人员显示在线离线
                if (organizational?.group_type == 1 || organizational?.group_type == 2
                ) {
                    it.onlineInfo.isVisible = true
                    it.onlineInfo.setText(
                        getString(
                            if (organizational?.is_online == true)
                                R.string.m_online
                            else
                                R.string.m_outline
                        )
                    )
                    it.onlineInfo.textView.setTextColor(
                        ContextCompat.getColor(
                            this@MineInfoActivity,
                            if (organizational?.is_online == true)
                                R.color.text_primary
                            else
                                R.color.text_black
                        )
                    )

                } else {
                    it.onlineInfo.isVisible = false
                }
            }

            //显示勋章
            if (LoginManager.getLoginInfo().medal != null && LoginManager.getLoginInfo().medal.any()) {
                val tempList = ArrayList<MedalInfo>().apply {
                    addAll(LoginManager.getLoginInfo().medal.filter { medalInfo -> medalInfo.`is_default` })
                    if (isEmpty()) {
                        add(LoginManager.getLoginInfo().medal.first())
                    }
                }
                val icon = tempList.first().icon
                ImageLoader.loadAvatarPlain(icon, binding.ivMedal)
            }

            // A target of 0 shows the unset text, and 5000 shows "5000". With no plan the goal row
            // is hidden.
            if (achievement_plan != null) {
                binding.goalInfo.isVisible = true
                val targetAmount: String =
                    if (achievement_plan.target_amount == 0L) "未设置" else achievement_plan.target_amount.toString()
                binding.goalInfo.setText(targetAmount)
            } else {
                binding.goalInfo.isVisible = false
            }

            //显示标签
            val adapter = BaseRecyclerAdapter(context, passeds)
            adapter.registerItemType(PassedAdapter())
            binding.passedTagList.setAdapter(adapter)

        }
    }

    /**
     * Shows the numeric id with a 20dp copy icon in place of the row's default arrow.
     */
    private fun bindIdRow(entity: AuthInfo) {
        binding.yumIdInfo.run {
            setText(entity.id.toString())
            ivMore.setImageResource(R.drawable.ic_copy_yum_id)
            // Assigning layoutParams again makes the view re-lay itself out. Changing width and
            // height on the existing object alone would not apply the new size.
            ivMore.layoutParams = ivMore.layoutParams.apply {
                width = DimensionUtils.dpToPx(20f)
                height = DimensionUtils.dpToPx(20f)
            }
            // Tapping the id row copies the id
            setOnClickListener {
                KeyboardUtils2.copyText(binding.yumIdInfo.text.toString())
            }
        }
    }
}

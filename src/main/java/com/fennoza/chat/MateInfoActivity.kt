/*
 * Shows a user's profile screen and sends each tap on it to the FriendProfilePage presenter.
 * initView sets the toolbar, shows the loading view and builds the moments adapter, and initEvent
 * wires the clicks. When showMemberItem receives a UserProfile, it fills the layout, hides the
 * friend-only rows when the profile is the viewer's own, then calls showContentView. On the
 * viewer's own profile with a goal set, an Rx interval fills the progress bar step by step and
 * plays a confetti animation when it stops. The call, delete and confirm dialogs are looked up by
 * tag and reused, and timer subscriptions sit in the inherited disposable until cleared or
 * disposed.
 */
package com.fennoza.chat

import chat.adapter.DynamicProvider
import chat.adapter.PassedDelegate
import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.base.BaseMvpActivity
import app.chat6.UserProfile
import app.room.callback.GroupInfoView
import app.chat.FriendProfilePage
import com.airbnb.lottie.LottieAnimationView
import com.fennoza.mvp.widget.tag.FlowLayout
import com.fennoza.mvp.widget.tag.TagAdapter
import chat.databinding.ActivityMateInfoBinding
import chat.databinding.MateInfoMedalBinding
import app.emoji2.EmojiHelper
import app.chat5.UserInfoHelper
import app.image.loadAvatar
import app.model.AmountInfo
import app.model.DynamicImg
import app.model.MedalInfo
import app.recycler.BaseRecyclerAdapter
import app.chat.span.EditDialogFragment
import app.chat.span.WarnDialog
import app.talk.ChatRules
import app.chat.ui.CallPhoneDialog
import app.chat.ui.DeleteFriendDialog
import app.util2.DateFormatter
import app.util2.DebugLog
import app.util2.ImageLoader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

/**
 * 人的资料
 *
 */
@SuppressLint("CheckResult")
class MateInfoActivity : BaseMvpActivity<FriendProfilePage, ActivityMateInfoBinding>(), GroupInfoView {
    /**
     * Adapter for listView, built in initView. The item click listener in initEvent uses a safe
     * call, so it is attached only if this adapter already exists when initEvent runs.
     */
    private var friendAdapter: BaseRecyclerAdapter<DynamicImg>? = null
    /**
     * Kept so onDestroy can cancel a running confetti animation; stays null until the first
     * animation plays.
     */
    private var confettiView: LottieAnimationView? = null
    /**
     * Holds the phone string from the last bound profile, or an empty string when the profile has
     * none.
     */
    private var phone = ""

    /**
     * 设置目标金额
     *
     * @param achievementPlan
     */
    private fun showAchievementPlan(achievementPlan: AmountInfo) {
        // Always shows two decimals, for example 1234.5 becomes "1234.50" and 0.5 becomes "0.50".
        val df = DecimalFormat("#0.00")
        val amount = achievementPlan.amount
        val targetAmount = achievementPlan.target_amount
        // The value is rounded down, for example amount 750.0 with target 1000 gives 75. It can
        // exceed 100 when the amount passes the target. The caller only gets here when
        // target_amount is non-zero.
        val percent: Int = Math.floor(amount / targetAmount * 100).toInt()
        // Step counter that moves the bar forward by one each 20 ms tick, so reaching 75 takes
        // about 1.5 seconds.
        var time = 0
        binding.progressBar.max = 100
        binding.ageText.text = "业绩目标 ${df.format(achievementPlan.amount)}/${achievementPlan.target_amount},已完成$percent%"
        //没有数据时，直接返回
        if (percent == 0) return
        // Ticks are observed on the main thread so the progress bar is updated on the UI thread.
        // The subscription goes into disposable so disposeTimer or onDestroy can stop it.
        disposable.add(Observable.interval(20L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                DebugLog.debug("时间 $it 百分比$percent time = $time")
                time++
                binding.progressBar.setProgress(time)
                // The second check caps the fill at 100. For example, amount 1500 with target 1000
                // gives percent 150, and the bar stops at 100. Either way confetti plays once and
                // the timer is cleared, which stops further ticks.
                if (time >= percent || time == 100) {
                    DebugLog.debug("时间 binding.pbGoal.progress= ${binding.progressBar.progress} ")
                    playConfettiAnimation()
                    disposeTimer()
                }
            })
    }

    /**
     * Reached from DeleteFriendDialog's delete action. A confirm dialog still held under the tag
     * is shown again instead of adding a second one, and confirming asks the presenter to delete
     * the friend.
     */
    private fun showDeleteFriendConfirmDialog() {
        val dialog = supportFragmentManager.findFragmentByTag("showDeleteFriendSureDialog")
        if (dialog != null) {
            supportFragmentManager.beginTransaction().show(dialog).commit()
        } else {
            val deleteFriendSureDialog = WarnDialog(activity, "删除好友", "是否删除该好友？")
            deleteFriendSureDialog.setConfirmCallback(object : WarnDialog.ConfirmCallback {
                override fun onInput(content: String?) {
                    mPresenter.deleteFriend()
                }
            })
            supportFragmentManager.beginTransaction().add(deleteFriendSureDialog, "showDeleteFriendSureDialog").commit()
        }

    }

    /**
     * 播放彩带动画
     */
    private fun playConfettiAnimation() {
        // The Lottie file is loaded and started. A separate 1500 ms ValueAnimator then sets the
        // animation's progress from 0 to 1 on each frame.
        confettiView = binding.lottieView
        confettiView?.setAnimation("30172-flex-confetti.json")
        confettiView?.loop(false)
        confettiView?.playAnimation()
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500)
        //添加动画更新的监听,修改LottieAnimationView的当前进度
        animator.addUpdateListener { animation ->
            confettiView?.setProgress(animation.animatedValue as Float)
        }
        animator.start()

    }

    /**
     * 设置昵称
     */
    override fun showGroupInfo(title: String?, content: String?, hint: String?) {
        // A new dialog is created on every call, prefilled with content or an empty string. The
        // confirmed text is passed to the presenter's updateRemarkAndCategory.
        val dialog = EditDialogFragment(activity, title, content ?: "", hint, 10)

        dialog.setListener(object : EditDialogFragment.OnConfirmListener {
            override fun onConfirm(content: String?) {
                mPresenter.updateRemarkAndCategory(content)
            }
        })
        dialog.show(supportFragmentManager, "showRemarkDialog")
    }

    override fun showGroupName(groupName: String?) {
        binding.mateInfoSix.text = groupName
    }

    override fun initEvent() {
        // Each handler only forwards to a presenter method. The phone row is the only one with its
        // own logic.
        binding.mateInfoLast.setOnClickListener {
            mPresenter.logFriendId()
        }
        binding.signText.setOnClickListener {
            mPresenter.chatWithAi()
        }
        //昵称
        binding.mateInfoTwelve.setOnClickListener {
            mPresenter.showRemarkDialog()
        }
        binding.mateInfoSix.setOnClickListener {
            mPresenter.openMoveInGroup()
        }
        //用户头像
        binding.iconView.setOnClickListener {
            mPresenter.openAvatarPicture()
        }
        //打开拨打电话
        binding.mateInfoEleven.setOnClickListener {
            // Reads the number as currently displayed, which hides the phone field of the same
            // name.
            val phone = binding.mateInfoEleven.text
            // A number containing '*' is treated as masked. The user gets a toast, and no
            // permission request or call follows.
            if (!phone.isNullOrEmpty() && phone.contains("*")) {
                toastMsg("已隐藏，无权限查看或拨打")
                return@setOnClickListener
            }
            // onPhoneClick runs from the subscriber of the CALL_PHONE permission request.
            rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe {
                mPresenter.onPhoneClick()
            }
        }
        //去呼叫
        binding.nameText.setOnClickListener {
            mPresenter.startAudioCall()
        }
        //好友特别关心
        binding.iconViewEight.setOnClickListener {
            mPresenter.toggleFollow()
        }
        //头衔
        binding.topLayout.setOnClickListener {
            mPresenter.openMedalPage()
        }
        binding.tagFlowLayout.setOnClickListener {
            mPresenter.openMedalPage()
        }
        //设置业绩目标
        binding.bottomLayout.setOnClickListener {
            mPresenter.openPerformanceGoal()
        }
        //全部动态
        binding.infoLayout.setOnClickListener {
            mPresenter.openMomentPage()
        }
        //全部动态
        friendAdapter?.setItemClickListener { parent, view, position, id ->
            mPresenter.openMomentPage()
        }


    }

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.info_title))
        // The loading view stays until showMemberItem finishes binding and calls showContentView.
        showLoadingView()
        showTopRightIcon(R.drawable.v_iv_dot_more).setOnClickListener {
            mPresenter.setFriendFlag()
        }
        friendAdapter = BaseRecyclerAdapter<DynamicImg>(context).also {
            it.registerItemType(DynamicProvider())
        }
        binding.listView.run {
            adapter = friendAdapter
        }
    }


    override fun setLayout(): Int {
        return R.layout.h_activity_mate_info
    }

    override fun createPresenter(): FriendProfilePage {
        return FriendProfilePage()
    }

    /**
     * Binds one profile. A null profile closes the screen. isMine chooses between the own-profile
     * layout (goal section, friend rows hidden) and the friend layout (ID, nickname, remark).
     * Credit, gender, staff, medals and moments are then bound for both.
     */
    @SuppressLint("SetTextI18n")
    override fun showMemberItem(friendItem: UserProfile?, isMine: Boolean) {
        if (friendItem == null) {
            finish()
            return
        }

        // The send button's label depends on whether the presenter reports an AI user.
        binding.signText.text = getString(if (mPresenter.isAiUser()) R.string.h_send_to_ai else R.string.h_send)
        // Only a profile of type 3 shows iconViewSeven.
        binding.iconViewSeven.setVisibility(if (friendItem.type == 3) VISIBLE else GONE)
        phone = friendItem.phone ?: ""
        binding.remarkText.text = friendItem.getShowName()
        UserInfoHelper.setPositionIcon(friendItem.identity_type, binding.jobText)
        binding.mateInfoEleven.text = phone
        val sign = friendItem.sign
        binding.heightText.text = EmojiHelper.toEmojiSpannableSmall(sign)
        // The signature row is hidden when the signature is null or empty.
        binding.heightText.visibility = if (sign.isNullOrEmpty()) View.GONE else VISIBLE


        binding.iconView.loadAvatar(
            friendItem.oaName,
            friendItem.avatar
        )
        binding.mateInfoFive.text = friendItem.entry_time



        binding.let {
            if (isMine) {
                // On the viewer's own profile, the remark, group, call, follow and phone rows are
                // hidden. weightText is emptied and its padding removed.
                binding.mateInfoLast.visibility = GONE
                binding.mateInfoTen.visibility = GONE
                binding.mateInfoTwelve.visibility = GONE
                binding.mateInfoSix.visibility = GONE
                binding.hobbyText.visibility = GONE
                binding.nameText.visibility = GONE
                binding.iconViewEight.visibility = GONE

                binding.weightText.text = null
                binding.weightText.setPadding(0,0,0,0)
                binding.mateInfoEleven.visibility = GONE
                //设置业绩目标
                val achievementPlan = friendItem.achievement_plan
                if (achievementPlan != null) {
                    binding.bottomLayout.visibility = VISIBLE
                    // A target_amount of 0 means no goal is set. The cityText prompt is shown
                    // instead of the progress bar, and no timer starts.
                    if (achievementPlan.target_amount != 0L) {//设置过目标
                        binding.cityText.visibility = GONE
                        binding.progressBar.visibility = VISIBLE
                        binding.ageText.visibility = VISIBLE
                        showAchievementPlan(achievementPlan)
                    } else {
                        binding.cityText.visibility = VISIBLE
                        binding.progressBar.visibility = GONE
                        binding.ageText.visibility = GONE
                    }
                } else {
                    binding.bottomLayout.visibility = GONE
                }

            } else {
                // A friend's profile never shows the goal section.
                binding.bottomLayout.visibility = GONE
                //企业ID
                binding.mateInfoLast.text = friendItem.id.toString()
                //昵称
                binding.mateInfoTen.text = friendItem.nickname
                //备注昵称
                binding.mateInfoTwelve.text = friendItem.friend?.remark
                //ID不超过上限时隐藏通话入口
                if (friendItem.id <= ChatRules.getMaxUserId())
                    // Nothing here sets nameText back to VISIBLE, so above the limit it keeps
                    // whatever visibility it already had.
                    binding.nameText.visibility = GONE

            }

        }
        //信用分显示
        binding.mateInfoTwo.text = friendItem.credit_score.toString()
        // The text is always set, but the score and its icon are shown only when the score is
        // positive. A score of 0 hides both, and 85 shows both with the icon from
        // getCreditIcon(85).
        binding.mateInfoTwo.visibility = if (friendItem.credit_score > 0) VISIBLE else GONE
        //信用分图标
        binding.iconViewTwo.visibility = if (friendItem.credit_score > 0) VISIBLE else GONE
        if (friendItem.credit_score > 0) {
            binding.iconViewTwo.setImageResource(UserInfoHelper.getCreditIcon(friendItem.credit_score))
        }

        //特别关心
        val isSpecialIn = friendItem.friend?.is_follow ?: false
        // With no friend relation, is_follow counts as false and the normal icon is shown.
        binding.iconViewEight.setImageResource(if (isSpecialIn) R.drawable.ic_special_love_select else R.drawable.ic_special_love_normal)
        // 显示 男 女
        if (friendItem.type == 1) {
            binding.remarkText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            binding.remarkText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (friendItem.gender == 1) R.drawable.ic_gender_boy else R.drawable.ic_gender_girl, 0)
        }
        val staff = friendItem.staff
        // With no staff record, every staff field shows an empty string. The district, xz and
        // group rows are also hidden when their own value is empty.
        binding.mateInfoNine.text = staff?.staff_name ?: ""
        binding.mateInfoThree.text = staff?.entity_name ?: ""
        binding.mateInfoFour.text = staff?.group_name ?: ""
        binding.mateInfoEight.text = staff?.position_name ?: ""
        binding.mateInfoOne.text = staff?.pianqu_name ?: ""
        binding.mateInfoSeven.text = staff?.xz_name ?: ""
        binding.mateInfoOne.visibility = if (staff?.pianqu_name.isNullOrEmpty()) GONE else VISIBLE
        binding.mateInfoSeven.visibility = if (staff?.xz_name.isNullOrEmpty()) GONE else VISIBLE
        binding.mateInfoFour.visibility = if (staff?.group_name.isNullOrEmpty()) GONE else VISIBLE
        showContentView()
        val medals = friendItem.medal
        // With no medals, tagText is shown and the flow layout's previous adapter is left in
        // place.
        if (!medals.isNullOrEmpty()) {
            //角标
            medalAdapter = object : TagAdapter<MedalInfo>(medals) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    t: MedalInfo
                ): View {

                    // One view is inflated for each medal. Its "new" marker stays visible until
                    // exceedsThreeDays reports that created_at is over three days before now.
                    return DataBindingUtil.inflate<MateInfoMedalBinding>(
                        layoutInflater,
                        R.layout.h_item_mate_info_medal,
                        parent,
                        false
                    ).apply {
                        ImageLoader.loadAvatarPlain(t.img, avatarImage)
                        medalImage.visibility =
                            if (DateFormatter.exceedsThreeDays(t.created_at, System.currentTimeMillis())) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                    }.root
                }

            }
            binding.tagFlowLayout.adapter = medalAdapter
            binding.tagText.visibility = GONE
        } else {
            binding.tagText.visibility = VISIBLE
        }


        //动态
        BaseRecyclerAdapter(context, friendItem.passeds).apply {
            registerItemType(PassedDelegate())
        }.run {
            binding.recyclerView.adapter = this
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are passed on to the presenter with their request code. Cancelled
        // results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter.onMoveInGroupResult(requestCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        confettiView?.cancelAnimation()
        // With RxJava's CompositeDisposable, anything added after dispose is disposed at once, so
        // no timer can restart here.
        disposable.dispose()
    }

    override fun showPhone(phone: String?) {
        // A dialog still under the tag is shown again instead of being added again. setPhone is
        // then called on whichever instance is used, which assumes the fragment under this tag is
        // a CallPhoneDialog.
        var dialog: Fragment? =
            supportFragmentManager.findFragmentByTag("showCallPhoneDialog")
        if (dialog != null) {
            supportFragmentManager.beginTransaction().show(dialog).commit()
        } else {
            dialog = CallPhoneDialog()
            supportFragmentManager.beginTransaction().add(dialog, "showCallPhoneDialog").commit()
        }
        (dialog as CallPhoneDialog).setPhone(phone)
    }

    override fun showDeleteState(show: Boolean, isMine: Boolean) {
        // Same reuse by tag as showPhone. Callbacks are set only on a newly created dialog: delete
        // opens the confirm dialog and the card action opens the presenter's selection list.
        var dialog: Fragment? =
            supportFragmentManager.findFragmentByTag("showDeleteFriendDialog")
        if (dialog != null) {
            supportFragmentManager.beginTransaction().show(dialog).commit()
        } else {
            val deleteFriendDialog = DeleteFriendDialog()
            dialog = deleteFriendDialog
            deleteFriendDialog.onDeleteClick = {
                showDeleteFriendConfirmDialog()
            }
            deleteFriendDialog.onCardClick = {
                mPresenter.openSelectNearList()
            }
            supportFragmentManager.beginTransaction().add(deleteFriendDialog, "showDeleteFriendDialog").commit()
        }
        (dialog as DeleteFriendDialog).setShowDelete(show)
    }

    private fun disposeTimer() {
        // clear disposes every subscription in the composite, not only the timer, and keeps the
        // composite usable for later adds, unlike dispose in onDestroy.
        disposable.clear()
    }

    /**
     * 头衔
     */
    private lateinit var medalAdapter: TagAdapter<MedalInfo>

    private var hasLoaded = false


}

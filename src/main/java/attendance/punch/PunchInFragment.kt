/*
 * Drives a daily attendance screen where the user clocks in and out, with PunchInPresenter3 doing
 * the work and calling back through the PunchInView methods here. A non-null rule from
 * updateRuleInfo starts a chain: permission request, location-service check, then
 * presenter.startLocation. showLocation stores whether the device is in range in inLocateRadius,
 * and updatePunchTimeViews reads it to decide whether a button pulses, so a location result must
 * arrive before a redraw for the pulse to start. Button taps pass the address label text to the
 * presenter, and onPunchSuccess shows a success dialog and then redraws. One shared pulse animator
 * moves between the two buttons and is cancelled in onDestroy.
 */
package attendance.punch

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.chat.span.WarnDialog
import app.chat5.LoginManager
import app.databinding.ActivityPunchInBinding2
import app.image.loadAvatar
import app.locate.LocationHelper
import app.location.model.GeoResult
import app.model.CheckWorkBean2
import app.model.PunchInBean
import cn.qqtheme.framework.picker.DatePicker
import com.fennoza.work.R
import core.AppContext
import presenter.PunchInPresenter3
import app.util2.DateFormatter
import app.util2.ErrorToast
import app.util2.KeywordHighlighter
import app.util2.NetworkStatusUtils
import contract.PunchInView

/**
 * 功能描述：打卡
 */
internal class PunchInFragment : BaseFragment<PunchInPresenter3,
        ActivityPunchInBinding2>(),
    PunchInView {

    /**
     * Created on the first call and reused afterwards. Later calls for the same view only restart
     * it; a call for a different view builds a new one for that view.
     */
    private var scaleAnimator: AnimatorSet? = null
    /**
     * Last in-range result from showLocation. It stays false until the first location arrives, so
     * no button pulses before then.
     */
    private var inLocateRadius: Boolean = false

    //GPS 请求码
    private val gpsRequestCode = 0x1001

    /**
     * Only the morning panel is recoloured here; the evening panel background is set by
     * showLocation and updatePunchTimeViews.
     */
    override fun updateLocateBackground(inRadius: Boolean) {
        binding.llMorning.setBackgroundResource(
            if (inRadius) R.mipmap.bg_punch_in else R.mipmap.bg_un_range
        )
    }

    override fun createPresenter(): PunchInPresenter3 {
        return PunchInPresenter3()
    }

    override fun getLayoutId(): Int {
        return R.layout.w_activity_punch_in
    }

    /**
     * Works as a toggle: if a dialog with this tag is already attached it is removed, otherwise a
     * new one is added. If fragmentManager is null, neither step runs.
     */
    override fun toggleLeaveEarlyDialog(isLeaveEarly: Boolean) {
        val remarkDialogFragment =
            fragmentManager?.findFragmentByTag("showLeaveEarlyDialog")
        if (remarkDialogFragment != null) {
            fragmentManager?.beginTransaction()?.remove(remarkDialogFragment)?.commit()
        } else {
            // Only the title and confirm text depend on isLeaveEarly; in both cases, confirming
            // does the same thing.
            var title =
                if (isLeaveEarly) getString(R.string.w_leavel_easy) else getString(R.string.w_update)

            var confirmText =
                if (isLeaveEarly) getString(R.string.w_leavel_affirm) else getString(R.string.w_update_affirm)
            val dialog = WarnDialog(activity, title, confirmText)
            dialog.setValidatedCallback(object : WarnDialog.ValidatedCallback {
                // The dialog's content argument is ignored; the submitted address is whatever
                // afterLocation currently shows.
                override fun onValidated(content: String?) {
                    //确认打卡
                    presenter.submitPunchOut(binding.afterLocation.text.toString())
                }
            })
            fragmentManager?.beginTransaction()?.add(dialog, "showLeaveEarlyDialog")?.commit()
        }
    }

    override fun onPunchSuccess(
        punchInBean: PunchInBean,
        showPunchDialog: Boolean,
        morningTime: String,
        afterTime: String,
        punchIn: Boolean,
        todayIsWorkDay: Boolean,
        useRange: String
    ) {
        // The success dialog shows the begin time after a clock-in and the end time after a
        // clock-out.
        val time = if (punchIn) punchInBean.begin else punchInBean.end
        val title =
            getString(if (punchIn) R.string.w_punch_work_success else R.string.w_punch_closed_success)
        val dialogFragment = PunchInSuccessDialog.newInstance(time, title)
        dialogFragment.show(parentFragmentManager, "PunchInSucDialogFragment")
        // The punchIn flag is not passed on; the redraw works out both halves from punchInBean
        // alone.
        updatePunchTimeViews(
            punchInBean,
            showPunchDialog,
            morningTime,
            afterTime,
            todayIsWorkDay,
            useRange
        )
    }

    /**
     * 打卡按钮的缩放动画
     */
    private fun startPulseAnimation(view: View) {
        // Compares the first child animator's target by identity. If the set pulses another view,
        // or none exists yet, the old set is cancelled and dropped; for example, when the evening
        // button starts pulsing, the morning pulse stops, because the field holds one set at a
        // time.
        if ((scaleAnimator?.childAnimations?.firstOrNull() as? ObjectAnimator)?.target !== view) {
            scaleAnimator?.cancel()
            scaleAnimator = null
        }
        if (scaleAnimator == null) {
            val animatorSet = AnimatorSet()
            // Each axis goes 1 → 0.96 → 1. The set's 2000 ms duration is applied to each child, so
            // every cycle is one two-second shrink and return, repeated forever.
            val scaleX: ValueAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.96f, 1f)
            val scaleY: ValueAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.96f, 1f)
            scaleX.repeatCount = ValueAnimator.INFINITE
            scaleY.repeatCount = ValueAnimator.INFINITE
            animatorSet.duration = 2000
            animatorSet.interpolator = LinearInterpolator()
            animatorSet.play(scaleX).with(scaleY)
            scaleAnimator = animatorSet
        }
        // Starts only when not already running, so repeated redraws for the same view do not
        // restart a cycle midway.
        scaleAnimator?.takeIf { !it.isRunning }?.start()
    }

    override fun showDatePicker(
        year: Int,
        month: Int,
        day: Int,
        y: Int,
        m: Int,
        d: Int
    ) {
        val datePickerBuilder: DatePicker = DatePicker(activity, 0)
        // The selectable range ends at the passed year/month/day and starts exactly one year
        // earlier on the same month and day. y/m/d is only the initially selected item, set below.
        datePickerBuilder.setRangeEnd(year, month, day)
        // 设置有效日期范围, 在此之外的日期不可选
        datePickerBuilder.setRangeStart(year - 1, month, day)
        datePickerBuilder.setCancelable(false)
        // Colours are resolved through the application context from AppContext rather than the
        // fragment's context.
        val colorPrimary = ContextCompat.getColor(AppContext.getContext(), R.color.text_primary)
        datePickerBuilder.setTitleTextColor(colorPrimary)
        datePickerBuilder.setButtonColor(colorPrimary)
        datePickerBuilder.setSelectedItem(y, m, d)
        val color = ContextCompat.getColor(AppContext.getContext(), R.color.text_7f)
        datePickerBuilder.setTextColor(colorPrimary, color)
        datePickerBuilder.setCancelTextColor(colorPrimary)
        datePickerBuilder.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
            // The picker delivers year, month and day as strings; the presenter receives them as
            // is and handles the refresh.
            override fun onDatePicked(year: String, month: String, day: String) {
                //选中时间后，主动更新UI
                presenter.setSelectedDate(year, month, day)
            }
        })
        datePickerBuilder.show()
    }

    /**
     * inLocateRadius is saved first so that later redraws know whether to pulse a button.
     */
    override fun showLocation(geoResult: GeoResult, inRadius: Boolean, openCheckingIn: Boolean) {
        inLocateRadius = inRadius
        // Inside the range, the place description is used, falling back to addrStr when it is
        // null. Outside, the "absent" string is shown instead, and that string is what a tap would
        // then submit as the address.
        val addrStr = if (inRadius) geoResult.locationDescribe
            ?: geoResult.addrStr else getString(R.string.w_absent)
        binding.morningLocation.text = addrStr
        binding.afterLocation.text = addrStr

        //考勤限制的打卡范围开关开启，显示绿色气泡，否则显示白色
        val drawable =
            if (openCheckingIn) if (inRadius) R.drawable.ic_sign_green else R.drawable.ic_un_range else R.drawable.ic_sign_location
        binding.morningLocation.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            0, 0, 0
        )
        binding.afterLocation.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            0, 0, 0
        )
        // In range, only the evening panel is reset; the morning panel keeps whatever background
        // was set before. Out of range, both panels are marked as unable to punch.
        if (inRadius) {
            binding.llAfter.setBackgroundResource(
                R.mipmap.bg_punch_in
            )
            binding.afterLabel.text = getString(R.string.w_punch_closed)
        } else {
            //不在范围内不能打卡
            binding.morningText.text = getString(R.string.w_cannot_punch)
            binding.afterLabel.text = getString(R.string.w_cannot_punch)

            binding.llMorning.setBackgroundResource(
                R.mipmap.bg_un_range
            )
            binding.llAfter.setBackgroundResource(
                R.mipmap.bg_un_range
            )
        }
    }

    // 请求定位服务权限
    override fun requestLocationPermission() {
        // Storage and location permissions are requested together. A denial finishes the host
        // activity, so the screen cannot be used without them.
        helper.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
            .subscribe { granted: Boolean ->
                if (granted) {
                    checkLocationService()
                } else {
                    activity?.finish()
                }
            }
    }

    /**
     * 检查定位服务开关，未打开时请求打开
     */
    fun checkLocationService() {
        // When location is off, the system prompt is raised with gpsRequestCode, and the outcome
        // is handled in onActivityResult.
        if (NetworkStatusUtils.isLocationEnabled()) {
            //已经打开
            presenter.startLocation()
        } else {
            //请求打开
            LocationHelper.requestGpsEnable(requireActivity(), gpsRequestCode)
        }
    }

    override fun updateRuleInfo(rule: CheckWorkBean2?) {
        // A null rule shows the empty layout and does not start locating at all.
        if (rule == null) {
            binding.emptyLayout.setVisibility(View.VISIBLE)
            binding.timeText.setVisibility(View.GONE)
            binding.groupText.setVisibility(View.GONE)
            binding.containLayout.setVisibility(View.GONE)
        } else {
            binding.emptyLayout.setVisibility(View.GONE)
            binding.timeText.setVisibility(View.VISIBLE)
            binding.groupText.setVisibility(View.VISIBLE)
            binding.containLayout.setVisibility(View.VISIBLE)

            // The group line embeds the rule name and highlights the "view rule" keyword; tapping
            // it opens the rule through the listener set in initData.
            binding.groupText.text = KeywordHighlighter.highlightKeyword(
                "考勤组：${rule.name} (查看规则)",
                getString(R.string.w_rule)
            )
            // Every non-null rule update runs the permission and location chain again.
            requestLocationPermission()
        }
    }

    //启动定位服务后，回调返回
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the GPS request code is handled. The location switch is read again instead of
        // trusting resultCode.
        when (requestCode) {
            gpsRequestCode -> {
                if (NetworkStatusUtils.isLocationEnabled()) {
                    presenter.startLocation()
                } else {
                    ErrorToast.showErrorToast(getString(R.string.w_gps_fail))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the infinitely repeating pulse once the fragment is destroyed.
        scaleAnimator?.cancel()
    }

    override fun showDate(d: String) {
        binding.timeText.text = d.toString()
    }

    /**
     * Both punch buttons submit the current location label text as the address. punchOut gets true
     * from the normal evening button and false from the update button.
     */
    override fun initData() {
        binding.llMorning.setOnClickListener {
            //早上上班打卡
            presenter.punchIn(binding.morningLocation.text.toString())
        }
        binding.llAfter.setOnClickListener {
            //下班打卡
            presenter.punchOut(binding.afterLocation.text.toString(), true)
        }
        binding.timeText.setOnClickListener {
            //显示时间日期选择器
            presenter.showDateInfo()
        }
        binding.afterUpdate.setOnClickListener {
            //更新打卡信息
            presenter.punchOut(binding.afterLocation.text.toString(), false)
        }
        binding.groupText.setOnClickListener {
            //查看考勤规则
            presenter.openPunchRule()
        }
    }

    override fun updatePunchTimeViews(
        punchInBean: PunchInBean,
        showPunchDialog: Boolean,
        morningTime: String,
        afterTime: String,
        todayIsWorkDay: Boolean,
        useRange: String
    ) {
        // On non-work days, generic labels replace the configured times.
        binding.morningTimeText.text =
            if (todayIsWorkDay) "上班时间：$morningTime" else getString(R.string.w_work_time)
        binding.afterTimeText.text =
            if (todayIsWorkDay) "下班时间：$afterTime" else getString(R.string.w_closed_time)

        // A begin time of "00:00" counts the same as an empty one: not clocked in.
        val morningStatus: Boolean = !TextUtils.isEmpty(punchInBean.begin)
                && "00:00" != punchInBean.begin

        val afterStatus: Boolean = !TextUtils.isEmpty(punchInBean.end)
                && "00:00" != punchInBean.end

        // Clocked in: show the punch time and the late or normal badge, which is late whenever
        // late_min is non-zero, then hide the button. The evening line and circle are revealed.
        if (morningStatus) {
            binding.morningTimeCheck.text = "打卡时间${punchInBean.begin}"
            binding.morningTimeCheck.visibility = View.VISIBLE
            binding.morningState.visibility = View.VISIBLE
            binding.llMorning.visibility = View.GONE
            binding.morningLocation.visibility = View.GONE
            binding.morningCircle.setBackgroundResource(R.drawable.bg_circle_gray)
            binding.morningAddress.text = punchInBean.begin_address
            binding.morningAddress.visibility =
                if (punchInBean.begin_address.isNotEmpty()) View.VISIBLE else View.GONE
            binding.morningState.text =
                if (punchInBean.late_min != 0) getString(R.string.w_punch_late) else getString(R.string.w_punch_normal)
            binding.morningState.background = ContextCompat.getDrawable(
                requireContext(),
                if (punchInBean.late_min != 0) R.drawable.bg_orange else R.drawable.bg_green
            )
            binding.lineBetween.visibility = View.VISIBLE
            binding.afterCircle.visibility = View.VISIBLE
            binding.afterTimeCheck.visibility = View.VISIBLE

        } else {
            // showPunchDialog false is the case that the empty-page rule at the end treats as not
            // today; in this branch it shows the missing label instead of a button.
            binding.morningCircle.setBackgroundResource(if (showPunchDialog) R.drawable.bg_circle_green else R.drawable.bg_circle_gray)

            if (showPunchDialog) {
                val startTime = DateFormatter.formatTimestamp(System.currentTimeMillis(), "HH:mm")

                // Both values come from DateFormatter.minutesBetween with the current HH:mm first.
                // A diffMinutes of 0 or more selects the late background and text, and a
                // stampToDate of 0 or more hides the morning button in favour of the missing
                // label.
                val stampToDate = DateFormatter.minutesBetween(startTime, afterTime)
                //迟到
                val diffMinutes = DateFormatter.minutesBetween(startTime, morningTime)
                binding.llMorning.setBackgroundResource(
                    if (todayIsWorkDay && diffMinutes >= 0) R.mipmap.bg_punch_in_late else R.mipmap.bg_punch_in
                )
                binding.llMorning.visibility =
                    if (todayIsWorkDay && stampToDate >= 0) View.GONE else View.VISIBLE
                binding.morningLocation.visibility =
                    if (todayIsWorkDay && stampToDate >= 0) View.GONE else View.VISIBLE
                binding.morningTimeCheck.visibility =
                    if (todayIsWorkDay && stampToDate >= 0) View.VISIBLE else View.GONE
                binding.morningTimeCheck.text = getString(R.string.w_punch_lack)
                binding.morningText.text = getString(
                    if (todayIsWorkDay && diffMinutes >= 0) R.string.w_punch_lated
                    else R.string.w_punch_work
                )

                // This overrides the circle set a few lines above: while showPunchDialog is true,
                // the circle is green only when stampToDate is negative.
                binding.morningCircle.setBackgroundResource(
                    if (stampToDate < 0) R.drawable.bg_circle_green
                    else R.drawable.bg_circle_gray
                )

                binding.lineBetween.visibility = if (todayIsWorkDay) View.VISIBLE else View.GONE
                binding.afterCircle.visibility = if (todayIsWorkDay) View.VISIBLE else View.GONE

                // useRange is an HH:mm value; ":00" is appended so it can be compared with the
                // current HH:mm:ss in seconds. A positive diff disables the morning panel, and the
                // presenter is given that seconds count so it can redraw later.
                if (todayIsWorkDay && useRange.isNotEmpty()) {
                    val hhMmSs = DateFormatter.formatTimestamp(System.currentTimeMillis(), "HH:mm:ss")
                    val diff = DateFormatter.secondsBetween(
                        "$useRange:00",
                        hhMmSs,
                        "HH:mm:ss"
                    )
                    //当前还没有到设置的时间
                    if (diff > 0) {
                        toastMsg(getString(R.string.w_too_early))
                        binding.llMorning.setBackgroundResource(
                            R.mipmap.bg_un_range
                        )
                        binding.morningText.text = getString(R.string.w_cannot_punch)

                        presenter.refreshAfterDelay(diff)
                    }
                }
            } else {
                // Not today and no morning punch: only the missing label is shown.
                binding.llMorning.visibility = View.GONE
                binding.morningTimeCheck.visibility = View.VISIBLE
                binding.morningLocation.visibility = View.GONE
                binding.morningTimeCheck.text = getString(R.string.w_punch_lack)
            }

            // The badge and address belong only to a completed punch, so they are hidden whenever
            // there is no morning punch.
            binding.morningState.visibility = View.GONE
            binding.morningAddress.visibility = View.GONE

            //开始动画
            if (inLocateRadius) {
                startPulseAnimation(binding.llMorning)
            }
        }

        //下班时间不为空了，圆圈还是绿色的
        if (afterStatus) {
            // Clocked out: show the end time and the leave-early or normal badge, based on
            // quit_min. The update button appears only when showPunchDialog is true.
            binding.afterTimeText.visibility = View.VISIBLE
            binding.afterTimeCheck.text = "打卡时间${punchInBean.end}"
            binding.afterTimeCheck.visibility = View.VISIBLE
            binding.afterState.visibility = View.VISIBLE
            binding.afterUpdate.visibility = if (showPunchDialog) View.VISIBLE else View.GONE
            binding.llAfter.visibility = View.GONE
            binding.afterLocation.visibility = View.GONE
            binding.afterAddress.text = punchInBean.end_address
            binding.afterAddress.visibility =
                if (punchInBean.end_address.isNotEmpty()) View.VISIBLE else View.GONE

            binding.afterCircle.setBackgroundResource(R.drawable.bg_circle_green)
            binding.afterState.text =
                if (punchInBean.quit_min != 0) getString(R.string.w_leavel_easy) else getString(R.string.w_punch_normal)
            binding.afterState.background = ContextCompat.getDrawable(
                requireContext(),
                if (punchInBean.quit_min != 0) R.drawable.bg_orange else R.drawable.bg_green
            )

        } else {
            //没有下班打卡
            if (showPunchDialog && !DateFormatter.isBeforeTime(
                    DateFormatter.formatTimestamp(
                        System.currentTimeMillis(),
                        "HH:mm"
                    ), afterTime
                )
            ) {
                binding.llAfter.visibility = View.VISIBLE
                binding.afterLocation.visibility = View.VISIBLE
                //判断是否在范围内，再播放按钮特征动画效果
                if (inLocateRadius) {
                    startPulseAnimation(binding.llAfter)
                }
            } else if (showPunchDialog && morningStatus) {
                // 已经打上班卡了，并且在当天时间
                binding.llAfter.visibility = View.VISIBLE
                binding.afterLocation.visibility = View.VISIBLE
                //判断是否在范围内，再播放按钮特征动画效果
                if (inLocateRadius) {
                    startPulseAnimation(binding.llAfter)
                }
            } else {
                binding.llAfter.visibility = View.GONE
                binding.afterLocation.visibility = View.GONE
            }
            //休息时间没有下班打卡的，不显示
            binding.afterTimeText.visibility =
                if (!todayIsWorkDay && punchInBean.begin.isEmpty()) View.GONE else View.VISIBLE
            // Today the missing label is suppressed because the day is still open; on other days
            // it is shown.
            binding.afterTimeCheck.visibility = if (showPunchDialog) View.GONE else View.VISIBLE
            binding.afterTimeCheck.text = getString(R.string.w_punch_lack)
            binding.afterUpdate.visibility = View.GONE
            binding.afterState.visibility = View.GONE
            binding.afterAddress.visibility = View.GONE
            // The evening circle turns green only today and only after a morning punch.
            binding.afterCircle.setBackgroundResource(
                if (showPunchDialog && morningStatus)
                    R.drawable.bg_circle_green
                else
                    R.drawable.bg_circle_gray
            )
        }

        //非工作日、非今天且没有上班打卡记录时显示空页面
        if (!todayIsWorkDay && !showPunchDialog && punchInBean.begin.isEmpty()) {
            binding.emptyLayout.setVisibility(View.VISIBLE)
            binding.emptyText.text = getString(R.string.w_weekday)
            binding.containLayout.setVisibility(View.GONE)
        } else {
            binding.emptyLayout.setVisibility(View.GONE)
            binding.containLayout.setVisibility(View.VISIBLE)
        }
    }

    /**
     * The header comes from the logged-in user, and the date label starts at today until showDate
     * replaces it.
     */
    override fun initView2(view: View) {
        val userBean = LoginManager.loginInfo

        binding.ivAvatar.loadAvatar(userBean.oaName, userBean.avatar)
        binding.nameText.text = userBean.showName
        binding.timeText.text = DateFormatter.today()
    }
}

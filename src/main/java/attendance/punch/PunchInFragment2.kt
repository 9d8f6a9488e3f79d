/*
 * Drives the attendance punch screen. It asks for storage and location permissions, starts
 * locating through the presenter, and draws the attendance data and location results that the
 * presenter sends back through showAttendanceInfo and updateLocationState. The text of tvTimeLabel
 * is both what the user sees and the input to a later decision: the two location updaters write a
 * label into it, and showRemarkDialog reads that same text to decide whether a remark is collected
 * before punching. The llTop/llMiddle visibility set by showAttendanceInfo is shared state,
 * because both location updaters check llTop before showing llBottom. onResume asks for fresh data
 * and puts the button back into its disabled state until a new location result arrives.
 */
package attendance.punch

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.Html
import android.view.View
import app.base.BaseFragment
import app.chat.span.WarnDialog
import app.chat5.LoginManager
import app.databinding.PunchInBinding
import app.frame.AutoPunchManager
import app.image.loadAvatar
import app.locate.LocationHelper
import app.location.model.GeoResult
import app.model.AttendanceInfoBean
import app.model.PunchInSuccessBean
import app.punch.dialog.PunchRemarkDialog
import app.punch.dialog.PunchSuccessDialog
import app.util2.DateFormatter
import app.util2.NetworkStatusUtils
import com.fennoza.net.socket.remote.MarsServiceProxy
import com.fennoza.work.R
import core.AppContext
import contract.DevPresenter
import presenter.PunchInPresenter
import java.util.Calendar

/**
 * CheckResult is suppressed because the Disposable returned by the permission subscribe call is
 * not stored.
 */
@SuppressLint("CheckResult")
class PunchInFragment2 : BaseFragment<PunchInPresenter, PunchInBinding>(),
    DevPresenter {
    // 定义 requestCode 常量
    private val requestCode = 0x1001

    // 打卡备注选项列表
    private val punchRemarkOptions =
        listOf("迟到打卡", "严重迟到打卡", "外勤迟到", "严重外勤迟到", "早退打卡")


    override fun getLayoutId(): Int {
        return R.layout.w_fragment_punch_in2
    }
    /**
     * The top panel shows first and the middle panel stays hidden until showAttendanceInfo has
     * data to place there.
     */
    override fun initView(view: View) {
        binding.llTop.visibility = View.VISIBLE
        binding.llMiddle.visibility = View.GONE

        // The notice in flContainer is hidden 5000 ms after the view is created, whatever else has
        // happened by then; hideNoticeView and hideHintView both set flContainer to GONE.
        AppContext.MainHandler.handler.postDelayed({ hideNoticeView() }, 5000)
    }
    override fun createPresenter2(): PunchInPresenter {
        return PunchInPresenter()
    }

    /**
     * Handles a single Boolean result for the whole set of four permissions. True leads on to the
     * location-service check, and false leads to the dialog that closes the screen.
     */
    override fun requestPermissions() {
        // 处理权限请求
        helper.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe(
            { result ->
                if (result) {
                    // With location allowed, the automatic punch may run when the app next comes
                    // to the foreground.
                    AutoPunchManager.setRetryPending(true)
                    // Locating starts only after the grant, and only once the device location
                    // service has also been checked.
                    checkLocationPermission()
                } else {
                    // 权限被拒绝，处理拒绝的逻辑
                    showPermissionDeniedDialog()
                }

            }
        )

    }

    /**
     * Shows the success dialog for the punch that was just made. Unlike the permission dialog,
     * nothing checks for an instance already attached under this tag.
     */
    override fun onPunchSuccess(
        infoBean: AttendanceInfoBean,
        punchInSucBean: PunchInSuccessBean?,
    ) {
        // 打卡成功
        val dialog = PunchSuccessDialog.newInstance(infoBean, punchInSucBean)
        dialog.show(childFragmentManager, "showPunch2SuccDialog")
    }

    /**
     * Fills in the header and the two status rows. When the bean or its employee is null, the
     * avatar and name come from the login info.
     */
    override fun showAttendanceInfo(infoBean: AttendanceInfoBean?) {
        // 展示打卡信息
        val avatar = infoBean?.employee?.avatar_img ?: LoginManager.loginInfo.avatar
        val nickName = infoBean?.employee?.name ?: LoginManager.loginInfo.oaName
        binding.ivAvatar.loadAvatar(nickName, avatar)
        // The display name is written into tvDuration, and the group name is written into
        // tvLocation.
        binding.tvDuration.text = nickName
        binding.tvLocation.text = infoBean?.attendance_group?.name

        val attendanceGroup = infoBean?.attendance_group
        val shift = infoBean?.shifts
        // Without an attendance group there is no rule to punch against, so the top panel is shown
        // and nothing below runs.
        if (attendanceGroup == null) {
            // 不可打卡
            binding.llMiddle.visibility = View.GONE
            binding.llTop.visibility = View.VISIBLE

            return
        } else {
            binding.llTop.visibility = View.GONE
            binding.llMiddle.visibility = View.VISIBLE
        }

        // An is_working value of 1 means a workday with clock-in and clock-out rules. Any other
        // value, including a null field, falls through to the rest-day layout.
        if (infoBean.attendance_group?.is_working == 1) {
            // On a workday without a shift, the screen falls back to the top panel, the same as
            // having no group.
            if (shift == null) {
                // 不可打卡
                binding.llMiddle.visibility = View.GONE
                binding.llTop.visibility = View.VISIBLE
                return
            }
            // 上下班信息
            binding.tvSubtitle.visibility = View.GONE
            // Both rows are shown again here because the rest-day branch may have made them
            // INVISIBLE on an earlier call.
            binding.rlSecond.visibility = View.VISIBLE
            binding.rlFirst.visibility = View.VISIBLE
            binding.tvRemark.text = "上班 "
            binding.tvDate.text = "下班 "

            // Sets the leave and outside icons at the end of the two row labels before their
            // status text is filled in.
            updateLeaveAndOutsideIcons(infoBean)
            // The earliest clock-in (type 0) record is the one that counts.
            val upWorkRecord =
                infoBean.attendance_records?.filter { it.type == 0 }?.minByOrNull { it.created_at }
            // The latest clock-out (type 1) record is the one that counts. For example, clock-outs
            // at 18:01 and 18:30 show the status of the 18:30 one.
            val offWorkRecord =
                infoBean.attendance_records?.filter { it.type == 1 }?.maxByOrNull { it.created_at }
            if (upWorkRecord == null) {
                // 未打卡
                binding.tvPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                // When there is no clock-in yet, the presenter decides between two labels. If
                // clock-in is still the next punch, the row reads as not yet punched. Otherwise
                // the window is taken as over and the row shows a red missing-punch label.
                if (presenter.isClockInNext(infoBean)) {
                    binding.tvPhone.text = "未打卡"
                } else {
                    binding.tvPhone.text = Html.fromHtml("<font color='#FF4D4F'>缺卡</font>")
                }
            } else {
                // Status 0 is normal and 2 is severely late. Every other value is shown as late.
                when (upWorkRecord.status) {
                    0 -> {
                        // 显示打卡成功
                        binding.tvPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_sign_green,
                            0,
                            0,
                            0)
                        binding.tvPhone.text = "已打卡"
                    }

                    2 -> {
                        // 显示严重迟到
                        binding.tvPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_un_range,
                            0,
                            0,
                            0)
                        binding.tvPhone.text = Html.fromHtml("<font color='#FF4D4F'>严重迟到</font>")
                    }

                    else -> {
                        // 显示迟到
                        binding.tvPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_un_range,
                            0,
                            0,
                            0)
                        binding.tvPhone.text =
                            Html.fromHtml("<font color='#FF4D4F'>迟到打卡</font>")
                    }
                }
            }
            // For clock-out, a null record means not punched, status 0 means normal, and any other
            // status is shown as early leave.
            if (offWorkRecord == null) {
                binding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvStatus.text = "未打卡"
            } else if (offWorkRecord.status == 0) {
                // 显示打卡成功
                binding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_sign_green,
                    0,
                    0,
                    0)
                binding.tvStatus.text = "已打卡"
            } else {
                // 显示早退
                binding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_un_range,
                    0,
                    0,
                    0)
                binding.tvStatus.text = Html.fromHtml("<font color='#FF4D4F'>早退打卡</font>")
            }
        } else {
            // 今日休息
            binding.tvSubtitle.visibility = View.VISIBLE
            // 显示上班或下班
            val upWorkRecord =
                infoBean.attendance_records?.filter { it.type == 0 }?.minByOrNull { it.created_at }
            // On a rest day only whether a record exists matters. The status texts tvPhone and
            // tvStatus are hidden, and a row with no record is made INVISIBLE.
            val offWorkRecord =
                infoBean.attendance_records?.filter { it.type == 1 }?.minByOrNull { it.created_at }
            // 上班数据
            if (upWorkRecord != null) {
                binding.rlSecond.visibility = View.VISIBLE
                binding.tvPhone.visibility = View.GONE
                binding.tvRemark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvRemark.text = "上班 " // 保证改为有数据的布局
            } else {
                // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift.
                binding.rlSecond.visibility = View.INVISIBLE
            }
            // 下班数据
            if (offWorkRecord != null) {
                binding.rlFirst.visibility = View.VISIBLE
                binding.tvStatus.visibility = View.GONE
                binding.tvDate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvDate.text = "下班" // 保证改为有数据的布局
            } else {
                binding.rlFirst.visibility = View.INVISIBLE
            }

            // The date comes from the server clock, so a wrong device clock does not change the
            // day that is shown.
            val calendar = Calendar.getInstance().apply {
                timeInMillis = MarsServiceProxy.serverTimeMillis()
            }
            val weekDays = listOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the list starts with
            // Sunday. For example, Wednesday is 4, which gives index 3.
            val dayOfWeek = weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1] // 获取当前星期几
            // Produces the month/day text, the weekday, and a rest marker in full-width
            // parentheses.
            binding.tvSubtitle.text = "${
                DateFormatter.formatTimestamp(calendar.timeInMillis,
                                              "MM月dd号")
            } $dayOfWeek（休息）"
        }
    }

    /**
     * @param infoBean 考勤信息
     * @param location 当前位置信息
     * @param inLocateRadius 是否在考勤范围内
     */
    override fun updateLocationState(
        infoBean: AttendanceInfoBean?,
        location: GeoResult?,
        inLocateRadius: Boolean,
    ) {
        // onResume passes two nulls to reach this branch, which disables the button and shows a
        // locating message until the presenter reports a position.
        if (infoBean == null || location == null) { // 不可以打卡
            binding.tvTimeLabel.text = "不可打卡"
            binding.rlThird.setBackgroundResource(R.drawable.bg_bukedaka)
            binding.rlThird.isEnabled = false
            binding.tvName.text = "考勤范围外：定位中"
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_range,
                                                                   0,
                                                                   0,
                                                                   0)
        } else {
            binding.rlThird.isEnabled = true
            // llBottom is hidden on every update. Only the out-of-range branches without field
            // punching show it again.
            binding.llBottom.visibility = View.GONE
            // Uses the same workday test as showAttendanceInfo, so the button follows the layout
            // chosen there.
            if (infoBean.attendance_group?.is_working == 1) {
                updateOnDutyLocationState(infoBean, location, inLocateRadius)
            } else {
                updateOffDutyLocationState(infoBean, location, inLocateRadius)
            }
        }
    }

    /**
     * Asks the presenter for fresh data, then disables the button, so an in-range state from
     * before the pause cannot be punched with.
     */
    override fun onResume() {
        presenter.refresh()
        updateLocationState(null, null, false)
        super.onResume()
    }

    /**
     * A click on rlThird goes through the remark check before punching, and a click on tvAddress
     * opens the presenter's apply page.
     */
    override fun initData() {
        binding.rlThird.setOnClickListener {
            onRemarkClick()
        }
        binding.tvAddress.setOnClickListener {
            onPunchClick()
        }

    }

    /**
     * The decision rests only on the current label text. If it is one of the five remark options,
     * a remark dialog is used. Any other label, including the field-punch and field-early-leave
     * labels, punches at once with an empty remark.
     */
    private fun showRemarkDialog() {
        if (punchRemarkOptions.contains(binding.tvTimeLabel.text.toString())) {
            val tag = "showPunchRemarkDialog"
            var dialog = childFragmentManager.findFragmentByTag(tag)
            // A second click while the dialog is still attached removes it, yet its title is still
            // updated below.
            if (dialog != null) {
                childFragmentManager.beginTransaction().remove(dialog).commit()
            } else {
                // Confirming the dialog passes the typed remark to presenter.punchIn.
                dialog = PunchRemarkDialog().apply {
                    confirmCallback = { content2 ->
                        presenter.punchIn(content2)
                    }
                }
                childFragmentManager.beginTransaction().add(dialog,
                                                            tag).commit()
            }

            (dialog as PunchRemarkDialog).updateTitle(binding.tvTimeLabel.text.toString())
        } else {
            presenter.punchIn("")
        }


    }

    /**
     * Locating needs the device location service switched on. Otherwise the user is asked to turn
     * on GPS, and requestCode is passed so the result can be matched.
     */
    private fun checkLocationPermission() {
        if (NetworkStatusUtils.isLocationEnabled()) {
            // 定位权限已启用，继续我们的逻辑
            presenter.startLocate()
        } else {
            // 定位权限未启用，请求启用定位权限
            LocationHelper.requestGpsEnable(requireActivity(), requestCode)
        }
    }

    /**
     * Sets the location text and the punch label for a workday, using late and early-leave rules.
     */
    private fun updateOnDutyLocationState(
        infoBean: AttendanceInfoBean,
        location: GeoResult,
        inLocateRadius: Boolean,
    ) {
        if (inLocateRadius) {
            // While in range, the prefix depends on canPunch: true gives the plain in-range text,
            // and false gives the Wi-Fi range text.
            val prefix =
                if (presenter.canPunch()) "已进入考勤范围：" else "已进入Wi-Fi考勤范围："
            // The location description is preferred, and the address string is used when it is
            // null.
            binding.tvName.text = prefix + (location.locationDescribe ?: location.addrStr)
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sign_green,
                                                                   0,
                                                                   0,
                                                                   0)
            if (presenter.isClockInNext(infoBean)) {
                if (isLate(infoBean)) { // 迟到
                    // Index 0 is the late remark and index 1 is the severely late one. Severity is
                    // only tested once isLate is already true.
                    val index = if (isSeverelyLate(infoBean)) 1 else 0
                    binding.tvTimeLabel.text = punchRemarkOptions.getOrNull(index)
                    binding.rlThird.setBackgroundResource(R.drawable.bg_chidao)
                } else {
                    // 正常
                    binding.tvTimeLabel.text = "上班打卡"
                    binding.rlThird.setBackgroundResource(R.drawable.bg_zhengchang)
                }
            } else {
                if (isEarlyLeave(infoBean)) {
                    // Index 4 is the early-leave remark, so a clock-out before the allowed time
                    // asks for a remark.
                    binding.tvTimeLabel.text = punchRemarkOptions.getOrNull(4)
                    binding.rlThird.setBackgroundResource(R.drawable.bg_zhengchang)
                } else {
                    // 下班打卡
                    binding.tvTimeLabel.text = "下班打卡"
                    binding.rlThird.setBackgroundResource(R.drawable.bg_zhengchang)
                }
            }
        } else {
            // 考勤范围外
            binding.tvName.text = "考勤范围外：${location.locationDescribe ?: location.addrStr}"
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_range, 0, 0, 0)
            // 是否限制外勤
            if (infoBean.attendance_group?.is_field_clock == 1) {
                // 是否处于打卡时间段
                if (presenter.isClockInNext(infoBean)) {
                    // 开启了外勤打卡并处于上班打卡时间段
                    if (isLate(infoBean)) { // 外勤迟到
                        // Outside the range, index 2 is field late and index 3 is severe field
                        // late. Both need a remark.
                        val index = if (isSeverelyLate(infoBean)) 3 else 2
                        binding.tvTimeLabel.text = punchRemarkOptions.getOrNull(index)
                        binding.rlThird.setBackgroundResource(R.drawable.bg_chidao)
                    } else {
                        binding.tvTimeLabel.text = "外勤打卡"
                        binding.rlThird.setBackgroundResource(R.drawable.bg_waiqin)
                    }
                } else {
                    // 是否早退
                    if (isEarlyLeave(infoBean)) {
                        // This label is not in punchRemarkOptions, so a field early leave punches
                        // without a remark.
                        binding.tvTimeLabel.text = "外勤早退"
                        binding.rlThird.setBackgroundResource(R.drawable.bg_zhengchang)
                    } else {
                        // 开启了外勤打卡并处于下班打卡时间段
                        binding.tvTimeLabel.text = "外勤打卡"
                        binding.rlThird.setBackgroundResource(R.drawable.bg_waiqin)
                    }
                }
            } else {
                // 未开启外勤打卡
                binding.tvTimeLabel.text = "不可打卡"
                binding.rlThird.setBackgroundResource(R.drawable.bg_bukedaka)
                // Without field punching the button is disabled outside the range. onResume and
                // updateLocationState enable it again.
                binding.rlThird.isEnabled = false
                // llBottom appears only when the presenter asks for a location check and the
                // no-attendance top panel is not showing.
                if (presenter.shouldCheckLocation() && binding.llTop.visibility != View.VISIBLE) {
                    binding.llBottom.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Sets the location text and the punch label for a rest day. There are no late or early-leave
     * checks here, so no label from punchRemarkOptions is used.
     */
    private fun updateOffDutyLocationState(
        infoBean: AttendanceInfoBean,
        location: GeoResult,
        inLocateRadius: Boolean,
    ) {
        if (inLocateRadius) {
            val prefix =
                if (presenter.canPunch()) "已进入考勤范围：" else "已进入Wi-Fi考勤范围："
            binding.tvName.text = prefix + (location.locationDescribe ?: location.addrStr)
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sign_green,
                                                                   0,
                                                                   0,
                                                                   0)
            binding.rlThird.setBackgroundResource(R.drawable.bg_zhengchang)
            if (presenter.isClockInNext(infoBean)) {
                binding.tvTimeLabel.text = "上班打卡"
            } else {
                binding.tvTimeLabel.text = "下班打卡"
            }
        } else {
            // 考勤范围外
            binding.tvName.text = "考勤范围外：${location.locationDescribe ?: location.addrStr}"
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_range, 0, 0, 0)
            // 是否限制外勤
            if (infoBean.attendance_group?.is_field_clock == 1) {
                // When field punching is allowed, both the clock-in and clock-out cases get the
                // same field-punch label.
                binding.rlThird.setBackgroundResource(R.drawable.bg_waiqin)
                if (presenter.isClockInNext(infoBean)) {
                    binding.tvTimeLabel.text = "外勤打卡"
                } else {
                    binding.tvTimeLabel.text = "外勤打卡"
                }
            } else {
                binding.tvTimeLabel.text = "不可打卡"
                binding.rlThird.setBackgroundResource(R.drawable.bg_bukedaka)
                binding.rlThird.isEnabled = false
                // Shows llBottom under the same rule as on a workday: a location check is wanted
                // and the top panel is hidden.
                if (presenter.shouldCheckLocation() && binding.llTop.visibility != View.VISIBLE) {
                    binding.llBottom.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Truncates server time to the whole minute and compares it with the shift start plus
     * late_work minutes. For example, with a 09:00 start and late_work of 5, a time of 09:05:59
     * becomes 09:05, which is not after 09:05, so lateness starts at 09:06.
     */
    private fun isLate(infoBean: AttendanceInfoBean): Boolean {
        val current = MarsServiceProxy.serverTimeMillis()
        val attendTime = current - current % 60_000 // 取整到分钟
        val officeTime = infoBean.shifts?.office_attendance_time ?: 0L
        val lateTime = officeTime + (infoBean.shifts?.late_work ?: 0) * 60 * 1000
        return attendTime > lateTime
    }

    /**
     * Returns false unless severely_late is set above zero. The return inside let exits the whole
     * function.
     */
    private fun isSeverelyLate(infoBean: AttendanceInfoBean): Boolean {
        infoBean.shifts?.severely_late?.takeIf { it > 0 }?.let {
            // 仅在设置了 severely_late 时判断严重迟到
            val current = MarsServiceProxy.serverTimeMillis()
            val attendTime = current - current % 60_000
            val officeTime = infoBean.shifts?.office_attendance_time ?: 0L
            // Uses the same minute truncation as isLate. For example, with a 09:00 start and
            // severely_late of 30, a time of 09:40 is severe, and the result is index 1 in range
            // or index 3 outside it.
            val severelyLateTime = officeTime + (infoBean.shifts?.severely_late ?: 0) * 60 * 1000
            return attendTime > severelyLateTime
        }
        return false
    }

    /**
     * Compares the raw server time, without minute truncation, against the closing time minus
     * early_work minutes. For example, with an 18:00 close and early_work of 10, 17:49:59 counts
     * as early and 17:50:00 does not.
     */
    private fun isEarlyLeave(infoBean: AttendanceInfoBean): Boolean {
        val current = MarsServiceProxy.serverTimeMillis()
        val closingTime = infoBean.shifts?.closing_attendance_time ?: 0L
        val leaveTime = closingTime - (infoBean.shifts?.early_work ?: 0) * 60 * 1000
        return current < leaveTime
    }

    /**
     * Hides the hint 200 ms later, and only if flContainer is not already GONE.
     */
    override fun scheduleHideHint() {
        if (binding.flContainer.getVisibility() != View.GONE) {
            AppContext.MainHandler.handler.postDelayed({ hideHintView() }, 200)
        }
    }

    /**
     * 展示请假和外勤信息
     */
    private fun updateLeaveAndOutsideIcons(infoBean: AttendanceInfoBean) {
        // 更新当前日期的请假和外勤信息
        infoBean.vacate_date?.let {
            // An up_work_vacate value of 1 puts the leave icon at the end of tvRemark. Any other
            // value, or a missing vacate_date, clears it.
            if (it.up_work_vacate == 1) {
                // 上班请假
                binding.tvRemark.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                                                                                 0,
                                                                                 R.drawable.w_ic_qingjia,
                                                                                 0)
            } else {
                // 上班未请假
                binding.tvRemark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        } ?: kotlin.run {
            // 上班未请假
            binding.tvRemark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        // Uses the same rule for clock-out with down_work_vacate on tvDate.
        infoBean.vacate_date?.let {
            if (it.down_work_vacate == 1) {
                // 下班请假
                binding.tvDate.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                                                                               0,
                                                                               R.drawable.w_ic_qingjia,
                                                                               0)
            } else {
                // 下班未请假
                binding.tvDate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        } ?: kotlin.run {
            // 下班未请假
            binding.tvDate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        // 外勤图标只在外勤时覆盖，否则保留请假图标
        infoBean.work_outside_data?.let {
            // Each setter call replaces all four drawables, so when a row has both leave and
            // outside flags the outside icon, set last, is the one shown.
            if (it.up_work_outside == 1) {
                // 上班外勤
                binding.tvRemark.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                                                                                 0,
                                                                                 R.drawable.w_ic_waichu,
                                                                                 0)
            }
        }
        infoBean.work_outside_data?.let {
            if (it.down_work_outside == 1) {
                // 下班外勤
                binding.tvDate.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                                                                               0,
                                                                               R.drawable.w_ic_waichu,
                                                                               0)
            }
        }
    }



    private fun hideHintView() {
        binding.flContainer.visibility = View.GONE
    }

    private fun onRemarkClick() {
        showRemarkDialog()
    }

    private fun onPunchClick() {
        presenter.openApplyPage()
    }

    private fun hideNoticeView() {
        binding.flContainer.visibility = View.GONE
    }

    /**
     * Shows a warning whose two buttons both end up closing the host activity.
     */
    private fun showPermissionDeniedDialog() {
        // 对话框已显示则不重复弹出
        if (childFragmentManager.findFragmentByTag("showPermissionDeniedDialog") != null) {
            return
        }
        val dialog = WarnDialog(
            activity,
            "权限申请",
            "定位权限被禁止了，请前往设置里手动开启",
            "前往设置",
            "取消",
            false
        )
        // Going to settings and cancelling both call finish, so a denial always leaves this
        // screen.
        dialog.setValidatedCallback(GoToSettingsListener(dialog, this))
        dialog.setCancelCallback(CancelSettingsListener(dialog, this))
        dialog.show(childFragmentManager, "showPermissionDeniedDialog")
    }

    /**
     * Dismisses the warning, then opens the system details page for this app and finishes the host
     * activity.
     */
    class GoToSettingsListener(private val dialog: WarnDialog, private val fragment: PunchInFragment2) : WarnDialog.ConfirmCallback {
        override fun onInput(content: String?) {
            dialog.dismiss()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package scheme with this app's package name tells the settings page which app to
            // show.
            val uri = Uri.fromParts("package", fragment.requireContext().packageName, null)
            intent.data = uri
            fragment.startActivity(intent)

            // 关闭 Activity
            fragment.activity?.finish()
        }
    }

    /**
     * Dismisses the warning and finishes the host activity, because the screen cannot punch
     * without the permissions.
     */
    class CancelSettingsListener(private val dialog: WarnDialog, private val fragment: PunchInFragment2) : WarnDialog.ConfirmCallback {
        override fun onInput(content: String?) {
            dialog.dismiss()

            // 关闭 Activity
            fragment.activity?.finish()
        }
    }
}

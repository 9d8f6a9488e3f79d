/*
 * Shows a centered dialog where the user toggles one switch and picks a start and end time, seeded
 * from the Trusteeship passed to the constructor. The companion show() creates the dialog,
 * attaches the onSave callback and adds it under TAG. onCreateDialog then inflates the layout,
 * fills the views and wires the listeners, and onStart widens the window. Each time field opens a
 * picker that writes its selection back as HH:mm text. Pressing save reads the switch and both
 * texts, hands them to onSave and dismisses the dialog.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.model.Trusteeship
import app.util2.ErrorToast
import cn.qqtheme.framework.picker.TimePicker
import com.fennoza.chat.R.id as ViewIds
import com.fennoza.mvp.R

/**
 * AI 托管设置弹窗（CenterDialogStyle 居中显示）。
 *
 * 只有「生效时段」这一个开关 + 时间段。
 */
@SuppressLint("ValidFragment")
class AiTrusteeshipDialog(
    private val host: Activity?,
    private val bean: Trusteeship
) : DialogFragment() {

    /**
     * 确定回调：是否开启 / 开始时间 / 结束时间。
     */
    var onSave: ((enabled: Boolean, startAt: String, endAt: String) -> Unit)? = null

    /**
     * These views are assigned in onCreateDialog, and only when a host activity was given. The
     * save handler and the time pickers read them later.
     */
    private lateinit var swOpen: SwitchCompat
    private lateinit var tvStartAt: TextView
    private lateinit var tvEndAt: TextView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a host activity, the default dialog is returned and none of the views below are
        // inflated or wired.
        val act = host ?: return super.onCreateDialog(savedInstanceState)
        val builder = AlertDialog.Builder(act, R.style.CenterDialogStyle)
        val view = View.inflate(act, com.fennoza.chat.R.layout.h_dialog_ai_trusteeship, null)

        swOpen = view.findViewById(ViewIds.sw_open)
        tvStartAt = view.findViewById(ViewIds.tv_start_at)
        tvEndAt = view.findViewById(ViewIds.tv_end_at)
        val iconClose = view.findViewById<ImageView>(ViewIds.iv_close)
        val tvCancel = view.findViewById<TextView>(ViewIds.tv_cancel)
        val tvSave = view.findViewById<TextView>(ViewIds.tv_save)

        swOpen.isChecked = bean.open
        // Blank stored times are shown as 09:00 and 21:00, so saving without touching the pickers
        // sends these defaults.
        tvStartAt.text = bean.start_at.ifBlank { DEFAULT_START_AT }
        tvEndAt.text = bean.end_at.ifBlank { DEFAULT_END_AT }

        tvStartAt.setOnClickListener { showTimePicker(isStart = true) }
        tvEndAt.setOnClickListener { showTimePicker(isStart = false) }
        View.OnClickListener { dismiss() }.let {
            iconClose.setOnClickListener(it)
            tvCancel.setOnClickListener(it)
        }
        tvSave.setOnClickListener {
            val enabled = swOpen.isChecked
            // Null text becomes an empty string, which is the case the check below rejects while
            // the switch is on.
            val startAt = tvStartAt.text?.toString()?.trim().orEmpty()
            val endAt = tvEndAt.text?.toString()?.trim().orEmpty()
            // 只有开启了生效时段才校验；未填完则不让确定
            if (enabled && (startAt.isEmpty() || endAt.isEmpty())) {
                ErrorToast.showErrorToast("请设置生效时段")
                return@setOnClickListener
            }
            // 按用户当前输入（去除首尾空白）回传
            onSave?.invoke(enabled, startAt, endAt)
            dismiss()
        }

        builder.setView(view)
        builder.setCancelable(true)
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // The window exists by the time super.onStart returns. Its width is set to 86% of the
        // screen, e.g. 1080 px gives (1080 × 0.86).toInt() = 928 px, and its height wraps the
        // content.
        dialog.window?.setLayout((metrics.widthPixels * 0.86).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun showTimePicker(isStart: Boolean) {
        val act = activity ?: return
        val current = if (isStart) tvStartAt.text?.toString() else tvEndAt.text?.toString()
        // The fallback hour matches the default constants, so an unreadable text opens the picker
        // at 9:00 for the start field and at 21:00 for the end field.
        val defaultHour = if (isStart) 9 else 21
        val (initHour, initMinute) = parseHourMinute(current, defaultHour)

        val picker = TimePicker(act, 3)
        picker.setRangeStart(0, 0)
        picker.setRangeEnd(23, 59)
        picker.setSelectedItem(initHour, initMinute)
        // The picked time is written into whichever field opened the picker, and the save handler
        // later reads it back from that TextView.
        picker.setOnTimePickListener { h, m ->
            val time = formatHourMinute(h, m)
            (if (isStart) tvStartAt else tvEndAt).text = time
        }
        picker.show()
    }

    companion object {
        const val TAG = "AiTrusteeshipDialog"
        const val DEFAULT_START_AT = "09:00"
        const val DEFAULT_END_AT = "21:00"

        /** 解析 "HH:mm"，解析失败回退 defaultHour:00 */
        private fun parseHourMinute(value: String?, defaultHour: Int): Pair<Int, Int> {
            // Null, blank or colon-less text gives (defaultHour, 0). "x:30" gives (defaultHour,
            // 30), and "25:70" is clamped to (23, 59).
            if (value.isNullOrBlank() || !value.contains(":")) return defaultHour to 0
            val parts = value.split(":")
            val hour = parts.getOrNull(0)?.toIntOrNull() ?: defaultHour
            val minute = parts.getOrNull(1)?.toIntOrNull() ?: 0
            return hour.coerceIn(0, 23) to minute.coerceIn(0, 59)
        }

        /**
         * The picker passes strings, which are zero-padded here, e.g. "7" and "5" give "07:05". A
         * non-numeric part becomes 0.
         */
        private fun formatHourMinute(hour: String, minute: String): String {
            return "%02d:%02d".format(hour.toIntOrNull() ?: 0, minute.toIntOrNull() ?: 0)
        }

        /** 展示托管弹窗，已有同 TAG 的弹窗时不再重复展示 */
        fun show(
            activity: Activity?,
            fragmentManager: FragmentManager,
            bean: Trusteeship,
            onSave: (enabled: Boolean, startAt: String, endAt: String) -> Unit
        ) {
            // When a fragment is already registered under TAG, this returns without creating
            // another, so a second call while one is shown does nothing.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            val dialog = AiTrusteeshipDialog(activity, bean)
            dialog.onSave = onSave
            dialog.show(fragmentManager, TAG)
        }
    }
}

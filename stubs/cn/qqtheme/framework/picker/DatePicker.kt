// Stand-in for AndroidPicker's wheel date picker (cn.qqtheme.framework, not served): a year-month-day
// picker in a dialog (the platform's DatePickerDialog), limited to a range, opening on the selected day
// and handing the picked day on as zero-padded strings. Colours and dividers are the dialog's own; the
// setters that style them are accepted and change nothing. Only the members the app calls.
package cn.qqtheme.framework.picker

import android.app.Activity
import android.app.DatePickerDialog
import java.util.Calendar

class DatePicker(private val activity: Activity?, @Suppress("UNUSED_PARAMETER") mode: Int) {

    interface OnDatePickListener

    fun interface OnYearMonthDayPickListener : OnDatePickListener {
        fun onDatePicked(year: String, month: String, day: String)
    }

    private var start: Calendar? = null
    private var end: Calendar? = null
    private var selected: Calendar = Calendar.getInstance()
    private var cancelable = true
    private var listener: OnDatePickListener? = null

    /** The dialog shown by [show] (for its caller's tests and dismissal). */
    var dialog: DatePickerDialog? = null
        private set

    private fun day(year: Int, month: Int, day: Int): Calendar =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day) }

    /** The earliest day that can be picked (month 1-12). */
    fun setRangeStart(year: Int, month: Int, day: Int) { start = day(year, month, day) }

    /** The latest day that can be picked (month 1-12). */
    fun setRangeEnd(year: Int, month: Int, day: Int) { end = day(year, month, day) }

    /** The day the picker opens on (month 1-12). */
    fun setSelectedItem(year: Int, month: Int, day: Int) { selected = day(year, month, day) }

    fun setCancelable(cancelable: Boolean) { this.cancelable = cancelable }

    fun setOnDatePickListener(listener: OnDatePickListener) { this.listener = listener }

    @Suppress("UNUSED_PARAMETER") fun setTitleTextColor(color: Int) {}
    @Suppress("UNUSED_PARAMETER") fun setHeaderColor(color: Int) {}
    @Suppress("UNUSED_PARAMETER") fun setHeaderTextColor(color: Int) {}
    @Suppress("UNUSED_PARAMETER") fun setButtonColor(color: Int) {}
    @Suppress("UNUSED_PARAMETER") fun setSubmitTextColor(color: Int) {}
    @Suppress("UNUSED_PARAMETER") fun setCancelTextColor(color: Int) {}
    @Suppress("UNUSED_PARAMETER") fun setTextColor(focusColor: Int, normalColor: Int) {}
    @Suppress("UNUSED_PARAMETER") fun setDividerVisible(visible: Boolean) {}
    @Suppress("UNUSED_PARAMETER") fun setLunarVisible(visible: Boolean) {}

    fun show() {
        val context = activity ?: return
        val picker = DatePickerDialog(context, { _, year, month, day ->
            (listener as? OnYearMonthDayPickListener)?.onDatePicked(year.toString(), "%02d".format(month + 1), "%02d".format(day))
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH))
        start?.let { picker.datePicker.minDate = it.timeInMillis }
        end?.let { picker.datePicker.maxDate = it.timeInMillis }
        picker.setCancelable(cancelable)
        dialog = picker
        picker.show()
    }
}

// Stand-in for AndroidPicker's wheel time picker (cn.qqtheme.framework, not served): an hour-minute
// picker in a dialog (the platform's TimePickerDialog), limited to a range, opening on the selected
// time and handing the picked time on as zero-padded strings. Only the members the app calls.
package cn.qqtheme.framework.picker

import android.app.Activity
import android.app.TimePickerDialog

class TimePicker(private val activity: Activity?, @Suppress("UNUSED_PARAMETER") mode: Int) {

    fun interface OnTimePickListener {
        fun onTimePicked(hour: String, minute: String)
    }

    private var start = 0
    private var end = 23 * 60 + 59
    private var selected = 0
    private var listener: OnTimePickListener? = null

    /** The dialog shown by [show] (for its caller's tests and dismissal). */
    var dialog: TimePickerDialog? = null
        private set

    fun setRangeStart(hour: Int, minute: Int) { start = hour * 60 + minute }

    fun setRangeEnd(hour: Int, minute: Int) { end = hour * 60 + minute }

    fun setSelectedItem(hour: Int, minute: Int) { selected = hour * 60 + minute }

    fun setOnTimePickListener(listener: OnTimePickListener) { this.listener = listener }

    /** Shows the picker; a time picked outside the range is moved to its nearest end. */
    fun show() {
        val act = activity ?: return
        dialog = TimePickerDialog(act, { _, hour, minute ->
            val picked = (hour * 60 + minute).coerceIn(start, end)
            listener?.onTimePicked("%02d".format(picked / 60), "%02d".format(picked % 60))
        }, selected / 60, selected % 60, true).also { it.show() }
    }
}

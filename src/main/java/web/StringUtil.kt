/*
 * Keeps at most one global-layout listener per activity in a map, registered on that activity's
 * decor view. Adding a listener first removes the activity's old one, so repeated calls never
 * stack. Each layout pass turns the visible frame into a keyboard height and calls back only on a
 * change.
 */
package web

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.view.ViewTreeObserver

/** Tells an activity how tall the soft keyboard is whenever that changes (0 when it is hidden). */
object StringUtil {

    private val listeners = HashMap<Activity, ViewTreeObserver.OnGlobalLayoutListener>()

    fun addKeyboardListener(activity: Activity, onHeight: (Int) -> Unit) {
        removeKeyboardListener(activity)
        val decor = activity.window.decorView
        // Starting at -1 makes the first layout always report, even a height of 0.
        var last = -1
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect().also { decor.getWindowVisibleDisplayFrame(it) }
            val navBar = if (Build.VERSION.SDK_INT >= 23) decor.rootWindowInsets?.stableInsetBottom ?: 0 else 0
            // For example, a root height of 2400, a visible bottom of 1500 and a bar inset of 120
            // give 780. A negative result is clamped to 0.
            val height = (decor.rootView.height - visible.bottom - navBar).coerceAtLeast(0)
            if (height != last) {
                last = height
                onHeight(height)
            }
        }
        listeners[activity] = listener
        decor.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    fun removeKeyboardListener(activity: Activity) {
        listeners.remove(activity)?.let { activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
    }
}

package go

import android.app.Activity
import app.util2.KeyboardUtils2

/**
 * Helpers for the screen that hosts a view or a result: closing it, and handing a text result on
 * to the user through the clipboard.
 */
object HostActivityUtil {

    fun closeActivity(activity: Activity) {
        activity.finish()
    }

    fun handleResult(result: String) {
        KeyboardUtils2.copyText(result)
    }
}

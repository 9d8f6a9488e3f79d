/*
 * Writes debug and error messages to Android logcat under one tag, but only while the shared
 * enabled flag is true and the message is non-empty; log and report simply forward to debug and
 * error.
 */
package util2

import android.util.Log

object CrashReporter {
    @JvmField
    val TAG = javaClass.simpleName

    @JvmField
    var enabled = true

    fun debug(message: String?) {
        if (enabled && message != null && message.isNotEmpty()) {
            Log.d(TAG, message)
        }
    }

    fun error(message: String?) {
        if (enabled && message != null && message.isNotEmpty()) {
            Log.e(TAG, message)
        }
    }

    fun log(message: String?) = debug(message)

    fun report(message: String?) = error(message)
}

/*
 * Gates android.util.Log behind one switch that starts off: debug, info, warn and error log only
 * after setEnabled(true), and only for a non-null, non-empty message. log, d, print and i forward
 * to those levels, and every entry uses the object's simple name, DebugLog, as its tag.
 */
package app.util2

import android.util.Log

/**
 * [setEnabled]为false时日志不输出
 */
object DebugLog {
    private val TAG = javaClass.simpleName
    private var enabled = false

    fun debug(message: String?) {
        if (enabled && !message.isNullOrEmpty()) Log.d(TAG, message)
    }

    fun error(message: String?) {
        if (enabled && !message.isNullOrEmpty()) Log.e(TAG, message)
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun info(message: String?) {
        if (enabled && !message.isNullOrEmpty()) Log.i(TAG, message)
    }

    fun setEnabled(enabled: Boolean) {
        DebugLog.enabled = enabled
    }

    fun warn(message: String?) {
        if (enabled && !message.isNullOrEmpty()) Log.w(TAG, message)
    }

    // Other names callers use for the levels above.

    fun log(message: String?) = debug(message)

    fun d(message: String?) = debug(message)

    fun i(message: String?) = info(message)

    fun print(message: String?) = debug(message)
}

/*
 * Sends tagged log messages to an optional listener and to Android's Log, putting "Note" in front
 * of every tag. For d, i, w and v, the listener gets each message whether or not the debug switch
 * is on, but Log output waits on enabled. The e function writes to Log even when the switch is
 * off, and drops empty messages before either output.
 */
package com.fennoza.media.note.utils

import android.util.Log
import app.util2.DebugLog

/**
 * 日志输出函数
 */
object NoteLogger {

    private const val TAG_PREFIX = "Note"

    var logOutputListener: ((String, String) -> Unit)? = null

    /**
     * Read from DebugLog on every access, so a change there takes effect on the very next call.
     */
    val enabled: Boolean
        get() = DebugLog.isEnabled()

    /**
     * An empty subTag gives just "Note", while "Upload" gives "Note-Upload".
     */
    private fun buildTag(subTag: String): String =
        if (subTag.isEmpty()) TAG_PREFIX else "$TAG_PREFIX-$subTag"

    fun d(subTag: String, message: String) {
        // The listener runs before the enabled and empty checks, so it also gets empty messages
        // and messages sent while logging is off.
        logOutputListener?.invoke(buildTag(subTag), message)
        if (enabled && message.isNotEmpty()) Log.d(buildTag(subTag), message)
    }

    fun i(subTag: String, message: String) {
        logOutputListener?.invoke(buildTag(subTag), message)
        if (enabled && message.isNotEmpty()) Log.i(buildTag(subTag), message)
    }

    fun w(subTag: String, message: String) {
        logOutputListener?.invoke(buildTag(subTag), message)
        if (enabled && message.isNotEmpty()) Log.w(buildTag(subTag), message)
    }

    fun e(subTag: String, message: String, throwable: Throwable? = null) {
        if (message.isEmpty()) return
        logOutputListener?.invoke(buildTag(subTag), message)
        if (throwable != null) Log.e(buildTag(subTag), message, throwable)
        else Log.e(buildTag(subTag), message)
    }

    fun v(subTag: String, message: String) {
        logOutputListener?.invoke(buildTag(subTag), message)
        if (enabled && message.isNotEmpty()) Log.v(buildTag(subTag), message)
    }
}

/*
 * Gates Logcat output behind a single enabled switch, which starts off, and skips empty messages;
 * printLongWithTag also trims a message and emits it in pieces of at most 3500 characters.
 */
package go

import android.text.TextUtils
import android.util.Log

object LogUtils {

    val TAG: String = LogUtils::class.java.simpleName
    @JvmField
    var enabled = false

    fun debug(message: String?) {
        // debug and error reject whitespace-only text through isBlank, whereas the tag variants
        // reject only null or empty text, so "  " still logs there.
        if (enabled && !EmptyUtils.isBlank(message)) Log.d(TAG, message!!)
    }

    fun debugDefaultTag(msg: String?) {
        debugWithTag(TAG, msg)
    }


    fun debugWithTag(tag: String?, msg: String?) {
        if (enabled && !TextUtils.isEmpty(msg)) {
            Log.d(tag, msg!!)
        }
    }

    fun warnDefaultTag(msg: String?) {
        warnWithTag(TAG, msg)
    }

    fun warnWithTag(tag: String?, msg: String?) {
        if (enabled && !TextUtils.isEmpty(msg)) {
            Log.w(tag, msg!!)
        }
    }

    fun error(message: String?) {
        if (enabled && !EmptyUtils.isBlank(message)) {
            Log.e(TAG, message!!)
        }
    }

    fun d(message: String?) = debug(message)

    fun e(message: String?) = error(message)

    fun printLong(msg: String) {
        LogUtils.printLongWithTag(TAG, msg)
    }

    fun printLongWithTag(tag: String?, message: String) {
        if (enabled && !TextUtils.isEmpty(message)) {
            val maxLogSize = 3500
            var i = 0
            var start = 0
            var end = message.length - 1

            // Trims characters at or below space from both ends: i is 0 while start advances, then
            // 1 while end moves back; an all-whitespace message leaves start past end and yields
            // an empty string.
            while (start <= end) {
                val needTrim = if (i == 0) message[start] <= ' ' else message[end] <= ' '
                if (i == 0) {
                    if (!needTrim) {
                        i = 1
                    } else {
                        ++start
                    }
                } else {
                    if (!needTrim) {
                        break
                    }
                    --end
                }
            }

            val trimString = message.subSequence(start, end + 1).toString()

            i = 0

            // Steps by 3500: an 8000-character message logs pieces at 0, 3500 and 7000, the last
            // one 1000 long; each piece is trimmed again, so it can shrink or be logged empty.
            while (i < trimString.length) {
                val substring: String
                if (trimString.length <= i + maxLogSize) {
                    substring = trimString.substring(i)
                } else {
                    substring = trimString.substring(i, i + maxLogSize)
                }

                var j = 0
                start = 0
                end = substring.length - 1

                // Same trim as above, with start reused as the phase flag and j as the front
                // index.
                while (j <= end) {
                    val needTrim = if (start == 0) substring[j] <= ' ' else substring[end] <= ' '
                    if (start == 0) {
                        if (!needTrim) {
                            start = 1
                        } else {
                            ++j
                        }
                    } else {
                        if (!needTrim) {
                            break
                        }
                        --end
                    }
                }

                Log.d(tag, substring.subSequence(j, end + 1).toString())
                i += maxLogSize
            }


        }
    }

    fun setEnabled(enabled: Boolean) {
        LogUtils.enabled = enabled
    }
}

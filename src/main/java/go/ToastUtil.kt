/*
 * Shows filtered messages as one reused Toast on the main thread, and finds the Application by
 * reflection when none was set. Text goes through showFilteredMessage, which drops or rewrites
 * network errors before it posts the display to the main handler.
 */
package go

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import java.util.Locale

/**
 * toast工具类
 */
object ToastUtil {
    @JvmField
    var toast: Toast? = null
    const val RESP_ERROR_PREFIX = "resp error:"
    const val CONNECT_FAILED_TEXT = "failed to connect to"
    const val UNRESOLVED_HOST_TEXT = "unable to resolve host"
    const val USER_NOT_FOUND_TEXT = "user not found"

    @Volatile
    @JvmField
    var application: Application? = null

    @SuppressLint("PrivateApi")
    fun getApplication(): Application {
        // If reflection fails, the error is printed, application stays null, and the return below
        // throws NullPointerException.
        if (application == null) {
            synchronized(ToastUtil::class.java) {
                try {
                    val clazz = Class.forName("android.app.ActivityThread")
                    val method = clazz.getMethod("currentActivityThread")
                    val activityThread = method.invoke(clazz)
                    val meThod = activityThread::class.java.getMethod("getApplication")
                    application = meThod.invoke(activityThread) as Application
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return application!!
    }

    @JvmField
    val mainHandlerLazy: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    fun getHandler(): Handler = mainHandlerLazy.value

    fun showFilteredMessage(text: CharSequence?) {
        if (text == null || text.isEmpty()) return
        val lowerText = text.toString().lowercase(Locale.getDefault())
        // Drops response errors unless they are connection failures, so "Resp error: Failed to
        // connect to host" is kept and then rewritten below.
        if (lowerText.contains(RESP_ERROR_PREFIX) && !lowerText.contains(CONNECT_FAILED_TEXT)) return
        if (lowerText.contains(USER_NOT_FOUND_TEXT)) return
        val finalText = when {
            lowerText.contains(CONNECT_FAILED_TEXT) -> {
                "网络不佳，请稍后再试"
            }
            lowerText.contains(UNRESOLVED_HOST_TEXT) -> {
                "网络不佳，请稍后再试"
            }
            else -> {
                text
            }
        }
        // The toast is created once and afterwards only gets new text, so repeated calls reuse a
        // single Toast instead of making new ones.
        getHandler().post {
            if (toast == null) {
                toast = Toast.makeText(getApplication(), finalText, Toast.LENGTH_SHORT)
            } else {
                toast!!.setText(finalText)
            }
            toast?.show()
        }
    }

    fun showToast(text: CharSequence?) = showFilteredMessage(text)

    fun postMessage(text: CharSequence?) {
        // Posts to the main handler, and showFilteredMessage posts again, so the toast appears
        // after two main-thread turns.
        getHandler().post { showFilteredMessage(text) }
    }
}

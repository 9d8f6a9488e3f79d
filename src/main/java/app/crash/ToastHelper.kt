package app.crash

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastHelper {

    // the Toast reused for every message
    private var currentToast: Toast? = null

    fun showToast(context: Context, message: CharSequence?) {
        // When a Toast is already displayed, no need to create a new object
        if (currentToast == null) {
            currentToast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
        } else {
            // Replacing the text of the shown Toast keeps rapid messages from queuing up one after
            // another.
            currentToast!!.setText(message)
        }
        currentToast?.show()
    }

    /**
     * 安全地显示或更新 Toast（确保在主线程执行）
     */
    fun showMessage(context: Context, msg: CharSequence?) {
        // Null or empty messages are dropped before anything is posted.
        if(msg.isNullOrEmpty()) return

        // Posting to the main looper lets callers on any thread use this, since a Toast must be
        // created and shown on a thread with a Looper.
        Handler(Looper.getMainLooper()).post {
            showToast(context, msg)
        }
    }
}

package app.util2

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import core.AppContext
import go.ClipboardUtils

/**
 * 软键盘的显示/隐藏与剪贴板复制
 */
object KeyboardUtils2 {

    private fun inputMethodManager(context: Context): InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * Hides the keyboard from the focused view, or from the window when nothing has focus.
     */
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        inputMethodManager(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard that [view]'s window shows. */
    fun hideKeyboard(view: View) {
        inputMethodManager(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        showKeyboard(view)
    }

    /**
     * Gives [view] the focus and opens the keyboard for it.
     */
    fun showKeyboard(view: View) {
        view.requestFocus()
        inputMethodManager(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftInput(activity: Activity) = hideKeyboard(activity)

    fun showSoftInput(activity: Activity) = showKeyboard(activity)

    fun showSoftInput(view: View) = showKeyboard(view)

    fun showSoftInputFor(view: View) = showKeyboard(view)

    /**
     * 复制到剪贴板并提示; 空文本不复制
     */
    fun copyText(text: String?) {
        ClipboardUtils.copyToClipboard(AppContext.getContext(), text)
    }

    fun copy(text: String?) = copyText(text)

    fun copyToClipboard(text: String?) = copyText(text)

    fun log(message: String?) {
        DebugLog.debug(message)
    }
}

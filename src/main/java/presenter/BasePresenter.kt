package presenter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/**
 * The window of a popup-style screen (AiPopupActivity): when enabled, [commit] makes the window and
 * the status bar see-through, so the screen underneath shows around the popup. Called before the
 * screen's content is set.
 */
class BasePresenter {
    private var activity: Activity? = null
    private var enabled = false

    fun with(activity: Activity) = apply { this.activity = activity }

    fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }

    fun commit() {
        val window = activity?.window ?: return
        if (!enabled) return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.statusBarColor = Color.TRANSPARENT
    }
}

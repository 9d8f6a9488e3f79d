/*
 * Configures an activity's status bar: a StatusBarConfig collects full-screen layout, icon
 * darkness and background color through chained setters, and apply pushes them to the window.
 * apply must run after the setters; it hides an AppCompat action bar, rebuilds the system UI
 * visibility flags, uses WindowInsetsController on API 30 and up, and sets the bar color.
 */
package go

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class StatusBarUtils {
    fun newConfig(activity: Activity): StatusBarConfig {
        return StatusBarConfig(activity)
    }

    fun getConfig(activity: Activity): StatusBarConfig {
        // Creates a second StatusBarUtils; the config keeps no link to either instance.
        return StatusBarUtils().newConfig(activity)
    }

    fun getFragmentConfig(fragment: Fragment): StatusBarConfig? {
        return fragment.activity?.let { StatusBarUtils().newConfig(it) }
    }

    class StatusBarConfig(val activity: Activity) {
        @JvmField
        var fullScreen: Boolean = true
        @JvmField
        var darkFont: Boolean = true

        /**
         * The default 0 is a fully transparent color.
         */
        @ColorInt
        var statusBarColor = 0
        fun setFullScreen(isFullScreen: Boolean): StatusBarConfig {
            this.fullScreen = isFullScreen
            return this
        }

        fun apply() {
            if(activity is AppCompatActivity){
                activity.supportActionBar?.hide()
            }
            // Translucent status must be off, and system bar backgrounds drawn (added below), for
            // statusBarColor to take effect.
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            var flags = 0
            if (fullScreen) {
                flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            // Only the dark-font path keeps the decor view's existing visibility bits; otherwise
            // they are replaced by flags alone.
            if (darkFont) {
                flags = flags or activity.window.decorView.systemUiVisibility
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            // On API 30 and up the controller runs before the legacy flags are written.
            applyInsetsIfNeeded()
            activity.window.decorView.systemUiVisibility = flags
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.statusBarColor = this.statusBarColor
        }

        fun applyInsetsIfNeeded() {
            if (Build.VERSION.SDK_INT >= 30) {
                applyWindowInsetsController();
            }
        }

        @RequiresApi(Build.VERSION_CODES.R)
        fun applyWindowInsetsController() {
            val controller = activity.window.decorView.windowInsetsController
            if (controller == null) {
                return;
            }
            if (darkFont) {
                // The light-status-bar appearance gives dark icons on a light bar; the mask limits
                // the change to that one bit.
                clearSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                controller.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                // A value of 0 with the same mask clears it, giving light icons.
                controller.setSystemBarsAppearance(
                    0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        }

        fun setStatusBarColor2(@ColorRes statusBarColor: Int): StatusBarConfig {
            // Takes a color resource ID, not a color int; it stores what ContextCompat.getColor returns.
            this.statusBarColor = ContextCompat.getColor(activity, statusBarColor)
            return this
        }

        fun setDarkFont(isDarkFont: Boolean): StatusBarConfig {
            this.darkFont = isDarkFont
            return this
        }

        fun clearSystemUiFlag(systemUiFlag: Int) {
            activity.window.decorView.systemUiVisibility =
                activity.window.decorView.systemUiVisibility and systemUiFlag.inv()
        }
    }
}

/*
 * Switches the status bar to dark icons or makes it transparent. setDarkStatusBar tries
 * setMiuiDarkIcon, then setMeizuDarkIcon, and only if both report failure applies the platform
 * light-status-bar flag, returning 1, 2 or 3 to show which path succeeded. The two vendor helpers
 * reach hidden window members through reflection and return false when those members are absent,
 * so they can be tried on any device.
 */
package app.device

import android.annotation.TargetApi
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

object StatusBarStyle {

    /**
     * Reads a hidden flag bit and a hidden flags field from WindowManager.LayoutParams, sets or
     * clears that bit, and assigns the attributes back so the window applies them. Any reflection
     * failure is caught and leaves result false.
     */
    fun setMeizuDarkIcon(window: Window?, dark: Boolean): Boolean {
        var result = false
        if (window != null) {
            try {
                val lp = window.attributes
                val darkFlag = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                // getInt(null) reads a static constant, while the flags field belongs to each
                // LayoutParams instance and is read from lp.
                val bit = darkFlag.getInt(null)
                var value = meizuFlags.getInt(lp)
                value = if (dark) {
                    value or bit
                } else {
                    value and bit.inv()
                }
                meizuFlags.setInt(lp, value)
                window.attributes = lp
                result = true
            } catch (e: Exception) {
            }

        }

        return result
    }

    /**
     * Reads a dark-mode flag from a vendor LayoutParams class loaded by name and passes it to the
     * window's setExtraFlags(value, mask), whose mask limits the change to that one bit. If a
     * lookup fails, the method returns false before touching systemUiVisibility.
     */
    fun setMiuiDarkIcon(activity: Activity, darkmode: Boolean): Boolean {
        val window = activity.window
        var result = false
        if (window != null) {
            val clazz = window.javaClass
            try {
                var darkModeFlag = 0
                val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                darkModeFlag = field.getInt(layoutParams)
                val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                if (darkmode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag)//状态栏黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag)//清除黑色字体
                }
                result = true
            } catch (e: Exception) {
                return result
            }

            // This runs only after setExtraFlags has succeeded, and a failure here does not change
            // the true result.
            try {
                if (darkmode) {
                    activity.window.decorView.systemUiVisibility = 9216
                } else {
                    activity.window.decorView.systemUiVisibility = 0
                }
            } catch (e: Exception) {
            }

        }
        return result
    }

    /**
     * Example: on a device that has neither vendor member, both helpers return false, so result
     * becomes 3 and the platform flags are set directly.
     */
    fun setDarkStatusBar(activity: Activity): Int {
        var result = 1
        if (!setMiuiDarkIcon(activity, true)) {
            if (setMeizuDarkIcon(activity.window, true)) {
                result = 2
            } else {
                result = 3
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        return result
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun setTransparentStatusBar(activity: Activity) {
        val window = activity.window
         window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
         // 布局显示到状态栏上
         window.decorView.systemUiVisibility =
                      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // 由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 设置状态栏透明
        window.statusBarColor = Color.TRANSPARENT
    }
}

/*
 * Masks uiMode with UI_MODE_NIGHT_MASK and compares the result with UI_MODE_NIGHT_YES, so only the
 * night setting returns true.
 */
package app.parse

import android.content.res.Configuration
import core.AppContext

/**
 * 系统设置：深色模式是否开启（相册选择器据此决定状态栏文字颜色）。
 */
object SystemUtils {
    fun isEnabled(): Boolean =
        AppContext.getContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

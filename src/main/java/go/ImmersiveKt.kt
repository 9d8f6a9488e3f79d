/*
 * Kotlin entry points for status bar styling: each builds a fresh config, lets the caller's block
 * adjust it, then applies it at once.
 */
package go

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * 沉浸式处理
 */
fun Activity.immersive(block: (StatusBarUtils.StatusBarConfig) -> Unit): StatusBarUtils {
    val statusBarUtils = StatusBarUtils();
    val config = statusBarUtils.getConfig(this)
    block(config)
    config.apply()
    return statusBarUtils;
}
/**
 * 沉浸式处理
 */
fun Fragment.immersiveFragment(block: (StatusBarUtils.StatusBarConfig) -> Unit): StatusBarUtils {
    val statusBarUtils = StatusBarUtils();
    val config = statusBarUtils.getFragmentConfig(this)
    // A fragment with no activity skips both the block and apply.
    config?.let {
        block(it)
        config.apply()
    }
    return statusBarUtils;
}

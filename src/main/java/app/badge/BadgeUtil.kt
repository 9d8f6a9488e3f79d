/*
 * Sends one broadcast that names this package and its launch activity, asking the launcher to show
 * count on the app icon.
 */
package app.badge

import android.content.Context
import android.content.Intent

/**
 * 桌面图标角标：发送通用的角标广播（多数启动器支持），数量为 0 时清除角标。
 */
object BadgeUtil {

    fun setBadgeCount(context: Context, count: Int) {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        // A negative count is sent as 0; for example, -3 becomes 0.
        intent.putExtra("badge_count", count.coerceAtLeast(0))
        intent.putExtra("badge_count_package_name", context.packageName)
        intent.putExtra("badge_count_class_name", launchIntent?.component?.className)
        context.sendBroadcast(intent)
    }
}

/*
 * Helps recover from an unresponsive main thread in two ways, both ending in the same restart
 * `PendingIntent` from `RestartReceiver`. One is a confirm dialog on a visible `FragmentActivity`.
 * The other is a high-importance system notification whose tap sends that intent. Showing the
 * dialog cancels any recovery notification, so the two are not left on screen together. The
 * notification path creates its channel before posting. `killProcessesWithSuffix` stands apart: it
 * scans running processes and kills same-named ones other than the caller.
 */
package app.frame

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import app.chat.span.WarnDialog
import app.chat3.XlogManager
import com.fennoza.yim.R
import com.fennoza.yim.utils.RestartReceiver

/**
 * ANR 恢复助手：弹出 [WarnDialog] 让用户确认重启，或投递一条可点击的系统通知，
 * 重启由 [RestartReceiver] 的 PendingIntent 完成。
 */
object AppRestartHelper {
    const val TAG = "AppRestartHelper"
    /**
     * The channel is created only if missing, so once it exists on a device, later edits to its
     * title or importance here do not reach it.
     */
    const val CHANNEL_ID = "yim_anr_recovery"
    const val CHANNEL_TITLE = "应用响应异常提示"
    /**
     * The fixed ID lets `cancelRecoveryNotification` remove exactly what
     * `showRecoveryNotification` posted, and a repeat post replaces the old one instead of
     * stacking.
     */
    const val NOTIFICATION_ID = 0x7A11

    /**
     * 杀掉进程名为 包名 + [suffix] 的其它进程（不包括当前进程）。
     *
     * @return 是否至少 kill 过一个进程
     */
    fun killProcessesWithSuffix(context: Context, suffix: String): Boolean {
        // The match is exact. For example, package `a.b` with suffix `:push` matches only
        // `a.b:push`, so the suffix must carry its own separator.
        val fullName = context.packageName + suffix
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        var killedAny = false
        val myPid = android.os.Process.myPid()
        // A throwing or null `runningAppProcesses` is treated as "nothing to kill" and returns
        // false.
        var procs: MutableList<ActivityManager.RunningAppProcessInfo>? = null
        try {
            procs = am.runningAppProcesses
        } catch (t: Throwable) {
            procs = null
        }
        if (procs == null) return false
        for (proc in procs) {
            if (proc == null) continue
            if (proc.processName != fullName) continue
            // Skipping our own pid keeps the caller alive even when the suffix is empty and
            // `fullName` is the bare package name.
            if (proc.pid == myPid) continue
            try {
                // A failing kill is swallowed, and `killedAny` is set only after the call returns
                // normally.
                android.os.Process.killProcess(proc.pid)
                XlogManager.verbose(TAG, "killSubProcess hit $fullName pid=${proc.pid}")
                killedAny = true
            } catch (t: Throwable) {
            }
        }
        return killedAny
    }

    /**
     * 弹出 ANR/卡顿 重启确认弹窗。用户点确定后投递 [RestartReceiver] 的 PendingIntent。
     *
     * @param activity 当前可见 Activity；若为 null、[Activity.isFinishing] 或已销毁则不弹窗
     * @param reason 弹窗内容里用于提示用户的描述
     * @return 是否成功弹窗
     */
    fun showRecoveryDialog(activity: Activity?, reason: String): Boolean {
        if (activity == null || activity.isFinishing) return false
        if (activity.isDestroyed) return false
        // The remaining checks avoid showing a dialog on a dead window. `WarnDialog` needs
        // `supportFragmentManager`, so a plain `Activity` also returns false.
        if (activity !is FragmentActivity) return false
        return try {
            WarnDialog.show(
                context = activity,
                fragmentManager = activity.supportFragmentManager,
                title = "应用响应异常",
                content = "检测到 $reason，建议立即重启应用恢复正常使用。",
                check = "立即重启",
                cancelString = "暂不处理",
                confirm = {
                    try {
                        // The intent is built only when the user confirms. A failure here is just
                        // logged, because `showRecoveryDialog` has already returned.
                        val pendingIntent = RestartReceiver.createAnrRestartIntent(activity.applicationContext)
                        pendingIntent.send()
                    } catch (e: Throwable) {
                        XlogManager.verbose(TAG, "send restart pendingIntent failed: $e")
                    }
                }
            )
            // 弹窗已经展示，撤掉可能残留的通知
            cancelRecoveryNotification(activity.applicationContext)
            // True means the dialog was shown, not that the user chose to restart.
            true
        } catch (t: Throwable) {
            XlogManager.verbose(TAG, "showRecoveryDialog failed: $t")
            false
        }
    }

    /**
     * 弹出可点击重新打开应用的系统通知。
     */
    fun showRecoveryNotification(context: Context, reason: String) {
        // On O and later a notification posted to a missing channel is not shown, so the channel
        // must exist first.
        createNotificationChannel(context)
        val pendingIntent = RestartReceiver.createAnrRestartIntent(context)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_yim_notify)
            .setContentTitle("应用响应异常")
            .setContentText("点击重新打开应用恢复使用")
            .setStyle(NotificationCompat.BigTextStyle().bigText("检测到 $reason，可点击通知重新打开应用。"))
            .setPriority(1)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(pendingIntent)
            .build()
        try {
            // This hard cast would throw rather than return null, but any failure here is caught
            // and logged.
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.notify(NOTIFICATION_ID, notification)
        } catch (t: Throwable) {
            XlogManager.verbose(TAG, "showRecoveryNotification failed: $t")
        }
    }

    /**
     * 清理恢复通知。
     */
    fun cancelRecoveryNotification(context: Context) {
        try {
            // Errors are ignored silently, since this also runs as cleanup right after the dialog
            // is shown.
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            nm?.cancel(NOTIFICATION_ID)
        } catch (_: Throwable) {}
    }

    private fun createNotificationChannel(context: Context) {
        // Channels do not exist before O, so there is nothing to create.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        // An existing channel is left untouched, which keeps any settings the user changed.
        if (nm.getNotificationChannel(CHANNEL_ID) != null) return
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_TITLE, NotificationManager.IMPORTANCE_HIGH).apply {
            description = "在检测到应用主线程长时间无响应时提示用户"
            enableVibration(false)
            enableLights(false)
            setShowBadge(false)
        }
        nm.createNotificationChannel(channel)
    }
}

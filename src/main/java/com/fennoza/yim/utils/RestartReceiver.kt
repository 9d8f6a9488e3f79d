/*
 * Restarts the app when a broadcast arrives. onReceive first registers an alarm that reopens the
 * launcher activity 500 ms later. It then kills the app's other processes named after the package,
 * and then ends its own process. The order matters because the alarm is held by the system and
 * survives the exit. createAnrRestartIntent builds the broadcast PendingIntent that carries the
 * restart action, and both PendingIntents use pendingIntentFlags.
 */
package com.fennoza.yim.utils

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.os.SystemClock
import app.chat3.XlogManager
import kotlin.system.exitProcess

/**
 * 收到 ANR 重启广播后重启应用:
 *   1. 用 AlarmManager 安排稍后重新打开启动页;
 *   2. 杀掉进程名与包名相同的其他进程;
 *   3. 结束本进程。
 */
class RestartReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val currentPid = Process.myPid()
        XlogManager.verbose(TAG, "RestartReceiver onReceive in pid=$currentPid")

        // 先挂好重新打开启动页的闹钟,再杀进程。
        scheduleLauncherRestart(context)

        // 杀掉其他同名主进程,只留下本进程。
        killOtherProcesses(context)
        // 稍等片刻后退出本进程;闹钟已交给系统,不依赖本进程存活。
        try {
            Thread.sleep(100)
        } catch (ignored: InterruptedException) {
        }
        // Worked example: the alarm is set for T+500 ms and exit comes at about T+100 ms, so the
        // launcher reopens roughly 400 ms after the process is gone; an interrupted sleep is
        // swallowed, so the exit still happens.
        exitProcess(0)
    }

    /**
     * 保留当前进程(通过 [android.os.Process.myPid]),进程名与包名相同的其他进程直接
     * `killProcess`。
     */
    private fun killOtherProcesses(ctx: Context) {
        val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
        val selfPid = Process.myPid()
        val pkg = ctx.packageName
        // If this throws or returns null, the kill step ends without killing anything, and
        // onReceive still exits.
        val snapshot: List<ActivityManager.RunningAppProcessInfo>? = try {
            am.runningAppProcesses
        } catch (e: Throwable) {
            return
        }
        for (info in snapshot ?: return) {
            // Only processes whose name is exactly the package count, so a process such as
            // "pkg:remote" keeps running; the own pid is skipped because exitProcess ends it.
            if (info == null || info.processName != pkg || info.pid == selfPid) continue
            try {
                Process.killProcess(info.pid)
                XlogManager.verbose(TAG, "killMainProcess pid=${info.pid}")
            } catch (ignored: Throwable) {
            }
        }
    }

    /** 用 AlarmManager 在 500ms 后重新打开本应用的启动页 */
    private fun scheduleLauncherRestart(ctx: Context) {
        val launchIntent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName) ?: run {
            XlogManager.verbose(TAG, "scheduleLauncherRestart: launchIntent is null")
            return
        }
        // NEW_TASK is needed to start an activity from outside an activity, and CLEAR_TASK drops
        // the old task so the launcher starts fresh.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val pi = PendingIntent.getActivity(
            ctx, ACTIVITY_REQUEST_CODE, launchIntent, pendingIntentFlags()
        )
        val am = ctx.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        try {
            // ELAPSED_REALTIME does not wake the device, so while it sleeps the launch waits for
            // the next wake.
            am.set(
                AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + RESTART_DELAY_MS,
                pi
            )
        } catch (e: Throwable) {
            XlogManager.verbose(TAG, "scheduleLauncherRestart alarm.set failed: $e")
        }
    }

    companion object {
        private const val TAG = "RestartReceiver"
        private const val ANR_RESTART_ACTION = "com.fennoza.yim.action.ANR_RESTART"
        /**
         * Distinct request codes keep the broadcast PendingIntent and the activity PendingIntent
         * apart.
         */
        private const val BROADCAST_REQUEST_CODE = 31250
        private const val ACTIVITY_REQUEST_CODE = 31251

        /** 重启延迟(ms) */
        private const val RESTART_DELAY_MS = 500L

        /**
         * From API 31 a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE;
         * UPDATE_CURRENT replaces the extras of an existing matching PendingIntent.
         */
        private fun pendingIntentFlags(): Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else
                PendingIntent.FLAG_UPDATE_CURRENT

        /**
         * 构造发送 ANR 重启广播的 PendingIntent。
         */
        fun createAnrRestartIntent(context: Context): PendingIntent {
            val intent = Intent(ANR_RESTART_ACTION).apply {
                setPackage(context.packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return PendingIntent.getBroadcast(
                context, BROADCAST_REQUEST_CODE, intent, pendingIntentFlags()
            )
        }
    }
}

/*
 * Detects main-thread stalls by posting a tick runnable to the main looper from a background
 * daemon thread and checking, after a timeout, whether it ran. start creates that thread running
 * monitorLoop, which calls reportAnr on a missed tick. reportAnr applies a cooldown, logs and
 * uploads the main thread's stack, then calls tryRecover, which may kill a ":channel" process and
 * shows a notification. The ticked flag is written on the main thread and read on the watch
 * thread, hence volatile.
 */
package app.frame

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.chat3.XlogManager
import app.core2.ActivityStack
import com.tencent.bugly.crashreport.CrashReport

object AnrWatchDog {

    private const val TAG = "AnrWatchDog"
    /**
     * Default time the main thread gets to run the tick before a stall is assumed.
     */
    private const val DEFAULT_TIMEOUT_MS = 5000L
    /**
     * Minimum gap between two full reports; stalls inside this window are only logged.
     */
    private const val COOLDOWN_MS = 60000L

    @Volatile
    private var running = false
    /**
     * Only touched inside the synchronized blocks of start and stop.
     */
    private var watchThread: Thread? = null
    @Volatile
    private var appContext: Context? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    private val mainThread: Thread = Looper.getMainLooper().thread
    @Volatile
    private var ticked = true
    @Volatile
    private var lastAnrTime = 0L

    private val tickRunnable = Runnable {
        ticked = true
    }

    /**
     * A call while already running only refreshes the stored context; the timeout of the first
     * call stays in effect.
     */
    fun start(context: Context? = null, timeoutMs: Long = DEFAULT_TIMEOUT_MS) {
        synchronized(this) {
            if (context != null) {
                appContext = context.applicationContext
            }
            if (running) return
            running = true
            watchThread = Thread({ monitorLoop(timeoutMs) }, TAG).apply {
                isDaemon = true
                priority = Thread.NORM_PRIORITY - 1
                start()
            }
            XlogManager.verbose(TAG, "AnrWatchDog started, timeoutMs=$timeoutMs")
        }
    }

    fun stop() {
        synchronized(this) {
            running = false
            // Interrupting wakes the thread from sleep, so the loop exits through
            // InterruptedException instead of finishing the current wait.
            watchThread?.interrupt()
            watchThread = null
        }
    }

    fun monitorLoop(timeoutMs: Long) {
        while (running) {
            // Reset before posting, so only a tick run after this post can set it back to true.
            ticked = false
            val postTime = SystemClock.elapsedRealtime()
            mainHandler.post(tickRunnable)

            try {
                // With the default 5000 ms, a main thread that has not run the tick after 5 s is
                // reported with blockedMs of about 5000.
                Thread.sleep(timeoutMs)
            } catch (e: InterruptedException) {
                break
            }

            if (!ticked) {
                val blockedMs = SystemClock.elapsedRealtime() - postTime
                reportAnr(blockedMs)
                // 等待主线程恢复
                while (running && !ticked) {
                    try {
                        Thread.sleep(500)
                    } catch (e: InterruptedException) {
                        return
                    }
                }
            }
        }
    }

    fun reportAnr(blockedMs: Long) {
        val now = SystemClock.elapsedRealtime()
        // lastAnrTime starts at 0 and elapsedRealtime counts from boot, so the first stall is
        // reported unless the device booted less than 60 s ago.
        if (now - lastAnrTime < COOLDOWN_MS) {
            XlogManager.verbose(TAG, "ANR detected (cooldown skipped) blockedMs=$blockedMs")
            return
        }
        lastAnrTime = now

        val mainStack = getMainThreadStack()
        val topActivity = runCatching {
            ActivityStack.topActivity?.javaClass?.name ?: "unknown"
        }.getOrDefault("unknown")

        val detail = "ANR blockedMs=$blockedMs topActivity=$topActivity\nMain stack:\n$mainStack"
        XlogManager.verbose(TAG, detail)
        // Flushed so the detail reaches the log even if the process is killed soon after.
        XlogManager.flushAppender()

        // 上报 Bugly，携带主线程堆栈
        runCatching {
            // The exception's own trace is replaced by the main thread's stack, so the report
            // shows where the main thread was stuck rather than where the watchdog built the
            // exception.
            CrashReport.postCatchedException(
                AnrException(detail).apply { stackTrace = mainThread.stackTrace }
            )
        }

        // 尝试恢复
        tryRecover(blockedMs)
    }

    fun getMainThreadStack(): String {
        return runCatching {
            mainThread.stackTrace.joinToString("\n") { "  at $it" }
        }.getOrDefault("<unavailable>")
    }

    fun tryRecover(blockedMs: Long) {
        val ctx = appContext ?: return

        // 检查主线程是否卡在跨进程 Binder 调用上
        val stack = runCatching { mainThread.stackTrace }.getOrNull() ?: emptyArray()
        // Any frame whose method name contains "transact" (which also covers transactNative) or
        // whose class contains BinderProxy counts as a cross-process call.
        val isBinderCall = stack.any {
            it.className.contains("BinderProxy") || it.methodName.contains("transactNative") || it.methodName.contains("transact")
        }

        if (isBinderCall) {
            runCatching {
                val killed = AppRestartHelper.killProcessesWithSuffix(ctx, ":channel")
                XlogManager.verbose(TAG, "tryRecover killSubProcess(:channel)=$killed")
            }
        }

        // 显示恢复提示通知
        runCatching {
            AppRestartHelper.showRecoveryNotification(ctx, "应用无响应 ${blockedMs}ms")
        }.onFailure { e ->
            XlogManager.verbose(TAG, "showRecoveryNotification failed: $e")
        }
    }

    class AnrException(message: String) : RuntimeException(message)
}

/*
 * Detects main-thread messages that run too long by installing a Printer on the main Looper, whose
 * dispatch and finish lines mark each message's start and end. The main thread only stamps the
 * start time and message text into volatile fields, and schedules or cancels a check on a
 * background HandlerThread. That thread captures the main stack when the check fires, keeps a
 * short history of finished messages and writes the reports. start must run before any line
 * arrives, and stop undoes it in reverse.
 */
package app.frame

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.util.Printer
import app.chat3.XlogManager
import com.tencent.bugly.crashreport.CrashReport
import java.util.ArrayDeque
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

object SlowMessageMonitor {

    private const val TAG = "SlowMessageMonitor"
    /**
     * From 200ms a message is logged as WARN; 500 and 1000 raise it to SERIOUS and CRITICAL, and
     * only costs of 500 and up reach the crash-report path.
     */
    private const val WARN_THRESHOLD_MS = 200L
    private const val SERIOUS_THRESHOLD_MS = 500L
    private const val CRITICAL_THRESHOLD_MS = 1000L
    private const val REPORT_INTERVAL_MS = 5 * 60 * 1000L
    private const val HISTORY_SIZE = 8

    private const val DISPATCH_PREFIX = ">>>>> Dispatching"
    private const val FINISH_PREFIX = "<<<<< Finished"
    private val running = AtomicBoolean(false)
    private val mainThread = Looper.getMainLooper().thread
    private data class HistoryEntry(val tag: String, val costMs: Long)
    /**
     * Used only on the monitor thread, where recordFinished and reportSlow run, so it has no lock.
     */
    private val history = ArrayDeque<HistoryEntry>(HISTORY_SIZE)
    /**
     * Zero means no dispatch is in progress; written on the main thread and read on the monitor
     * thread.
     */
    @Volatile private var dispatchStartMs: Long = 0L
    @Volatile private var currentMessage: String = ""
    private val looperPrinter = Printer { line -> onLooperLine(line) }

    private fun setLooperPrinter(looper: Looper, printer: Printer?) {
        looper.setMessageLogging(printer)
    }

    fun start() {
        if (!running.compareAndSet(false, true)) return
        monitorThread = HandlerThread("SlowMsgMonitor").apply {
            isDaemon = true
            start()
        }
        monitorHandler = Handler(monitorThread.looper)
        // The handler is created first because the next logged line already calls startDispatch,
        // which uses it.
        setLooperPrinter(Looper.getMainLooper(), looperPrinter)
        XlogManager.verbose(TAG, "SlowMessageMonitor started, warn=${WARN_THRESHOLD_MS}ms serious=${SERIOUS_THRESHOLD_MS}ms critical=${CRITICAL_THRESHOLD_MS}ms")
    }

    fun stop() {
        if (!running.compareAndSet(true, false)) return
        setLooperPrinter(Looper.getMainLooper(), null)
        monitorHandler.removeCallbacksAndMessages(null)
        monitorThread.quitSafely()
    }

    private fun onLooperLine(line: String) {
        // Avoids line[0] on an empty string; the first-character test rejects most lines before
        // the prefix check.
        if (line.isEmpty()) return
        val ch = line[0]
        if (ch == '>' && line.startsWith(DISPATCH_PREFIX)) {
            startDispatch(line)
        } else if (ch == '<' && line.startsWith(FINISH_PREFIX)) {
            finishDispatch()
        }
    }

    private lateinit var monitorThread: HandlerThread
    private lateinit var monitorHandler: Handler

    private fun startDispatch(line: String) {
        dispatchStartMs = SystemClock.uptimeMillis()
        currentMessage = line.substringAfter(DISPATCH_PREFIX).take(180)
        monitorHandler.removeCallbacks(timeoutRunnable)
        monitorHandler.postDelayed(timeoutRunnable, WARN_THRESHOLD_MS)
    }

    private fun finishDispatch() {
        val start = dispatchStartMs
        val tag = currentMessage
        // Zeroed before the test so a racing timeout sees no dispatch; a finish with no recorded
        // start, such as a message already running when start was called, is skipped.
        dispatchStartMs = 0L
        if (start == 0L) return
        val cost = SystemClock.uptimeMillis() - start
        monitorHandler.removeCallbacks(timeoutRunnable)
        monitorHandler.post { recordFinished(tag, cost) }
    }


    private fun recordFinished(tag: String, cost: Long) {
        addHistory(tag, cost)
        // A 150ms message only enters history; a 250ms one is also logged as WARN, with no stack.
        if (cost >= WARN_THRESHOLD_MS) {
            reportSlow(tag, cost, null)
        }
    }

    private fun addHistory(tag: String, cost: Long) {
        if (history.size >= HISTORY_SIZE) history.pollFirst()
        history.offerLast(HistoryEntry(tag, cost))
    }

    private val timeoutRunnable = Runnable { checkTimeout() }

    private fun checkTimeout() {
        captureMainStack()
    }

    private fun captureMainStack() {
        val start = dispatchStartMs
        if (start == 0L) return
        val stack = try {
            mainThread.stackTrace.joinToString("\n") { "  at $it" }
        } catch (e: Throwable) {
            "<unavailable>"
        }
        // The check fires about 200ms in, so this cost is normally just over 200, giving a WARN
        // that is only logged.
        val cost = SystemClock.uptimeMillis() - start
        reportSlow(currentMessage, cost, stack)
    }

    private fun reportSlow(tag: String, cost: Long, capturedStack: String?) {
        val level = when {
            cost >= CRITICAL_THRESHOLD_MS -> "CRITICAL"
            cost >= SERIOUS_THRESHOLD_MS -> "SERIOUS"
            else -> "WARN"
        }
        val historyText = history.joinToString("\n") { "  [${it.costMs}ms] ${it.tag}" }
        val report = try {
            buildString {
                append('[').append(level).append("] slow message cost=")
                append(cost).append("ms\n")
                append("tag=").append(tag)
                if (capturedStack != null) {
                    append("\nmain stack:\n").append(capturedStack)
                }
                if (historyText.isNotEmpty()) {
                    append("\nrecent history:\n").append(historyText)
                }
            }
        } catch (e: Throwable) {
            ""
        }
        XlogManager.verbose(TAG, report)
        if (cost < SERIOUS_THRESHOLD_MS) return
        // The same stack (or tag) is reported at most once per interval
        val groupKey = (capturedStack ?: tag).take(512).hashCode()
        val now = SystemClock.elapsedRealtime()
        synchronized(lastReportTimes) {
            val lastTime = lastReportTimes[groupKey]
            // A key posted at minute 0 and seen again at minute 2 is skipped; at minute 6 it is
            // posted and its time refreshed.
            if (lastTime != null && now - lastTime < REPORT_INTERVAL_MS) return@reportSlow
            lastReportTimes[groupKey] = now
        }
        try {
            if (REPORT_ENABLED) {
                SlowMessageException(report).run {
                    // The posted exception carries the main thread's stack as read at posting
                    // time, not the captured text.
                    stackTrace = mainThread.stackTrace
                    CrashReport.postCatchedException(this)
                }
            }
        } catch (e: Throwable) {}
    }

    private val lastReportTimes = HashMap<Int, Long>()
    val REPORT_ENABLED = false

    class SlowMessageException(message: String) : RuntimeException(message)

}

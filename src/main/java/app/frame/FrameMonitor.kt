/*
 * Measures frame pacing on the main thread by re-posting a Choreographer frame callback on every
 * frame while started, and feeding each frame timestamp into recordFrame. recordFrame keeps
 * per-window counters (frames, dropped intervals, longest gap), which reportFps logs and resets
 * about once a second. It also keeps a running count of consecutive drops that calls reportJank
 * once it reaches 60. reportJank runs at most once per 5 minutes: it logs the main thread's stack,
 * flushes the log and may post the stack to Bugly. stop clears lastFrameTimeNs, so the first frame
 * after a restart only opens a new window.
 */
package app.frame

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import app.chat3.XlogManager
import com.tencent.bugly.crashreport.CrashReport
import java.util.concurrent.atomic.AtomicBoolean

object FrameMonitor {

    private const val TAG = "FrameMonitor"

    /** 单帧理想间隔（纳秒），60fps ≈ 16.67ms */
    private const val FRAME_INTERVAL_NS = 1_000_000_000L / 60

    /** 每秒纳秒数 */
    private const val NANOS_PER_SECOND = 1_000_000_000L

    /** 连续掉帧阈值，仅达上限才上报 */
    private const val CONSECUTIVE_JANK_LIMIT = 60

    /** 连续掉帧上报最小间隔（毫秒），5 分钟内只报一次 */
    private const val JANK_COOLDOWN_MS = 300_000L

    private val started = AtomicBoolean(false)

    /**
     * Zero means there is no previous frame, so the next frame only sets windowStartNs and is not
     * measured.
     */
    @Volatile private var lastFrameTimeNs = 0L
    @Volatile private var windowStartNs = 0L
    @Volatile private var frameCount = 0
    @Volatile private var dropCount = 0
    @Volatile private var maxFrameNs = 0L

    @Volatile private var consecutiveJank = 0

    @Volatile private var lastReportTimeMs = 0L

    private val choreographer: Choreographer by lazy { Choreographer.getInstance() }

    private val frameCallback = Choreographer.FrameCallback { frameTimeNanos ->
        onFrame(frameTimeNanos)
    }

    private fun onFrame(frameTimeNanos: Long) {
        recordFrame(frameTimeNanos)
        if (started.get()) {
            // A frame callback fires once, so re-posting it keeps sampling going; checking started
            // lets stop end the loop even when a frame is already pending.
            choreographer.postFrameCallback(frameCallback)
        }
    }

    fun start() {
        if (!started.compareAndSet(false, true)) return

        // The lazy Choreographer must first be created on the main thread, so calls from other
        // threads hop there before touching it.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            choreographer.postFrameCallback(frameCallback)
        } else {
            Handler(Looper.getMainLooper()).post { choreographer.postFrameCallback(frameCallback) }
        }
        XlogManager.verbose(TAG, "FrameMonitor started, frameInterval=${FRAME_INTERVAL_NS}ns")
    }

    fun stop() {
        if (!started.compareAndSet(true, false)) return
        choreographer.removeFrameCallback(frameCallback)
        lastFrameTimeNs = 0L
    }

    private fun recordFrame(frameTimeNanos: Long) {
        val prev = lastFrameTimeNs
        lastFrameTimeNs = frameTimeNanos

        if (prev == 0L) {
            windowStartNs = frameTimeNanos
            return
        }

        val delta = frameTimeNanos - prev
        frameCount++

        if (delta > maxFrameNs) {
            maxFrameNs = delta
        }

        if (delta > FRAME_INTERVAL_NS) {
            // Example: a 50 ms gap gives 50_000_000 / 16_666_666 = 3, minus the one expected
            // interval, so 2 dropped intervals.
            val droppedInterval = (delta / FRAME_INTERVAL_NS - 1).toInt()
            dropCount += droppedInterval
            consecutiveJank += droppedInterval

            if (consecutiveJank >= CONSECUTIVE_JANK_LIMIT) {
                reportJank(consecutiveJank, delta)
                consecutiveJank = 0
            }
        } else {
            // One on-time frame resets the streak, so only uninterrupted jank can reach the limit.
            consecutiveJank = 0
        }

        if (frameTimeNanos - windowStartNs >= NANOS_PER_SECOND) {
            reportFps(frameTimeNanos)
        }
    }

    private fun reportFps(nowNs: Long) {
        val elapsedMs = (nowNs - windowStartNs) / 1_000_000L
        val frames = frameCount
        val drops = dropCount
        val jankMs = maxFrameNs / 1_000_000L

        // A window with no drops and no frame longer than 32 ms is reset silently.
        if (drops > 0 || jankMs > 32) {
            // Example: 58 frames in 1003 ms gives 58 * 1000 / 1003 = 57 fps after integer
            // division.
            val fps = if (elapsedMs > 0) (frames * 1000 / elapsedMs) else 0L
            XlogManager.verbose(TAG, "fps≈$fps drops=$drops maxFrame=${jankMs}ms in ${elapsedMs}ms")
        }
        windowStartNs = nowNs
        frameCount = 0
        dropCount = 0
        maxFrameNs = 0
    }

    private fun reportJank(drops: Int, maxFrameNs: Long) {
        val now = SystemClock.elapsedRealtime()
        // lastReportTimeMs starts at 0, so jank is skipped during the first 5 minutes of
        // elapsedRealtime.
        if (now - lastReportTimeMs < JANK_COOLDOWN_MS) {
            XlogManager.verbose(TAG, "consecutive jank drops=$drops (cooldown skipped)")
            return
        }
        lastReportTimeMs = now

        val stack = runCatching {
            Looper.getMainLooper().thread.stackTrace.joinToString("\n") { "  at $it" }
        }.getOrDefault("<unavailable>")

        val msg = "consecutive jank drops=$drops maxFrame=${maxFrameNs / 1_000_000L}ms\nmain stack:\n$stack"
        XlogManager.verbose(TAG, msg)
        XlogManager.flushAppender()

        // Failures in posting are swallowed so they cannot break the frame loop.
        runCatching {
            if (SlowMessageMonitor.REPORT_ENABLED) {
                val e = JankException(msg).apply {
                    stackTrace = Looper.getMainLooper().thread.stackTrace
                }
                CrashReport.postCatchedException(e)
            }
        }
    }

    private class JankException(message: String) : RuntimeException(message)
}

package app.util2

import android.os.SystemClock
import go.LogUtils

/**
 * 聊天列表"进入聊天室 → 列表显示"耗时埋点工具（仅输出日志）
 *
 * 打点：
 *   markClick        记录点击时刻（不打点），startScene 时输出"距点击"
 *   startScene       进入聊天室，开始一轮计时（计时中重复调用被忽略）
 *   enterStage(名)   进入一个阶段(▶)：记下显式段起点
 *   markPunch(名)    瞬时点(●)：距起跑点 + 距上一打点 + 线程
 *   markSpan(名,t0)  异步段(◎)：自 t0 起耗时 + 距起跑点总计 + 线程
 *   logSlowItem      超阈值的慢项(⚠)
 *   endStage(名)     段结束(■)：本段耗时 + 距起跑点总计 + 线程
 *   finishFirstFrame ★：总耗时 + 所有显式段合计 + 未被显式段覆盖的"间隙/未埋点"总计
 *
 * 两次打点间隔 ≥ GAP_THRESHOLD_MS 时输出 ◇ 间隙。
 */
object ChatLoadTimer {
    const val TAG = "ChatLoadTiming"

    /** 段间间隙阈值(ms)：两打点间隔≥此值即输出 ◇ */
    const val GAP_THRESHOLD_MS = 8L
    /** logSlowItem 默认阈值(ms)：耗时≥此值视为慢项，输出 ⚠ */
    const val DEFAULT_SLOW_MS = 16L

    /** 计时起始时刻（进入聊天室） */
    private var sceneStartTime = 0L
    /** 当前阶段（显式段）起始时刻（startScene/enterStage 更新），用于 endStage 算本段耗时 */
    private var stageStartTime = 0L
    /** 上一次打点（含瞬时点/段起点）的时间戳与名称，用于算"距上一打点间隔"＝段间间隙 */
    private var lastPunchTime = 0L
    private var lastPunchName = ""
    /** 已结束的显式段累计总耗时（ms），finishFirstFrame 算未被覆盖出来的"间隙"用 */
    private var totalStageMs = 0L
    /** 是否正在计时 */
    private var timingEnabled = false
    /** 是否在等待首帧完成（startScene 起 → finishFirstFrame 止） */
    private var awaitingFirstFrame = false
    /** 点击聊天列表项的时刻（SystemClock.elapsedRealtime），startScene 时算距点击 */
    private var clickTime = 0L

    /**
     * 开始新一轮计时：进入聊天室。
     * 计时中重复调用被忽略。
     */
    @Synchronized
    fun startScene(scene: String) {
        // A round stays active until finishFirstFrame or reset clears the flag, so a second entry
        // does not restart the clock.
        if (timingEnabled) return
        timingEnabled = true
        val now = SystemClock.elapsedRealtime()
        sceneStartTime = now
        stageStartTime = now
        lastPunchTime = now
        lastPunchName = "计时开始"
        totalStageMs = 0L
        awaitingFirstFrame = true
        // 计算距点击耗时（无点击记录时为 -1，取值后清零防串）
        val sinceClick = if (clickTime > 0) now - clickTime else -1L
        // Cleared so a click is reported once; a later scene without a new click logs -1.
        clickTime = 0L
        LogUtils.d("[$TAG] ===== $scene 计时开始 ===== 距点击=${sinceClick}ms")
    }

    /**
     * 全链路进入一个新阶段：记下显式段起点（endStage 据此算本段耗时）。
     */
    @Synchronized
    fun enterStage(stage: String) {
        if (!timingEnabled) return
        val now = SystemClock.elapsedRealtime()
        // 距上一打点间隔＝段间空白，超阈值才输出
        logGap(now, "→进入「$stage」")
        stageStartTime = now
        recordPunch(now, "▶$stage")
        LogUtils.d("[$TAG] ▶ $stage 起点 +${now - sceneStartTime}ms ${threadTag()}")
    }

    /**
     * 异步段打点（显式段之外，如网络请求等）：测一段跨线程异步耗时并附所在线程标签。
     * @param label 段名
     * @param startedAt 该段起始的 SystemClock.elapsedRealtime() 时刻
     */
    @Synchronized
    fun markSpan(label: String, startedAt: Long) {
        if (!timingEnabled) return
        val now = SystemClock.elapsedRealtime()
        recordPunch(now, "◎$label")
        LogUtils.d("[$TAG] ◎ $label 耗时=${now - startedAt}ms 总计=${now - sceneStartTime}ms ${threadTag()}")
    }

    /**
     * 输出可疑慢项：自 startedAt 起耗时 ≥ 阈值 → ⚠
     * @param label 段名
     * @param startedAt 段起始时刻
     * @param thresholdMs 阈值，默认 [DEFAULT_SLOW_MS]
     */
    @Synchronized
    fun logSlowItem(label: String, startedAt: Long, thresholdMs: Long = DEFAULT_SLOW_MS) {
        if (!timingEnabled) return
        val now = SystemClock.elapsedRealtime()
        val cost = now - startedAt
        if (cost < thresholdMs) return
        // Only slow items move the last punch, so fast ones do not shorten the next reported gap.
        recordPunch(now, "◎$label")
        LogUtils.d("[$TAG] ⚠ 慢项 $label 耗时=${cost}ms 总计=${now - sceneStartTime}ms ${threadTag()}")
    }

    /** 结束当前阶段：输出本段耗时（差值算出、累加进 totalStageMs 用于首帧结算）、端点取 SystemClock */
    @Synchronized
    fun endStage(stage: String) {
        if (!timingEnabled) return
        val now = SystemClock.elapsedRealtime()
        // stageStartTime is not reset here, so ending twice without enterStage counts the same
        // stretch again.
        val cost = now - stageStartTime
        totalStageMs += cost
        recordPunch(now, "■$stage")
        LogUtils.d("[$TAG] ■ $stage 终点 本段=${cost}ms 总计=${now - sceneStartTime}ms ${threadTag()}")
    }

    /**
     * 段间间隙检测：自上一打点到 now 的距离 ≥ 阈值则输出 ◇＝段间间隙（主线程被占/调度/布局 等）
     * @param now 当前时刻
     * @param hint 间隙出现的位置（进入辅助文字，可含箭头）
     */
    fun logGap(now: Long, hint: String) {
        // Skips after reset, when both timestamps are zero. Not synchronized itself; the
        // synchronized callers hold the object lock while calling it.
        if (sceneStartTime <= 0 || lastPunchTime <= 0) return
        val gap = now - lastPunchTime
        if (gap < GAP_THRESHOLD_MS) return
        LogUtils.d("[$TAG] ◇ 间隙 ${gap}ms（$lastPunchName $hint）← 此处无成对埋点，常见原因：observeOn等主线程 / 线程调度 / Activity布局 / 未标注方法")
    }

    /**
     * 记录任意瞬时打点 markPunch：算出【与上一打点间隔】、【距起跑点】与线程，判断耗时在哪、跑去哪线程。
     * 间隙（与上一打点间隔超阈值）由此自动带出。
     */
    @Synchronized
    fun markPunch(label: String) {
        if (!timingEnabled) return
        val now = SystemClock.elapsedRealtime()
        // Taken before recordPunch overwrites lastPunchTime; afterwards the gap would always be 0.
        val gap = now - lastPunchTime
        logGap(now, "→「$label」")

        recordPunch(now, "●$label")
        LogUtils.d("[$TAG] ● $label +${now - sceneStartTime}ms (距上一打点=${gap}ms) ${threadTag()}")
    }

    /** 记录点击聊天列表项的时刻（不打点）：startScene 时据此输出"距点击" */
    @Synchronized
    fun markClick() {
        // Not gated by timingEnabled, so a click recorded mid-round is kept until the next
        // startScene that actually starts.
        clickTime = SystemClock.elapsedRealtime()
    }

    /**
     * 首帧渲染完成：输出进入聊天室 → 列表显示总耗时、显式段合计与未被显式段覆盖的间隙，并结束本轮计时。
     */
    @Synchronized
    fun finishFirstFrame() {
        if (!timingEnabled) return
        // Both flags are cleared together, so only the first call per round logs.
        if (!awaitingFirstFrame) return
        awaitingFirstFrame = false
        timingEnabled = false
        val now = SystemClock.elapsedRealtime()
        val totalMs = now - sceneStartTime
        val sinceLastPunchMs = now - lastPunchTime
        logGap(now, "→首帧渲染完成")
        recordPunch(now, "★首帧")
        // 未被显式段覆盖的耗时（间隙 + 未埋点）
        val gapMs = (totalMs - totalStageMs).coerceAtLeast(0)
        LogUtils.d("[$TAG] ★ 列表渲染完成(首帧) 进入聊天室 → 列表显示 总耗时=${totalMs}ms (显式计量≈${totalStageMs}ms, 间隙/未埋点≈${gapMs}ms, 距上次打点=${sinceLastPunchMs}ms)")
    }

    @Synchronized
    fun reset() {
        timingEnabled = false
        sceneStartTime = 0L
        stageStartTime = 0L
        lastPunchTime = 0L
        lastPunchName = ""
        totalStageMs = 0L
        awaitingFirstFrame = false
        clickTime = 0L
    }

    /** 线程标签：定位耗时所在线程 */
    fun threadTag(): String = "[thread=${Thread.currentThread().name}]"

    /** 记录最近一次打点（供 logGap 算间隙、markPunch 算距上一打点用） */
    fun recordPunch(now: Long, name: String) {
        lastPunchTime = now
        lastPunchName = name
    }
}

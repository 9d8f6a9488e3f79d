/*
 * Draws the recording bar as a rounded card and turns raw touch events into either drag movement
 * or a click. One touch listener records the start point on down. On move it either hands raw
 * coordinates to onDragMove or moves the card itself, and on up it treats small movement as a
 * click, routed to the toggle area or to onBarClick. update switches to the main thread and
 * refreshes the timer text, colors, icon, wave animation and the toggle's click handler from the
 * given state.
 */
package com.telsaza.ui.overlay

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.cardview.widget.CardView

import com.telsaza.recording.repository.RecordingState
import com.telsaza.utils.TimeFormatter
import com.fennoza.media.R
import com.fennoza.media.databinding.ViewFloatingBarCardBinding

import androidx.core.content.ContextCompat

import kotlin.math.abs

/**
 * 业务通用录音悬浮栏 View（CardView + ViewBinding）。
 *
 * 设计要点：
 * - 支持拖动 + 点击区分（拖动 vs 点击）
 * - 暴露 [onPauseClick] / [onResumeClick] / [onBarClick] / [onDragMove] 回调
 * - 计时文案由 [update] 主动传入，View 内部用 [TimeFormatter.format] 格式化
 *
 * 计时颜色 / toggle 图标 / 波形动画状态随 [update] 即时同步。
 */
class RecordingFloatingBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    // ---- 回调：由外部 controller 注入 ----
    var onPauseClick: (() -> Unit)? = null
    var onResumeClick: (() -> Unit)? = null
    var onBarClick: (() -> Unit)? = null
    /** 拖拽移动时回调（raw screen 坐标），外部用于更新悬浮栏位置 */
    var onDragMove: ((Float, Float) -> Unit)? = null

    // ---- ViewBinding ----
    private val binding: ViewFloatingBarCardBinding =
        ViewFloatingBarCardBinding.inflate(LayoutInflater.from(context), this, true)

    // ---- 拖动状态 ----
    private var dragStartX = 0f
    /**
     * dragStartX/Y hold the card's x/y at touch-down and are only used when moving without
     * onDragMove; the raw pair is screen coordinates used for both drag distance and the click
     * test.
     */
    private var dragStartY = 0f
    private var dragStartRawX = 0f
    private var dragStartRawY = 0f

    init {
        // CardView 统一圆角 / 阴影 / 背景
        val radiusDp = 8f
        val elevationDp = 3f
        val density = resources.displayMetrics.density
        // At density 2.75 the card gets a 22px corner radius and 8.25px elevation.
        radius = radiusDp * density
        cardElevation = elevationDp * density
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.floating_card_bg))

        // 整个卡片作为拖动 + 点击区域：移动距离小于阈值时视为点击
        setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dragStartX = x
                    dragStartY = y
                    dragStartRawX = event.rawX
                    dragStartRawY = event.rawY
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - dragStartRawX
                    val dy = event.rawY - dragStartRawY
                    // With a callback the owner positions the card (the controller rewrites its
                    // margins); otherwise the card adds the raw delta to its start x/y, clamped to
                    // the parent's size.
                    onDragMove?.let { moved -> moved(event.rawX, event.rawY); true } ?: run {
                        // 兜底：无回调时本地直接更新位置
                        val parent = parent as? View
                        if (parent != null) {
                            x = (dragStartX + dx).coerceIn(0f, (parent.width - width).toFloat())
                            y = (dragStartY + dy).coerceIn(0f, (parent.height - height).toFloat())
                        } else {
                            x = dragStartX + dx
                            y = dragStartY + dy
                        }
                        true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    val movedX = abs(event.rawX - dragStartRawX)
                    val movedY = abs(event.rawY - dragStartRawY)
                    val threshold = CLICK_THRESHOLD_DP * resources.displayMetrics.density
                    // Each axis is checked separately, e.g. a 24px threshold at density 3.0:
                    // moving 20px right and 10px down is a click, while 30px on either axis is a
                    // drag and fires no click callback.
                    if (movedX < threshold && movedY < threshold) {
                        // 点中 toggle 区则交给 btnToggleArea.performClick()（它已注册 onClick）；否则视为 bar 点击
                        val hitRect = binding.btnToggleArea.let { it.isTouchInsideView(event.rawX, event.rawY) }
                        if (hitRect) {
                            // Runs the listener installed by the latest update; before any update
                            // the toggle area has no listener, so nothing happens.
                            binding.btnToggleArea.performClick()
                        } else {
                            onBarClick?.invoke()
                        }
                    }
                    // Called on every release, click or drag, so the card reports a click for each
                    // one.
                    v.performClick()
                    true
                }
                else -> false
            }
        }
    }

    /** 判断触点 raw 坐标是否落在指定子 View 范围内。 */
    private fun View.isTouchInsideView(rawX: Float, rawY: Float): Boolean {
        val loc = IntArray(2)
        getLocationOnScreen(loc)
        // Bounds are inclusive and use on-screen position, matching the raw coordinates of the
        // touch event.
        return rawX >= loc[0] && rawX <= loc[0] + width &&
               rawY >= loc[1] && rawY <= loc[1] + height
    }

    /**
     * 按当前状态与时长刷新 UI。非主线程调用时切到主线程执行。
     */
    fun update(state: RecordingState, elapsedMs: Long) {
        // Off the main thread the refresh is posted; on it, the UI changes before update returns.
        val handler = Handler(Looper.getMainLooper())
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post { updateInMainThread(state, elapsedMs) }
        } else {
            updateInMainThread(state, elapsedMs)
        }
    }

    private fun updateInMainThread(state: RecordingState, elapsedMs: Long) {
        // Any state other than PAUSED is drawn as recording.
        val isPaused = state == RecordingState.PAUSED

        // 时长文案
        binding.tvElapsed.text = com.telsaza.utils.TimeFormatter.format(elapsedMs)

        // 计时颜色：录制中与暂停时使用不同颜色
        binding.tvElapsed.setTextColor(ContextCompat.getColor(
            context,
            if (isPaused) R.color.floating_card_timer_paused else R.color.floating_card_timer_recording
        ))

        // toggle 图标：录制中显示 暂停；暂停中显示 麦克风（继续）
        binding.ivToggleIcon.setImageResource(if (isPaused) R.drawable.ic_mic else R.drawable.ic_pause)
        binding.ivToggleIcon.setColorFilter(ContextCompat.getColor(context, R.color.floating_card_btn_icon))
        binding.ivToggleIcon.contentDescription = context.getString(
            if (isPaused) R.string.recording_resume else R.string.recording_pause
        )

        // 波形动画：暂停时停掉 WaveView
        if (isPaused) binding.waveView.pause() else binding.waveView.resume()

        // toggle 按钮点击：暂停中回调继续，录制中回调暂停
        binding.btnToggleArea.setOnClickListener {
            // The choice is fixed by the state of the update that installed this listener, so a
            // tap acts on the last state shown.
            val cb = if (isPaused) onResumeClick else onPauseClick
            if (cb != null) cb()
        }
    }

    companion object {
        // 拖动 vs 点击判断阈值：移动距离 < 8dp 算点击
        private const val CLICK_THRESHOLD_DP = 8f
    }
}

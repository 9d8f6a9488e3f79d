/*
 * Hosts the recording floating bar inside whichever activity is current, adding it to that
 * activity's content container and removing it when visibility or the activity changes. Every
 * public call goes through runOnUiThread, so lastState, visibleRequested, floatingView and the
 * saved position are only read and written on the main thread. show stores the state, builds the
 * view on first use and calls applyVisibility, which picks attach or detach. Detaching saves the
 * bar's margins into pendingX/pendingY, and the next attach rebuilds layout params from them, so a
 * dragged position carries over between activities.
 */
package com.telsaza.ui.overlay

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.telsaza.recording.repository.RecordingState
import com.fennoza.media.note.utils.NoteLogger
import com.fennoza.media.note.utils.RecordingSdk

/**
 * 应用内悬浮栏平台实现：挂载到当前 Activity 的内容容器中。
 *
 * 所有 update/show/hide/dismiss 调用都切到主线程执行。
 */
class InAppFloatingBarController(
    private val context: Context
) : FloatingBarController {

    /**
     * These handlers are copied into the view only when ensureFloatingView first builds it, so
     * values assigned after the first show never reach that view.
     */
    var onPauseClick: (() -> Unit)? = null
    var onResumeClick: (() -> Unit)? = null
    var onBarClick: (() -> Unit)? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    // 最近一次目标状态，用于 token 绑定后回放（避免丢状态）
    private var lastState: RecordingState? = null
    private var lastElapsedMs: Long = 0L
    // 业务方期望的目标可见性
    private var visibleRequested: Boolean = false
    // 悬浮栏 View，延迟创建，dismiss 时置空
    private var floatingView: RecordingFloatingBarView? = null
    // 当前宿主 Activity
    private var hostActivity: Activity? = null
    // detach 时保存的悬浮栏位置（px，相对宿主容器左上角）
    private var pendingX: Int? = null
    private var pendingY: Int? = null

    /**
     * token 变化时按当前 Activity 重新决定 attach / detach；
     * token 本身不使用，lastState 保留以便回放。
     */
    fun updateToken(token: IBinder?) {
        // Re-reads the current activity so the bar moves to it, or is removed when there is none,
        // reusing the stored state.
        runOnUiThread {
            applyVisibility()
        }
    }

    override fun show(state: RecordingState, elapsedMs: Long, isShow: Boolean) {
        runOnUiThread {
            lastState = state
            lastElapsedMs = elapsedMs
            visibleRequested = isShow
            // The view must exist before update and applyVisibility, because attachToHost returns
            // early without it.
            ensureFloatingView()
            floatingView?.update(state, elapsedMs)
            applyVisibility()
        }
    }

    /** 状态推进 */
    override fun update(state: RecordingState, elapsedMs: Long) {
        runOnUiThread {
            lastState = state
            lastElapsedMs = elapsedMs
            floatingView?.update(state, elapsedMs)
        }
    }

    /** 显示 */
    override fun show() {
        runOnUiThread {
            // Does nothing if show(state, ...) was never called or dismiss cleared the state;
            // already on the main thread here, so the nested show runs inline.
            lastState?.let { show(it, lastElapsedMs, isShow = true) }
        }
    }

    /** 隐藏 */
    override fun hide() {
        runOnUiThread {
            visibleRequested = false
            applyVisibility()
        }
    }

    /** 清理 */
    override fun dismiss() {
        runOnUiThread {
            // Detach runs while floatingView is still set, or the old view would stay in the
            // container with nothing left to remove it; the position it saves is discarded below.
            detachFromHost()
            floatingView = null
            hostActivity = null
            lastState = null
            lastElapsedMs = 0L
            visibleRequested = false
            pendingX = null
            pendingY = null
        }
    }

    // ---- 内部：根据当前 Activity + 目标可见性决定 attach / detach ----
    @Suppress("DEPRECATION")
    private fun applyVisibility() {
        // hostActivity is overwritten on each call, including with null, so attachToHost always
        // targets the activity current now.
        val activity = RecordingSdk.currentActivity
        hostActivity = activity
        val activityReady = activity != null
        // hide() clears visibleRequested and dismiss() clears lastState, and either one sends the
        // bar to detach.
        val targetVisible = visibleRequested && lastState != null && activityReady
        if (targetVisible) {
            attachToHost()
        } else {
            detachFromHost()
        }
    }

    @Suppress("DEPRECATION")
    private fun attachToHost() {
        val view = floatingView ?: return
        val activity = hostActivity ?: return
        val container = resolveHostContainer(activity) ?: return
        if (view.parent === container) {
            view.visibility = View.VISIBLE
            return
        }
        // Removing it from the previous host first records its margins into pendingX/pendingY,
        // which buildLayoutParams reads next.
        detachFromHost()
        view.visibility = View.VISIBLE
        try {
            container.addView(view, buildLayoutParams())
            // Cleared only after a successful add; if addView throws, the saved position is kept
            // for the next attempt.
            pendingX = null
            pendingY = null
        } catch (e: Exception) {
            NoteLogger.e("InAppFloatingBar", "addView 失败 host=${activity.javaClass.simpleName}", e)
        }
    }

    /**
     * 构造 LayoutParams，复用 pendingX/Y（detach 时保存的位置）。
     * 未设置（首次）时默认放左上角偏下。
     */
    private fun buildLayoutParams(): FrameLayout.LayoutParams {
        // At density 2.0 with no saved position this gives a 180px wide bar, 240px from the top
        // and 32px from the left, with a 32px right margin.
        val density = context.resources.displayMetrics.density
        val widthPx = (90 * density).toInt()
        val defaultTop = (120 * density).toInt()   // 距顶约 120dp
        val defaultEnd = (16 * density).toInt()
        val x = pendingX ?: defaultEnd
        val y = pendingY ?: defaultTop
        return FrameLayout.LayoutParams(widthPx, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.TOP or Gravity.START
            setMargins(x, y, defaultEnd, 0)
        }
    }

    /**
     * detach 前记录当前位置，下次 attach 恢复。
     */
    @Suppress("DEPRECATION")
    private fun detachFromHost() {
        val view = floatingView ?: return
        val parent = view.parent as? ViewGroup ?: return
        parent.let { container ->
            view.layoutParams?.let { lp ->
                if (lp is FrameLayout.LayoutParams) {
                    // Only margins are saved, since onDragMove positions the bar solely through
                    // leftMargin/topMargin.
                    pendingX = lp.leftMargin
                    pendingY = lp.topMargin
                }
            }
        }
        try {
            parent.removeView(view)
        } catch (e: Exception) {
            NoteLogger.e("InAppFloatingBar", "removeView 失败", e)
        }
    }

    // ---- 内部：延迟构造 ----
    private fun ensureFloatingView() {
        if (floatingView == null) {
            floatingView = RecordingFloatingBarView(context).apply {
                onPauseClick = this@InAppFloatingBarController.onPauseClick
                onResumeClick = this@InAppFloatingBarController.onResumeClick
                onBarClick = this@InAppFloatingBarController.onBarClick
                // 拖拽时按 raw 坐标把悬浮栏中心移到触点，margin 限制在宿主容器内
                onDragMove = { rawX, rawY ->
                    val view = floatingView
                    val parent = view?.parent as? ViewGroup
                    if (view != null && parent != null) {
                        val parentRect = Rect()
                        parent.getGlobalVisibleRect(parentRect)
                        // Example: container at left 0, top 100, bar 180x60, touch at raw (500,
                        // 400) gives local (410, 270); a 1080px wide container gives maxX 900, so
                        // leftMargin is 410.
                        val localX = rawX - parentRect.left - view.width / 2f
                        val localY = rawY - parentRect.top - view.height / 2f
                        // coerceAtLeast(0) keeps the bound valid when the bar is larger than the
                        // container, pinning it at 0.
                        val maxX = (parentRect.width() - view.width).coerceAtLeast(0)
                        val maxY = (parentRect.height() - view.height).coerceAtLeast(0)
                        val lp = view.layoutParams
                        if (lp is FrameLayout.LayoutParams) {
                            lp.leftMargin = localX.toInt().coerceIn(0, maxX)
                            lp.topMargin = localY.toInt().coerceIn(0, maxY)
                            view.layoutParams = lp
                        }
                    }
                }
            }
        }
    }

    // ---- 辅助：拿宿主 Activity 内容容器 ----
    @Suppress("DEPRECATION")
    private fun resolveHostContainer(activity: Activity): ViewGroup? {
        return activity.findViewById<ViewGroup>(android.R.id.content)
            ?: activity.window?.decorView as? ViewGroup
    }

    private fun runOnUiThread(block: () -> Unit) {
        // On the main thread the block runs before this returns; otherwise it is posted and runs
        // later, in the order of posting.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            mainHandler.post(block)
        }
    }
}

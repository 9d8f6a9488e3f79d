/*
 * Routes floating bar lifecycle calls from the recording service to one active controller picked
 * by mode, doing all work on the main thread. start builds an in-app or system controller, hands
 * it the click callbacks and keeps it; show, hide and update then go to that controller and do
 * nothing when none is active. In-app mode also subscribes to SDK activity token changes, which
 * stop unsubscribes while dismissing the controller.
 */
package com.telsaza.ui.overlay

import android.content.Context
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.telsaza.recording.repository.RecordingState
import com.telsaza.recording.service.RecordingService
import com.fennoza.media.note.utils.RecordingSdk

/**
 * 悬浮框管理器，门面模式。
 *
 * 职责：
 * 1. 管理悬浮框的生命周期（启动、更新、销毁）
 * 2. 根据当前模式创建/销毁对应的 [FloatingBarController]
 * 3. 转发前台服务的状态更新到悬浮框
 * 4. 转发用户操作（暂停/继续/点击）回调给控制器
 */
internal class FloatingBarManager(
    private val context: Context,
    private val service: RecordingService,
) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private fun runOnUiThread(block: () -> Unit) {
        // Runs inline when already on the main looper, so UI callers see the effect immediately;
        // otherwise the block is posted, and the handler queue keeps posted calls in order.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    /** 当前激活的控制器，null 表示未显示 */
    private var activeController: FloatingBarController? = null

    /** Activity Token 变化时转发给当前控制器 */
    private val onActivityTokenChange: (IBinder?) -> Unit = { binder ->
        updateActivityToken(binder)
    }

    // ── 外部回调 ────────────────────────────────────────────────────────────

    var onPauseClick: (() -> Unit)? = null
    /**
     * These callbacks are copied into the controller when start runs, so they must be assigned
     * before start; reassigning them later does not reach a controller that is already running.
     */
    var onResumeClick: (() -> Unit)? = null
    var onBarClick: (() -> Unit)? = null

    // ── 公开 API ────────────────────────────────────────────────────────────

    /**
     * 启动并显示悬浮框。
     * - IN_APP：直接显示
     * - SYSTEM：检查权限，无权限则跳转授权
     * - NORMAL：不显示悬浮框
     */
    fun start(mode: FloatingBarMode, initialState: RecordingState, initialElapsed: Long, isShow: Boolean = true) {
        runOnUiThread {
            when (mode) {
                FloatingBarMode.IN_APP -> {
                    val controller = InAppFloatingBarController(context)
                    controller.onPauseClick = onPauseClick
                    controller.onResumeClick = onResumeClick
                    controller.onBarClick = onBarClick
                    activeController = controller
                    // 设置 Activity Token（若当前在前台）
                    val activityToken = RecordingSdk.currentActivityToken
                    // The token is applied before show so the bar's window can attach to the
                    // current foreground activity.
                    controller.updateToken(activityToken)
                    controller.show(initialState, initialElapsed, isShow)

                    // Activity Token 变化时（前后台切换）通知窗口管理器
                    RecordingSdk.onActivityTokenChange = onActivityTokenChange
                }
                FloatingBarMode.SYSTEM -> {
                    val controller = SystemFloatingBarController(context)
                    // Without overlay permission it only requests it and returns with no active
                    // controller, so later show, hide and update calls are no-ops until start is
                    // called again.
                    if (!controller.hasPermission()) {
                        controller.requestPermission()
                        // 权限未授予，不显示
                        return@runOnUiThread
                    }
                    controller.onPauseClick = onPauseClick
                    controller.onResumeClick = onResumeClick
                    controller.onBarClick = onBarClick
                    controller.show(initialState, initialElapsed, isShow)
                    activeController = controller
                }
                else -> {}
            }
        }
    }

    /**
     * 停止并销毁悬浮框。
     */
    fun stop() {
        runOnUiThread {
            activeController?.dismiss()
            // Clearing the reference turns later show, hide and update calls into no-ops, and
            // dropping the SDK callback stops token changes reaching this manager.
            activeController = null
            // 清理 Activity 变化回调
            RecordingSdk.onActivityTokenChange = null
        }
    }

    /**
     * 显示悬浮框（若已隐藏）。
     * 内部使用 runOnUiThread 统一线程切换。
     */
    fun show() {
        runOnUiThread {
            activeController?.show()
        }
    }

    /**
     * 隐藏悬浮框（保持可恢复，不销毁 View）。
     * 内部使用 runOnUiThread 统一线程切换。
     */
    fun hide() {
        runOnUiThread {
            activeController?.hide()
        }
    }

    /**
     * 更新悬浮框显示的状态和时长。
     * 内部使用 runOnUiThread 统一线程切换。
     */
    fun update(state: RecordingState, elapsedMs: Long) {
        runOnUiThread {
            activeController?.update(state, elapsedMs)
        }
    }

    /**
     * Activity Token 变化时更新窗口 Token。
     * 仅对 InAppFloatingBarController 有效。
     * 内部使用 runOnUiThread 统一线程切换。
     */
    fun updateActivityToken(token: IBinder?) {
        // The safe cast ignores token changes while a system controller is active or none is.
        runOnUiThread {
            (activeController as? InAppFloatingBarController)?.updateToken(token)
        }
    }
}

/*
 * Keeps one recording bar view in the system overlay window layer and keeps it in step with the
 * recording state. show stores the latest state, checks overlay permission, creates the view if
 * needed, refreshes it and adds it to the window. update only refreshes an existing view. hide
 * removes the window but keeps the view and its position, while dismiss also drops both. Every
 * public call goes through runOnUiThread, so the view, the isAttached flag and the saved position
 * are only changed on the main thread.
 */
package com.telsaza.ui.overlay

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.telsaza.recording.repository.RecordingState
import com.fennoza.media.note.utils.NoteLogger

/**
 * 基于 WindowManager 的系统级悬浮条控制器。
 *
 * - 权限合法时向系统窗口层添加 View
 * - 实时录音上下文（状态、计时、点击回调）集中管理在此
 */
class SystemFloatingBarController(private val context: Context) : FloatingBarController {

    private val windowManager: WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Used to move work onto the main thread when a public method is called from another thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private var floatingView: RecordingFloatingBarView? = null
    /**
     * Guards addView and removeView so that each runs at most once per attach cycle.
     */
    private var isAttached = false
    private var lastState: RecordingState? = null
    private var lastElapsedMs: Long = 0L

    // 位置缓存：拖动记忆 + 隐藏时保存位置
    private var savedX: Int? = null
    private var savedY: Int? = null

    // ==================== 回调 ====================

    var onBarClick: (() -> Unit)? = null
    var onPauseClick: (() -> Unit)? = null
    var onResumeClick: (() -> Unit)? = null

    // ==================== 权限 ====================

    fun hasPermission(): Boolean = Settings.canDrawOverlays(context)

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the context here may not be an Activity.
     */
    fun requestPermission() {
        Toast.makeText(context, "需要悬浮窗权限，已切换为普通模式", Toast.LENGTH_LONG).show()
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${context.packageName}")
        ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        context.startActivity(intent)
    }

    // ==================== 窗口参数 ====================

    private fun buildLayoutParams(): WindowManager.LayoutParams {
        val density = context.resources.displayMetrics.density
        // The bar is 90 dp wide, so a density of 2.0 gives 180 px.
        val barWidthPx = (90 * density).toInt()
        return WindowManager.LayoutParams(
            barWidthPx,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else
                @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            android.graphics.PixelFormat.TRANSLUCENT
        ).apply {
            // With END gravity, x is the distance from the right edge. By default the bar sits 16
            // dp in from the right and 120 dp down from the top, unless hide saved a position.
            gravity = Gravity.TOP or Gravity.END
            x = savedX ?: (16 * density).toInt()
            y = savedY ?: (120 * density).toInt()
        }
    }

    // ==================== 内部：创建 View ====================

    private fun ensureFloatingView() {
        if (floatingView != null) return
        val view = RecordingFloatingBarView(context).apply {
            // The callbacks are copied when the view is built. If they are reassigned later, the
            // change reaches the view only after dismiss clears it and a new view is created.
            onPauseClick = this@SystemFloatingBarController.onPauseClick
            onResumeClick = this@SystemFloatingBarController.onResumeClick
            onBarClick = this@SystemFloatingBarController.onBarClick
            onDragMove = { rawX, rawY ->
                val v = floatingView
                if (v != null && isAttached) {
                    val params = v.layoutParams as? WindowManager.LayoutParams
                    if (params != null) {
                        val screenWidth = context.resources.displayMetrics.widthPixels
                        val screenHeight = context.resources.displayMetrics.heightPixels
                        // Because x counts from the right edge, this puts the bar's centre under
                        // the finger. For example, a screen width of 1080, a rawX of 900 and a
                        // width of 180 give 1080 − 900 − 90 = 90. The result is then kept inside
                        // the screen.
                        params.x = (screenWidth - rawX - v.width / 2f).toInt()
                            .coerceIn(0, screenWidth - v.width)
                        params.y = (rawY - v.height / 2f).toInt()
                            .coerceIn(0, screenHeight - v.height)
                        try {
                            windowManager.updateViewLayout(v, params)
                        } catch (_: Exception) { }
                    }
                }
            }
        }
        floatingView = view
    }

    // ==================== 添加/移除窗口 ====================

    private fun attachToWindow(isShow: Boolean) {
        if (isAttached) return
        val view = floatingView ?: return
        try {
            // When isShow is false, the view is still added to the window, but it cannot be seen.
            if(!isShow){
                view.visibility = View.INVISIBLE
            }
            windowManager.addView(floatingView, buildLayoutParams())
            isAttached = true
        } catch (e: Exception) {
            NoteLogger.e("SystemFloatingBar", "addView 失败", e)
        }
    }

    /**
     * Runs the block right away on the main thread, so calls made there take effect in order.
     * Calls from other threads are posted instead.
     */
    private fun runOnUiThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    // ==================== 公开接口 ====================

    override fun show(state: RecordingState, elapsedMs: Long,isShow: Boolean) {
        runOnUiThread {
            lastState = state
            lastElapsedMs = elapsedMs
            // The state is recorded before the permission check, so a later show() can replay it
            // once permission is granted.
            if (!hasPermission()) {
                NoteLogger.w("SystemFloatingBar", "无 SYSTEM_ALERT_WINDOW 权限，跳过显示")
                return@runOnUiThread
            }
            // Makes an existing view visible again if it was earlier attached as invisible. When
            // there is no view yet, this does nothing.
            floatingView?.visibility = View.VISIBLE
            ensureFloatingView()
            floatingView?.update(state, elapsedMs)
            attachToWindow(isShow)
        }
    }

    /**
     * Replays the last stored state and time. It does nothing if show or update has never stored a
     * state.
     */
    override fun show() {
        runOnUiThread {
            val state = lastState ?: return@runOnUiThread
            show(state, lastElapsedMs)
        }
    }

    override fun update(state: RecordingState, elapsedMs: Long) {
        runOnUiThread {
            lastState = state
            lastElapsedMs = elapsedMs
            floatingView?.update(state, elapsedMs)
        }
    }

    /**
     * The position is saved so that the next buildLayoutParams puts the bar back where the user
     * dragged it.
     */
    override fun hide() {
        runOnUiThread {
            if (isAttached) {
                val lp = floatingView?.layoutParams as? WindowManager.LayoutParams
                lp?.let { savedX = it.x; savedY = it.y }
                try {
                    windowManager.removeView(floatingView)
                } catch (e: Exception) {
                    NoteLogger.e("SystemFloatingBar", "removeView 失败", e)
                }
                isAttached = false
            }
        }
    }

    /**
     * Clears the view and the saved position, so the next show builds a new view at the default
     * place.
     */
    override fun dismiss() {
        runOnUiThread {
            if (isAttached) {
                try {
                    windowManager.removeView(floatingView)
                } catch (e: Exception) {
                    NoteLogger.e("SystemFloatingBar", "removeView 失败", e)
                }
                isAttached = false
            }
            floatingView = null
            savedX = null
            savedY = null
        }
    }
}

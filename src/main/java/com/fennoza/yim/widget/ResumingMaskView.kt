/*
 * Provides a small overlay pill with a spinner and a reconnecting label that can be moved between
 * parents. The init block builds the rounded background, the padding and both children once.
 * attachTo places the view, pinning it top-center below the status bar when the parent is a
 * FrameLayout, and detach removes it again. Both catch exceptions from addView and removeView and
 * only print the stack trace, so a failed attach leaves the view unattached without throwing. All
 * sizes go through dpToPx, which truncates to whole pixels.
 */
package com.fennoza.yim.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import kotlin.jvm.JvmOverloads

/**
 * IM 弱网重连提示浮层。
 *
 * - 背景色 `#CC000000`（带透明度的黑色），圆角 20dp，居顶部
 * - 指示器：ProgressBar
 * - 文案：「正在恢复连接…」，白色，11sp
 *
 * 设计要点：isClickable = false，浮层自身不拦截点击，避免阻断下层列表的滑动。
 */
class ResumingMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /** 文案 */
        const val RECONNECTING_TEXT = "正在恢复连接…"

        /** 偏移量（dp） */
        const val dimOffset = 0f

        /** 浮层背景色（带透明度的黑色 #CC000000） */
        const val MASK_COLOR = -0x34000000
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // 圆角背景
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(MASK_COLOR)
            // dpToPx truncates toward zero, e.g. 20dp at density 2.625 gives 52.5, which becomes
            // 52 px.
            cornerRadius = dpToPx(20f).toFloat()
        }

        // 内边距
        val padH = dpToPx(8f)
        val padV = dpToPx(8f)
        setPadding(padH, padV, padH, padV)

        // 关键：浮层自身不拦截点击，避免阻断滚动
        isClickable = false
        isFocusable = false

        // 子视圖：菊花 + 文字
        addView(
            createProgressBar(),
            LayoutParams(dpToPx(12f), dpToPx(12f))
        )
        // The label gets an 8dp left margin so it sits apart from the 12dp spinner added before
        // it.
        addView(
            createLabel(),
            LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = dpToPx(8f)
            }
        )
    }

    /** 把自身添加到目标 parent */
    fun attachTo(parent: ViewGroup) {
        // Attaching to the current parent returns early, so the view is not removed and re-added
        // with new layout params.
        if (getParent() === parent) return
        val oldParent = getParent() as? ViewGroup
        // A view can have only one parent, so it is first removed from any previous one; otherwise
        // addView would throw IllegalStateException.
        oldParent?.removeView(this)

        // Only the FrameLayout branch sets gravity and a top margin; any other parent gets plain
        // wrap-content params and positions the view itself.
        val lp: ViewGroup.LayoutParams = if (parent is FrameLayout) {
            FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL
            ).apply {
                // The top margin equals the status bar height, so the pill sits just beneath the
                // status bar.
                topMargin = getStatusBarHeight() + dpToPx(0f)
            }
        } else {
            ViewGroup.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            )
        }

        runCatching {
            parent.addView(this, lp)
        }.onFailure {
            it.printStackTrace()
        }
    }

    /** 创建旋转指示器 */
    fun createProgressBar(): View {
        return ProgressBar(context)
    }

    /** 创建白色文字标签 */
    fun createLabel(): View {
        return TextView(context).apply {
            text = RECONNECTING_TEXT
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        }
    }

    /** 从父容器移除自己（不再显示弱网保护浮层） */
    fun detach() {
        (parent as? ViewGroup)?.runCatching {
            // this@ResumingMaskView is required because inside runCatching on the parent, plain
            // this is the ViewGroup; with no parent the whole chain is skipped.
            removeView(this@ResumingMaskView)
        }?.onFailure { it.printStackTrace() }
    }

    fun dpToPx(value: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics
        ).toInt()
    }

    fun getStatusBarHeight(): Int {
        // Looks up the platform's status_bar_height dimension by name; if the id is not found, 0
        // is returned and the top margin in attachTo collapses to zero.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }
}

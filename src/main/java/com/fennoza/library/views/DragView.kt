/*
 * A draggable floating container that holds one child view and snaps to the left or right screen
 * edge when released. On ACTION_DOWN it records the raw screen touch point and checks whether it
 * hit the child. ACTION_MOVE shifts the container's translation by each finger delta. ACTION_UP or
 * ACTION_CANCEL animates it to the nearer edge and, for a tap, calls the jump listener. The touch
 * fields x, y, startX, startY and isClickEmpty are shared across one gesture, so DOWN must set
 * them before MOVE or UP reads them.
 */
package com.fennoza.library.views

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * @Description:    悬浮小组件。 [dp2px] 需要自己copy过来，或者有更好的方案
 */
class DragView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs,
        defStyleAttr) {

    private var x: Int = -1
    private var y: Int = -1
    private var startX: Int = 0
    private var startY: Int = 0
    /**
     * Starting vertical offset in pixels, applied to translationY when the view is attached.
     */
    private var translateY: Float = dp2px(300F).toFloat()
    /**
     * Computed once, when a drag first needs it: parent height minus this view's height, e.g. 2000
     * - 120 = 1880. If the result is not positive, such as before layout, it falls back to 650dp.
     */
    private val yLimit: Float by lazy { ((parent as? View)?.measuredHeight ?: 0).minus(this.measuredHeight).toFloat().run { if (this > 0) this else dp2px(650F).toFloat() } }
    private val screenWidth: Int by lazy { screenWidth() }
    private var isLeft: Boolean = true
    /**
     * Reused buffer for getLocationOnScreen, so hit tests allocate nothing.
     */
    private val location = IntArray(2)
    private var customView: View? = null
    /**
     * Set on each ACTION_DOWN and read on the following UP by both dispatchTouchEvent and
     * onTouchEvent.
     */
    private var isClickEmpty: Boolean = false
    private var mFloatAnimator: ObjectAnimator? = null
    private var floatMoveX = 0F
    private val floatAnimDuration = 500L
    private var mJumpListener: (() -> Unit)? = null

    /**
     * 判断悬浮窗口是否没有点击到非透明view
     * @return 点到透明地方返回true 其他false
     */
    private fun isEmptyView(): Boolean {
        // Uses the down point stored in x and y, and requires customView to be non-null.
        return !isTouchPointInView(customView!!, x, y)
    }

    private fun initListener() {
        setOnClickListener {
            jump()
        }
    }

    private fun isTouchPointInView(view: View?, x: Int, y: Int, exclude: View? = null): Boolean {
        if (view == null) {
            return false
        }

        if (view.visibility != View.VISIBLE) {
            return false
        }
        // Bounds are in screen coordinates to match the rawX and rawY stored from touch events.
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight

        if (exclude != null) {
            exclude.getLocationOnScreen(location)
            val leftEx = location[0]
            val topEx = location[1]
            val rightEx = leftEx + exclude.measuredWidth
            val bottomEx = topEx + exclude.measuredHeight

            // 如果点击坐标在排除view区域内（区域内view透明），则认为未点中该view
            if (topEx <= y && y <= bottomEx && x >= leftEx && x <= rightEx) {
                return false
            }
        }

        // All four edges count as inside.
        return top <= y && y <= bottom && x >= left && x <= right
    }

    private fun jump() {
        mJumpListener?.invoke()
    }

    private fun playTranslateAnimation(target: View, from: Float, to: Float) {
        mFloatAnimator?.also {
            it.cancel()
        }

        // Any running animator is cancelled first so two animations never drive translationX at
        // once.
        mFloatAnimator =
            ObjectAnimator.ofFloat(target, "translationX", from, to).apply {
                duration = floatAnimDuration
                addUpdateListener { animation ->
                    floatMoveX = (animation.animatedValue as? Float) ?: 0F
                }
                start()
            }
    }

    private fun screenWidth(): Int {
        val outMetrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val action = ev?.action
        when (action) {
            // 如果手指抬起，且没有点到有效区域，则不消费该事件
            MotionEvent.ACTION_UP -> {
                // When the down missed the child, returning false leaves the release unconsumed by
                // this view.
                if (isClickEmpty) return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw coordinates are used because they do not change as this view translates
                // under the finger.
                x = event.rawX.toInt()
                y = event.rawY.toInt()

                startX = x
                startY = y
                isClickEmpty = isEmptyView()
                if (isClickEmpty) {
                    return super.onTouchEvent(event)
                }
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val nowX = event.rawX.toInt()
                val nowY = event.rawY.toInt()
                // Delta since the previous event, after which x and y advance, e.g. x = 100 and
                // nowX = 115 give movedX = 15.
                val movedX = nowX - x
                val movedY = nowY - y
                x = nowX
                y = nowY

                // 悬浮窗设置跟随手指移动效果
                var translationX = translationX + movedX
                var translationY = translationY + movedY

                // The left and top are clamped at 0, but the right edge is not clamped while
                // dragging.
                if (translationX < 0) {
                    translationX = 0F
                }

                if (translationY < 0) {
                    translationY = 0F
                }

                if (translationY > yLimit) {
                    translationY = yLimit
                }
                this.translationX = translationX
                this.translationY = translationY
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                //手指移动到左右中间某一边
                if (this.translationX < screenWidth / 2) {
                    isLeft = true
                    playTranslateAnimation(this@DragView, this.translationX, 0F)
                } else {
                    isLeft = false
                    playTranslateAnimation(
                        this@DragView,
                        this.translationX,
                        (screenWidth-customView!!.measuredWidth).toFloat()
                    )
                }

                when {
                    // Moving at least 10px on both axes counts as a drag and is consumed. Moving
                    // under 10px on both counts as a tap, e.g. start (100,200) and end (105,203).
                    // Moving at least 10px on only one axis falls through to super.
                    abs(startX - x) >= 10 && abs(startY - y) >= 10 -> return true
                    isClickEmpty -> return false
                    abs(startX - x) < 10 && abs(startY - y) < 10 -> jump()
                }
            }
        }


        return super.onTouchEvent(event)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only here is the stored offset applied to translationY.
        this.translationY = translateY
    }

    fun dp2px(dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel, e.g. 40dp at density 2.75 gives 110.
        return (dpValue * scale + 0.5f).toInt()
    }

    //单位是像素
    fun setOffsetY(offset: Float) {
        // Only stores the value; it takes effect at the next onAttachedToWindow.
        translateY = offset
        invalidate()
    }

    //传入单例的view，避免reuse
    fun setCustomView(view: View) {
        // The previous child is removed so only one child stays, and hit testing and edge snapping
        // use the new one.
        if (customView != null) this.removeView(customView)
        this.customView = view
        addView(view)
        invalidate()
    }

    fun setJumpListener(listener: () -> Unit) {
        mJumpListener = listener
    }

    init {
        // The default child is a 40dp black square until setCustomView replaces it.
        val customView = FrameLayout(context)
        val params = FrameLayout.LayoutParams(dp2px(40F), dp2px(40F))
        customView.layoutParams = params
        customView.setBackgroundColor(context.getColor(android.R.color.black))
        this.customView = customView
        addView(customView)
        this.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        initListener()
        // Turns off clipping of children and padding for this container.
        clipChildren = false
        clipToPadding = false
    }
}

/*
 * Shows a script in a ScrollView that scrolls upward by itself at a steady speed, one animation
 * frame at a time, and reports once when the bottom is reached. start defers its setup with post,
 * then scrollTask runs each frame and advances a float position by speed × elapsed milliseconds. A
 * finger on the view, or any scroll from elsewhere, makes the task adopt the view's current
 * position. stopScroll bumps a generation counter so that a start whose post has not run yet does
 * nothing. reset, setScript and detaching all stop scrolling first.
 */
package com.fennoza.mine.widget

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import go.DensityUtil

class PromiseTeleprompterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val scrollView = ScrollContainer(context)
    private val textView = TextView(context)

    private var scrolling = false
    private var finished = false
    private var speed = 0f
    /**
     * A float position keeps sub-pixel progress between frames. scrollTo takes ints, so slow
     * speeds would otherwise never move.
     */
    private var scrollPosition = 0f
    /**
     * The scrollY seen at the end of the previous frame. A mismatch means something else moved the
     * view.
     */
    private var lastScrollY = 0
    private var lastFrameTime = 0L
    /**
     * Incremented by every stopScroll. A pending start compares it with the value it captured.
     */
    private var startGeneration = 0

    var onFinished: (() -> Unit)? = null

    private val scrollTask = object : Runnable {
        override fun run() {
            if (!scrolling) return

            val now = SystemClock.uptimeMillis()
            // Uses the real gap between frames, so the scroll speed does not depend on the frame
            // rate.
            val elapsed = (now - lastFrameTime)
            lastFrameTime = now

            val maxOffset = getMaxScrollOffset()
            if (scrollView.isTouching || scrollView.scrollY != lastScrollY) {
                // 人手滚动后，从手动位置继续，不覆盖
                scrollPosition = scrollView.scrollY.toFloat()
            } else if (scrollPosition < maxOffset) {
                scrollPosition = (scrollPosition + speed * elapsed).coerceAtMost(maxOffset.toFloat())
                scrollView.scrollTo(0, scrollPosition.toInt())
            }
            lastScrollY = scrollView.scrollY

            // maxOffset > 0 stops a script that fits without scrolling from reporting finished.
            // The finished flag makes onFinished fire at most once per start.
            if (!finished && maxOffset > 0 && scrollView.scrollY >= maxOffset) {
                finished = true
                onFinished?.invoke()
            }

            // Reposts itself every frame, even after the end is reached, until stopScroll clears
            // scrolling and removes it.
            postOnAnimation(this)
        }
    }

    init {
        textView.setPadding(0, DensityUtil.dpToPx(4f), 0, DensityUtil.dpToPx(12f))
        textView.setTextColor(textColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        textView.setLineSpacing(DensityUtil.dpToPx(6f).toFloat(), 1f)

        scrollView.isVerticalScrollBarEnabled = false
        scrollView.addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(scrollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun getMaxScrollOffset(): Int {
        return (textView.height - scrollView.height).coerceAtLeast(0)
    }

    override fun onDetachedFromWindow() {
        stopScroll()
        super.onDetachedFromWindow()
    }

    fun reset() {
        stopScroll()
        scrollView.scrollTo(0, 0)
    }

    fun start() {
        stopScroll()
        val generation = startGeneration
        post {
            if (generation != startGeneration) return@post
            // Allows four characters per second. For example, 200 characters over a 1000px
            // overflow gives 50,000 ms and a speed of 0.02 px/ms. An empty script gives speed 0.
            val durationMs = (textView.text.length / 4f) * 1000L
            speed = if (durationMs > 0) getMaxScrollOffset() / durationMs.toFloat() else 0f
            // Continues from the view's current position, so calling start without reset resumes
            // instead of jumping to the top.
            scrollPosition = scrollView.scrollY.toFloat()
            lastScrollY = scrollView.scrollY
            lastFrameTime = SystemClock.uptimeMillis()
            finished = false
            scrolling = true
            postOnAnimation(scrollTask)
        }
    }

    fun stopScroll() {
        startGeneration++
        scrolling = false
        removeCallbacks(scrollTask)
    }

    fun setScript(script: String) {
        textView.text = script
        // Stops any running scroll and returns to the top for the new text.
        reset()
    }

    /**
     * 记录手指是否按下的 ScrollView
     */
    class ScrollContainer(context: Context) : ScrollView(context) {

        var isTouching = false
            private set

        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            when (ev.actionMasked) {
                // Only DOWN, UP and CANCEL change the flag, and they are recorded before the
                // ScrollView itself handles the event.
                MotionEvent.ACTION_DOWN -> isTouching = true
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isTouching = false
            }
            return super.dispatchTouchEvent(ev)
        }
    }

    companion object {
        /** 提词稿文字颜色 */
        val textColor = Color.parseColor("#333333")
    }
}

/*
 * A ViewPager that ignores swipe gestures while canScroll is false, by declining both to intercept
 * and to handle touch events.
 */
package com.fennoza.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

// 禁止滚动的viewpager, 和事件传递有关系
class NoScrollViewPager : ViewPager {

    var canScroll = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The && short-circuits, so while canScroll is false ViewPager's own gesture logic never
        // runs and touches fall through to the child pages.
        return canScroll && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return canScroll && super.onTouchEvent(ev)
    }

    /**
     * Same effect as assigning canScroll directly; it takes effect on the next touch event.
     */
    fun setScrollable(scrollable: Boolean) {
        canScroll = scrollable
    }
}

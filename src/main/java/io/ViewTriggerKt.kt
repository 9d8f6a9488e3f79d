/*
 * Throttles repeated clicks on a View and adds small layout and hit-test helpers. Each view keeps
 * its own delay and last-trigger time in view tags, which isTriggerReady reads and updates.
 * clickWithTrigger checks them on every click through a listener, while clickOnceWithTrigger
 * checks them once, at call time.
 */
package io

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * View 扩展函数
 */

fun <T: View> invokeBlock(block: (T) -> Unit, it: View) = block(it as T)

fun <T : View> T.onClick(block: (T) -> Unit) = setOnClickListener { invokeBlock(block, it) }

/**
 * Stored per view under a fixed tag key, and 600 ms when unset.
 */
var <T: View> T.triggerDelay: Long
    get() = if (getTag(1123461123) != null) getTag(1123461123) as Long else 600
    set(value) = setTag(1123461123, value)
/**
 * Defaults to -601 so the first check passes: with the 600 ms default, any non-negative current
 * time minus -601 is at least 601.
 */
var <T: View> T.triggerLastTime: Long
    get() = if (getTag(1123460103) != null) getTag(1123460103) as Long else -601
    set(value) = setTag(1123460103, value)

/**
 * 判断是否满足触发条件
 *
 * 该方法检查当前时间与上次触发时间的差值是否大于或等于预设的延迟时间，
 * 无论结果如何，都会将上次触发时间更新为当前时间
 *
 * @return 如果当前触发满足间隔时间要求则返回true，否则返回false
 */
fun <T : View> T.isTriggerReady(): Boolean {
    // 获取当前系统时间
    val currentClickTime = System.currentTimeMillis()
    // 判断当前时间与上次触发时间的差值是否大于等于触发延迟时间
    return (currentClickTime - triggerLastTime >= triggerDelay).apply { triggerLastTime = currentClickTime }
}

/**
 * Sets this view's delay, then replaces any existing click listener with a throttled one.
 */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    triggerDelay = time
    setOnClickListener { triggerClick(block, it) }
}

fun <T : View> T.clickOnceWithTrigger(time: Long = 600, block: (T).() -> Unit) {
    triggerDelay = time
    if (isTriggerReady()) {
        block(this)
    }
}

fun <T : View> T.withTriggerDelay(delay: Long = 600): T {
    this.triggerDelay = delay
    return this
}

/**
 * Rejected clicks still reset the last time, so with a 600 ms delay, clicks at t, t+500 and t+1000
 * run only the first.
 */
fun <T : View> T.triggerClick(block: (T) -> Unit, it: View) {
    if(isTriggerReady()) {
        block(it as T)
    }
}

fun View.isLocallyVisible(): Boolean {
    val rect = Rect()
    return getLocalVisibleRect(rect)
}

/**
 * Only MarginLayoutParams are changed, and null arguments leave that margin as it is. Reassigning
 * layoutParams applies the change.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                left?.let { this.leftMargin = it }
                top?.let { this.topMargin = it }
                right?.let { this.rightMargin = it }
                bottom?.let { this.bottomMargin = it }
                layoutParams = this
            }
        }
}

fun View.setSize(w: Int? = null, h: Int? = null) {
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                w?.let { this.width = it }
                h?.let { this.height = it }
                layoutParams = this
            }
        }
}

inline fun <reified T : ViewGroup.LayoutParams> View.modifyLayoutParams(block: T.() -> Unit) {
    val params = layoutParams
    if (params is T) {
        block(params)
        layoutParams = params
    }
}

/**
 * Uses screen coordinates, measured size and inclusive edges, so x and y must also be screen
 * coordinates.
 */
fun View.isTouchInside(x: Int, y: Int): Boolean{
    val location = IntArray(2)
    getLocationOnScreen(location)

    val left = location[0]
    val top = location[1]
    val right = left + measuredWidth
    val bottom = top + measuredHeight

    return y in top..bottom && x >= left && x <= right
}

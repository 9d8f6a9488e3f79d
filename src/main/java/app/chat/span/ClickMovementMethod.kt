/*
 * Turns a long press on a TextView into a TextClickEvent that carries the view's Int tag, while
 * ordinary taps still reach the link spans that LinkMovementMethod handles. ACTION_DOWN records
 * the time and position and schedules a delayed check, and MOVE checks again. UP or CANCEL either
 * swallows the gesture after a long press or silences the pending check. One shared instance from
 * obtain holds the gesture state, so it tracks only one gesture at a time.
 */
package app.chat.span

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView
import core.AppContext
import app.util2.DebugLog
import app.util2.RxBus
import kotlin.math.abs

class ClickMovementMethod : LinkMovementMethod() {

    private var clickSent = false
    private var lastX = 0f
    private var downX = 0f
    private var downTime: Long = 0

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val sent: Boolean
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
                downX = event.x
                lastX = downX
                clickSent = false
                // Runs just past the 500 ms threshold, so a finger held still fires the event
                // without any further touch events.
                AppContext.instance.mainHandler.postDelayed({
                    if (!clickSent) {
                        checkClick(widget)
                    }
                }, 501)
            }
            MotionEvent.ACTION_MOVE -> {
                lastX = event.x
                sent = checkClick(widget)
                return if (sent) {
                    true
                } else {
                    super.onTouchEvent(widget, buffer, event)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // After a long press the release is consumed, so a link under the finger does not
                // also open. Otherwise clickSent is set, so the pending delayed check stays
                // silent.
                if (clickSent) {
                    return true
                }
                clickSent = true
            }
            else -> return super.onTouchEvent(widget, buffer, event)
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    private fun checkClick(widget: TextView): Boolean {
        // 按下超过500ms且几乎未移动时视为长按，发送一次点击事件
        val valid = (System.currentTimeMillis() - downTime > 500 && abs(lastX - downX) < 10)
        // For example, a press at x=100 that is still at x=105 after 600 ms has shifted by 5, so
        // it is valid, while a move to x=115 shifts by 15 and fails. Only horizontal movement is
        // measured. True is returned whenever the press is valid, even if nothing is posted, so
        // MOVE events are consumed.
        if (valid) {
            if (!clickSent) {
                if (widget.tag is Int) {
                    clickSent = true
                    RxBus.instance.post(TextClickEvent(widget, widget.tag as Int))
                    DebugLog.debug("ClickMovementMethod.....sendEvent")
                }
            }
            return true
        }
        return false
    }

    companion object {
        private var instance: ClickMovementMethod? = null

        fun obtain(): ClickMovementMethod {
            if (null == instance) instance = ClickMovementMethod()
            return instance!!
        }
    }
}

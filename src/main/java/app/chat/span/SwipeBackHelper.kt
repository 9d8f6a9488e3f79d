package app.chat.span

import android.app.Activity
import android.view.MotionEvent
import kotlin.math.abs

// 工具类：判断是否滑动返回
object SwipeBackHelper {
    private var downX = 0f
    private var downY = 0f
    private var downTime: Long = 0
    
    fun handleSwipeBack(activity: Activity, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                downTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val deltaX = event.rawX - downX
                val deltaY = event.rawY - downY
                val duration = System.currentTimeMillis() - downTime
                
                // 计算滑动速度
                val speed = deltaX / duration
                
                // 判断：1.水平滑动距离足够 2.垂直偏移小 3.速度足够快
                if (deltaX > 200 && abs(deltaY) < 100 && speed > 1.0) {
                    activity.finish()
                    return true
                }
            }
        }
        return false
    }
}

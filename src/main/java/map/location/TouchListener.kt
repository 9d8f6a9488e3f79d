/*
 * Deprecated single-method listener that receives a possibly null touch event.
 */
package map.location

import android.view.MotionEvent

@Deprecated("腾讯不适用")
interface TouchListener {
    fun onTouch(motionEvent: MotionEvent?)
}

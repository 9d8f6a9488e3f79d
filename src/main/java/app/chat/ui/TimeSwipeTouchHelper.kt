/*
 * The owner forwards touch events to onTouchEvent, whose result is true while a horizontal swipe
 * is active. A swipe starts once the finger is 1.5 × 50dp from the down point and a move step is
 * more horizontal than vertical and at most 50dp. The tv_msg_time views in the list's attached
 * children are then collected once and resized on each step. Up or cancel sets every collected
 * view back to 14dp and clears the list.
 */
package app.chat.ui

import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fennoza.chat.R

import app.util2.DimensionUtils

// Widens the message time views while the list is swiped horizontally.
class TimeSwipeTouchHelper(val recyclerView: RecyclerView) {

    private var startX = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var currentX = 0f
    private var currentY = 0f
    private val swipedViews = mutableListOf<View>()
    private var isSwiping = false
    private val maxWidth = DimensionUtils.dpToPx(50f)
    private val minWidth = DimensionUtils.dpToPx(14f)

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.rawX
                isSwiping = false
            }
            MotionEvent.ACTION_MOVE -> {
                currentX = event.rawX
                currentY = event.rawY
                val dx = currentX - lastX
                val dy = currentY - lastY
                lastX = currentX
                lastY = currentY
                handleSwipe(dx, dy)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                swipedViews.forEach { view ->
                    val layoutParams = view.layoutParams
                    layoutParams.width = minWidth
                    view.layoutParams = layoutParams
                }
                swipedViews.clear()
                isSwiping = false
            }
        }
        return isSwiping
    }

    fun handleSwipe(dx: Float, dy: Float) {
        // Example: if 50dp is 150 px, the threshold is 225 px; a step with dx 30 and dy 10 passes,
        // while dx 200 is ignored.
        if (Math.abs(currentX - startX) < (maxWidth * 3) / 2 || Math.abs(dx) <= Math.abs(dy) || Math.abs(dx) > maxWidth) {
            return
        }
        isSwiping = true
        if (swipedViews.isEmpty()) {
            for (i in 0 until recyclerView.childCount) {
                val viewById = recyclerView.getChildAt(i).findViewById<View>(R.id.tv_msg_time)
                viewById?.let {
                    swipedViews.add(it)
                }
            }
        }
        swipedViews.forEach { view ->
            val layoutParams = view.layoutParams
            // The width moves opposite to dx, so dragging left by 20 px widens the view by 20 px,
            // clamped between minWidth and maxWidth.
            layoutParams.width = minOf(maxOf((layoutParams.width - dx.toInt()).toInt(), minWidth), maxWidth)
            view.layoutParams = layoutParams
        }
    }
}

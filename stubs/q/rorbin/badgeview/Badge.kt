// Stand-in: BadgeView library (q.rorbin.badgeview, not served). Only the members the app calls.
package q.rorbin.badgeview

import android.view.View

interface Badge {
    /** Shows the badge over [target]. */
    fun bindTarget(target: View): Badge

    fun setBadgeGravity(gravity: Int): Badge

    /** sp when isSpValue */
    fun setBadgeTextSize(size: Float, isSpValue: Boolean): Badge

    /** dp when isDpValue */
    fun setBadgePadding(padding: Float, isDpValue: Boolean): Badge

    fun setShowShadow(showShadow: Boolean): Badge

    fun setOnDragStateChangedListener(listener: OnDragStateChangedListener): Badge

    /** > 0 shows the number, 0 hides the badge, < 0 shows a plain dot. */
    fun setBadgeNumber(badgeNumber: Int): Badge

    fun hide(animate: Boolean)

    fun setGravityOffset(offsetX: Float, offsetY: Float, isDpValue: Boolean): Badge

    fun getBadgeNumber(): Int

    fun interface OnDragStateChangedListener {
        fun onDragStateChanged(dragState: Int, badge: Badge, targetView: View)
    }

    companion object {
        const val STATE_SUCCEED = 5
    }
}

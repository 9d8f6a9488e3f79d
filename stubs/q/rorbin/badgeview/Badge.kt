// Stand-in: BadgeView library (q.rorbin.badgeview, not served). Only the members the app calls. The
// obfuscated member names (c = bindTarget, o = setBadgeGravity, v = setBadgeTextSize, u = setBadgePadding,
// s = setShowShadow, i = setOnDragStateChangedListener, q = setBadgeNumber, h = hide) are kept while
// callers move.
package q.rorbin.badgeview

import android.view.View

interface Badge {
    /** Shows the badge over [target]. */
    fun bindTarget(target: View): Badge

    fun c(target: View): Badge = bindTarget(target)

    fun setBadgeGravity(gravity: Int): Badge

    fun o(gravity: Int): Badge = setBadgeGravity(gravity)

    /** sp when isSpValue */
    fun setBadgeTextSize(size: Float, isSpValue: Boolean): Badge

    fun v(size: Float, isSpValue: Boolean): Badge = setBadgeTextSize(size, isSpValue)

    /** dp when isDpValue */
    fun setBadgePadding(padding: Float, isDpValue: Boolean): Badge

    fun u(padding: Float, isDpValue: Boolean): Badge = setBadgePadding(padding, isDpValue)

    fun setShowShadow(showShadow: Boolean): Badge

    fun s(showShadow: Boolean): Badge = setShowShadow(showShadow)

    fun setOnDragStateChangedListener(listener: OnDragStateChangedListener): Badge

    fun i(listener: OnDragStateChangedListener): Badge = setOnDragStateChangedListener(listener)

    /** > 0 shows the number, 0 hides the badge, < 0 shows a plain dot. */
    fun setBadgeNumber(badgeNumber: Int): Badge

    fun q(badgeNumber: Int): Badge = setBadgeNumber(badgeNumber)

    fun hide(animate: Boolean)

    fun h(animate: Boolean) = hide(animate)

    fun setGravityOffset(offsetX: Float, offsetY: Float, isDpValue: Boolean): Badge

    fun getBadgeNumber(): Int

    fun interface OnDragStateChangedListener {
        fun onDragStateChanged(dragState: Int, badge: Badge, targetView: View)
    }

    companion object {
        const val STATE_SUCCEED = 5
    }
}

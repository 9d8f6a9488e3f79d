// Stand-in: BadgeView library (q.rorbin.badgeview, not served) under its obfuscated member names
// (c = bindTarget, o = setBadgeGravity, v = setBadgeTextSize, u = setBadgePadding, s = setShowShadow,
// i = setOnDragStateChangedListener, q = setBadgeNumber, h = hide). Only the members the app calls.
package q.rorbin.badgeview

import android.view.View

interface Badge {
    /** bindTarget: shows the badge over [target]. */
    fun c(target: View): Badge

    fun bindTarget(target: View): Badge = c(target)

    /** setBadgeGravity */
    fun o(gravity: Int): Badge

    /** setBadgeTextSize (sp when isSpValue) */
    fun v(size: Float, isSpValue: Boolean): Badge

    /** setBadgePadding (dp when isDpValue) */
    fun u(padding: Float, isDpValue: Boolean): Badge

    /** setShowShadow */
    fun s(showShadow: Boolean): Badge

    /** setOnDragStateChangedListener */
    fun i(listener: OnDragStateChangedListener): Badge

    /** setBadgeNumber: > 0 shows the number, 0 hides the badge, < 0 shows a plain dot. */
    fun q(badgeNumber: Int): Badge

    /** hide */
    fun h(animate: Boolean)

    fun setGravityOffset(offsetX: Float, offsetY: Float, isDpValue: Boolean): Badge

    fun getBadgeNumber(): Int

    fun interface OnDragStateChangedListener {
        fun onDragStateChanged(dragState: Int, badge: Badge, targetView: View)
    }

    companion object {
        const val STATE_SUCCEED = 5
    }
}

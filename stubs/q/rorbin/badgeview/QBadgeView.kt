// Stand-in: q.rorbin.badgeview.QBadgeView (not served): a small red count badge laid over a target
// FrameLayout or RelativeLayout. Dragging the badge away is not offered; the listener is kept.
package q.rorbin.badgeview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

class QBadgeView(context: Context) : TextView(context), Badge {
    private var badgeNumber = 0
    private var badgeGravity = Gravity.END or Gravity.TOP
    private var offsetX = 0
    private var offsetY = 0
    private var dragListener: Badge.OnDragStateChangedListener? = null

    init {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dp(10f)
            setColor(Color.parseColor("#FFE84E40"))
        }
        minWidth = dp(8f).toInt()
        minHeight = dp(8f).toInt()
        visibility = View.GONE
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    override fun bindTarget(target: View): Badge {
        (parent as? ViewGroup)?.removeView(this)
        val host = if (target is android.widget.HorizontalScrollView || target is android.widget.ScrollView) container(target) else target
        // A target that is neither a ViewGroup nor a scroll view gets no badge here, whereas the
        // library puts any target that has a parent into its own container and shows the badge
        // over it.
        if (host is ViewGroup) {
            host.addView(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            applyGravity()
        }
        return this
    }

    /** A view that hosts one child only gets the badge beside it, in a frame put in its place (as the library does). */
    private fun container(target: View): ViewGroup? {
        val parent = target.parent as? ViewGroup ?: return null
        if (parent.tag == CONTAINER_TAG) return parent
        val frame = FrameLayout(target.context).apply { tag = CONTAINER_TAG }
        val index = parent.indexOfChild(target)
        val params = target.layoutParams
        parent.removeView(target)
        parent.addView(frame, index, params)
        frame.addView(target, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return frame
    }

    private companion object {
        const val CONTAINER_TAG = "q.rorbin.badgeview.container"
    }

    private fun applyGravity() {
        when (val lp = layoutParams) {
            is FrameLayout.LayoutParams -> {
                lp.gravity = badgeGravity
                lp.setMargins(offsetX, offsetY, offsetX, offsetY)
            }
            is RelativeLayout.LayoutParams -> {
                val horizontal = badgeGravity and Gravity.HORIZONTAL_GRAVITY_MASK
                val vertical = badgeGravity and Gravity.VERTICAL_GRAVITY_MASK
                lp.addRule(if (horizontal == Gravity.START || horizontal == Gravity.LEFT) RelativeLayout.ALIGN_PARENT_START else RelativeLayout.ALIGN_PARENT_END)
                lp.addRule(if (vertical == Gravity.CENTER_VERTICAL) RelativeLayout.CENTER_VERTICAL else if (vertical == Gravity.BOTTOM) RelativeLayout.ALIGN_PARENT_BOTTOM else RelativeLayout.ALIGN_PARENT_TOP)
                lp.setMargins(offsetX, offsetY, offsetX, offsetY)
            }
        }
        requestLayout()
    }

    override fun setBadgeGravity(gravity: Int): Badge {
        badgeGravity = gravity
        applyGravity()
        return this
    }

    override fun setBadgeTextSize(size: Float, isSpValue: Boolean): Badge {
        setTextSize(if (isSpValue) TypedValue.COMPLEX_UNIT_SP else TypedValue.COMPLEX_UNIT_PX, size)
        return this
    }

    override fun setBadgePadding(padding: Float, isDpValue: Boolean): Badge {
        val px = (if (isDpValue) dp(padding) else padding).toInt()
        setPadding(px, 0, px, 0)
        return this
    }

    /**
     * The shadow flag is ignored and the badge never gets a shadow, unlike the library, where this
     * flag turns the badge's shadow on or off.
     */
    override fun setShowShadow(showShadow: Boolean): Badge = this

    override fun setOnDragStateChangedListener(listener: Badge.OnDragStateChangedListener): Badge {
        dragListener = listener
        return this
    }

    override fun setBadgeNumber(badgeNumber: Int): Badge {
        this.badgeNumber = badgeNumber
        text = when {
            badgeNumber > 99 -> "99+"
            badgeNumber > 0 -> badgeNumber.toString()
            else -> ""
        }
        visibility = if (badgeNumber == 0) View.GONE else View.VISIBLE
        return this
    }

    /**
     * The animate flag is ignored and the badge is hidden at once, whereas the library can animate
     * the badge away when asked to.
     */
    override fun hide(animate: Boolean) {
        setBadgeNumber(0)
    }

    override fun setGravityOffset(offsetX: Float, offsetY: Float, isDpValue: Boolean): Badge {
        this.offsetX = (if (isDpValue) dp(offsetX) else offsetX).toInt()
        this.offsetY = (if (isDpValue) dp(offsetY) else offsetY).toInt()
        applyGravity()
        return this
    }

    override fun getBadgeNumber(): Int = badgeNumber
}

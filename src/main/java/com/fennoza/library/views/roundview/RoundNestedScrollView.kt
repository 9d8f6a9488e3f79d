/*
 * A NestedScrollView with the same rounding as RoundConstraintLayout: a RoundViewDelegate reads
 * the attributes, onLayout applies either a half-height radius or the background selector, and
 * onMeasure can force a square using the last laid-out size.
 */
package com.fennoza.library.views.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class RoundNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NestedScrollView(context, attrs,  defStyleAttr) {

    val delegate = RoundViewDelegate(this, context, attrs)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (delegate.isRadiusHalfHeight) {
            // With a height of 100 the radius is 50, so both ends become semicircles.
            delegate.setCornerRadius(height / 2)
        } else {
            delegate.setBgSelector()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (delegate.isWidthHeightEqual && width > 0 && height > 0) {
            // For example, 90x150 becomes an exact 150x150 spec for both axes.
            val measureSpec = MeasureSpec.makeMeasureSpec(width.coerceAtLeast(height), MeasureSpec.EXACTLY)
            super.onMeasure(measureSpec, measureSpec)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}

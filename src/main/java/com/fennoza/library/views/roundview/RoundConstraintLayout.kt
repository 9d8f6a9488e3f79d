/*
 * A ConstraintLayout whose rounded look comes from a RoundViewDelegate built from the XML
 * attributes. After every layout pass it either sets the corner radius to half the height or
 * reapplies the background selector. When the delegate asks for equal sides it measures itself as
 * a square.
 */
package com.fennoza.library.views.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class RoundConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    val delegate = RoundViewDelegate(this, context, attrs)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Half the height rounds the short ends fully; a height of 80 gives radius 40.
        if (delegate.isRadiusHalfHeight) {
            delegate.setCornerRadius(height / 2)
        } else {
            delegate.setBgSelector()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // width and height are the previous pass's size, so the first measure, where both are 0,
        // takes the normal path.
        if (delegate.isWidthHeightEqual && width > 0 && height > 0) {
            // The larger side becomes the exact size for both axes, so 120x80 is measured as
            // 120x120.
            val measureSpec = MeasureSpec.makeMeasureSpec(width.coerceAtLeast(height), MeasureSpec.EXACTLY)
            super.onMeasure(measureSpec, measureSpec)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}

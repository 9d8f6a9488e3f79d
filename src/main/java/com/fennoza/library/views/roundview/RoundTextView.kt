/*
 * A TextView with the delegate's background. In half-height mode it resets the corner radius after
 * each layout, and it can also measure itself square.
 */
package com.fennoza.library.views.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView with the rounded background of [RoundViewDelegate].
 */
class RoundTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    val delegate = RoundViewDelegate(this, context, attrs)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (delegate.isRadiusHalfHeight) {
            // A height of 40px gives a radius of 20px, so the ends are fully round.
            delegate.setCornerRadius(height / 2)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Squaring needs a size from a previous layout, so the first measure pass runs normally.
        if (delegate.isWidthHeightEqual && width > 0 && height > 0) {
            // Both sides take the larger laid-out side exactly, so 60x40 becomes 60x60.
            val measureSpec = MeasureSpec.makeMeasureSpec(width.coerceAtLeast(height), MeasureSpec.EXACTLY)
            super.onMeasure(measureSpec, measureSpec)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}

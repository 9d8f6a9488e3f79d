package com.fennoza.library.views.roundview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * Draws the rounded background of a round view: a solid colour, or a left-to-right gradient when
 * both gradient colours are set, with an optional stroke. Each setter redraws at once.
 */
class RoundViewDelegate(private val view: View, context: Context, attrs: AttributeSet?) {

    var backgroundColor: Int = Color.TRANSPARENT
        @JvmName("backgroundColor2") set(value) {
            field = value
            setBgSelector()
        }

    var backgroundStartColor: Int = Color.TRANSPARENT
        @JvmName("backgroundStartColor2") set(value) {
            field = value
            setBgSelector()
        }

    var backgroundEndColor: Int = Color.TRANSPARENT
        @JvmName("backgroundEndColor2") set(value) {
            field = value
            setBgSelector()
        }

    var strokeColor: Int = Color.TRANSPARENT
        set(value) {
            field = value
            setBgSelector()
        }

    /** Stroke width in pixels; 1dp by default, so a stroke shows once a stroke colour is set. */
    var strokeWidth: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics).toInt()
        set(value) {
            field = value
            setBgSelector()
        }

    /** Corner radius in pixels. */
    var cornerRadius: Int = 0
        private set

    /** When set, the layout uses half the height as the corner radius. */
    var isRadiusHalfHeight: Boolean = false

    /** When set, the view is measured square on its larger side. */
    var isWidthHeightEqual: Boolean = false

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius
        setBgSelector()
    }

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }

    fun setBackgroundStartColor(color: Int) {
        backgroundStartColor = color
    }

    fun setBackgroundEndColor(color: Int) {
        backgroundEndColor = color
    }

    fun setBgSelector() {
        val drawable = GradientDrawable()
        if (backgroundStartColor != Color.TRANSPARENT && backgroundEndColor != Color.TRANSPARENT) {
            drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            drawable.colors = intArrayOf(backgroundStartColor, backgroundEndColor)
        } else {
            drawable.setColor(backgroundColor)
        }
        drawable.cornerRadius = cornerRadius.toFloat()
        drawable.setStroke(strokeWidth, strokeColor)
        view.background = drawable
    }
}

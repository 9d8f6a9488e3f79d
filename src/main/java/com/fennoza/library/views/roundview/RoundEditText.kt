/*
 * An EditText whose RoundViewDelegate draws the background; in half-height mode, every layout
 * resets the corner radius to half the current height.
 */
package com.fennoza.library.views.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText with the rounded background of [RoundViewDelegate].
 */
class RoundEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) : AppCompatEditText(context, attrs, defStyleAttr) {

    val delegate = RoundViewDelegate(this, context, attrs)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (delegate.isRadiusHalfHeight) {
            // A height of 48px gives a radius of 24px, which makes fully round ends; it runs on
            // each layout, so the radius follows height changes.
            delegate.setCornerRadius(height / 2)
        }
    }
}

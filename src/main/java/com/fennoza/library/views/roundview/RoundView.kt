package com.fennoza.library.views.roundview

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A plain view with the rounded background of [RoundViewDelegate] (a coloured bar or badge).
 */
class RoundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    val delegate = RoundViewDelegate(this, context, attrs)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (delegate.isRadiusHalfHeight) {
            delegate.setCornerRadius(height / 2)
        }
    }
}

/*
 * Clips the picture to a circle through an outline provider set once in init. The outline is
 * computed from the current size and padding whenever the system asks.
 */
package com.fennoza.library.views.roundview

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** An image clipped to a circle within its padding, as the avatars that show it are drawn. */
class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The content box inside the padding.
                val w = view.width - view.paddingLeft - view.paddingRight
                val h = view.height - view.paddingTop - view.paddingBottom
                // The diameter is the smaller side, anchored at the content box's top-left. A
                // 100x80 content box gives an 80px circle, leaving a 20px strip on the right.
                outline.setOval(view.paddingLeft, view.paddingTop, view.paddingLeft + minOf(w, h), view.paddingTop + minOf(w, h))
            }
        }
        // Without this, the outline would not clip what the view draws.
        clipToOutline = true
    }
}

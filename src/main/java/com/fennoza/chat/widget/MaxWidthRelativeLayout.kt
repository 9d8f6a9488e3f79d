package com.fennoza.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import android.widget.RelativeLayout
import app.util2.DimensionUtils
import kotlin.math.min

/** A message bubble: as wide as its content, at most the screen width less room for both avatars. */
class MaxWidthRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        super.onMeasure(bubbleWidthSpec(context, widthMeasureSpec), heightMeasureSpec)
}

/** The width spec of a bubble: the given width, capped at the screen width less 120dp. */
internal fun bubbleWidthSpec(context: Context, widthMeasureSpec: Int): Int {
    val maxWidth = DimensionUtils.getScreenWidth(context) - DimensionUtils.dpToPx(120f, context)
    return MeasureSpec.makeMeasureSpec(min(MeasureSpec.getSize(widthMeasureSpec), maxWidth), MeasureSpec.AT_MOST)
}

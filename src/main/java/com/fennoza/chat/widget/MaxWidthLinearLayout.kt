package com.fennoza.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A message bubble laid out in a row or column, capped like [MaxWidthRelativeLayout]. */
class MaxWidthLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        super.onMeasure(bubbleWidthSpec(context, widthMeasureSpec), heightMeasureSpec)
}

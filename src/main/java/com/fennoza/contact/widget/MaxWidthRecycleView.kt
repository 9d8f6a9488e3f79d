/*
 * Caps a RecyclerView's width at the screen width minus DimensionUtils.dpToPx(100f), while its
 * height measurement passes through unchanged.
 */
package com.fennoza.contact.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.util2.DimensionUtils
import kotlin.math.min

class MaxWidthRecycleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(
    context, attrs, defStyleAttr
) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val wSize = MeasureSpec.getSize(widthSpec)
        val maxWidth = DimensionUtils.getScreenWidth(context) - DimensionUtils.dpToPx(100f, context)
        // Whatever mode the parent passed, the child gets AT_MOST min(parent size, limit), so a
        // parent offering 1000px against a 780px limit yields at most 780px.
        val wMeasureSpec = MeasureSpec.makeMeasureSpec(min(wSize, maxWidth), MeasureSpec.AT_MOST)
        super.onMeasure(wMeasureSpec, heightSpec)
    }

}

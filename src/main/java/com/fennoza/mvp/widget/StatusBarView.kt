/*
 * Sizes a blank view to the system status bar height, looked up once at construction. Measuring
 * uses that height when it was found and otherwise falls back to normal View measuring.
 */
package com.fennoza.mvp.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

@SuppressLint("InternalInsetResource")
class StatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var statusBarHeight: Int = 0

    init {
        val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the name is not found, which leaves the height at 0.
        if (resourceId > 0) {
            try {
                statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A positive height overrides whatever height the parent's spec asks for.
        if (statusBarHeight > 0) {
            setMeasuredDimension(View.MeasureSpec.makeMeasureSpec(widthMeasureSpec, View.MeasureSpec.EXACTLY), statusBarHeight)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

}

/*
 * Limits the list's width to the screen width minus et_min_width, read once from the display
 * metrics at construction. If that difference is not positive, the parent's width spec is used
 * unchanged.
 */
package com.fennoza.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.fennoza.mvp.R

class MarginRightRecyclerView : RecyclerView {
  private var maxWidth = 0
  constructor(context: Context) : super(context) {
    initWidth(context)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    initWidth(context)
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
    initWidth(context)
  }

  private fun initWidth(context: Context) {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val dm = DisplayMetrics()
    wm.defaultDisplay.getMetrics(dm)
    val minDimen = resources.getDimensionPixelSize(R.dimen.et_min_width)
    maxWidth = dm.widthPixels - minDimen
  }

  override fun onMeasure(widthSpec: Int, heightSpec: Int) {
    super.onMeasure(widthSpec, heightSpec)
    // The second pass overrides the first; under the AT_MOST spec the parent's width spec is
    // ignored and the width is at most maxWidth.
    super.onMeasure((if (maxWidth > 0) View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST) else widthSpec), heightSpec)
  }

}

/*
 * A RecyclerView whose measured height is capped at maxHeight pixels by replacing the height spec
 * before the normal measure pass runs.
 */
package com.fennoza.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MaxHeightRecyclerView : RecyclerView {

    var maxHeight = 100

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)


    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var heightSpec = heightSpec
        // A negative maxHeight leaves the parent's spec alone. Otherwise the parent's spec is
        // discarded: with maxHeight 100, a parent EXACTLY 300 spec becomes AT_MOST 100, and a
        // parent AT_MOST 50 spec also becomes AT_MOST 100.
        if (maxHeight >= 0) {
            heightSpec =
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthSpec, heightSpec)
    }

}

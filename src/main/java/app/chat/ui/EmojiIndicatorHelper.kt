package app.chat.ui

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.util2.DimensionUtils

/**
 * The page dots under a paged panel (the quick phrases): one dot a page, the current page's dark.
 */
object EmojiIndicatorHelper {

    private const val SHOWN = 0xFF666666.toInt()
    private const val OTHER = 0xFFCCCCCC.toInt()

    /** Puts [count] dots into [layout], the first one current. */
    fun setupIndicators(layout: LinearLayout, count: Int) {
        layout.removeAllViews()
        val size = DimensionUtils.dpToPx(6f)
        for (i in 0 until count) {
            val dot = View(layout.context)
            dot.setBackgroundColor(if (i == 0) SHOWN else OTHER)
            layout.addView(dot, LinearLayout.LayoutParams(size, size).apply { marginStart = size; marginEnd = size })
        }
    }

    /** Keeps the dots beside [pager] on its current page. */
    fun attachViewPager(pager: ViewPager2) {
        val layout = (pager.parent as ViewGroup).findViewById<LinearLayout>(com.fennoza.chat.R.id.llBottom) ?: return
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                for (i in 0 until layout.childCount) {
                    layout.getChildAt(i).setBackgroundColor(if (i == position) SHOWN else OTHER)
                }
            }
        })
    }
}

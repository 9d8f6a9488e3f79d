package app.chat.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [drawableRes] between the rows of a list (orientation 1: vertical, 0: horizontal), after the
 * last row too when [showLastDivider], before the first when [showFirstDivider], inset from the
 * start by [inset] pixels.
 */
class DividerItemDecoration(
    context: Context,
    private val orientation: Int,
    @DrawableRes drawableRes: Int,
    private val showLastDivider: Boolean,
    private val showFirstDivider: Boolean,
    private val inset: Int,
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, drawableRes)

    private val vertical get() = orientation == LinearLayoutManager.VERTICAL

    private fun size() = (if (vertical) divider?.intrinsicHeight else divider?.intrinsicWidth)?.coerceAtLeast(1) ?: 0

    private fun hasDividerAfter(position: Int, count: Int) = position < count - 1 || showLastDivider

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || divider == null) return
        val count = parent.adapter?.itemCount ?: 0
        val before = if (position == 0 && showFirstDivider) size() else 0
        val after = if (hasDividerAfter(position, count)) size() else 0
        if (vertical) outRect.set(0, before, 0, after) else outRect.set(before, 0, after, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if (position == 0 && showFirstDivider) draw(c, d, child, before = true)
            if (hasDividerAfter(position, count)) draw(c, d, child, before = false)
        }
    }

    private fun draw(c: Canvas, d: Drawable, child: View, before: Boolean) {
        if (vertical) {
            val top = if (before) child.top - size() else child.bottom
            d.setBounds(child.left + inset, top, child.right, top + size())
        } else {
            val left = if (before) child.left - size() else child.right
            d.setBounds(left, child.top + inset, left + size(), child.bottom)
        }
        d.draw(c)
    }
}

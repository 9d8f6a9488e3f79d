/*
 * Reserves space for the divider in getItemOffsets and paints it in onDraw under the same rules,
 * so each line fills exactly the gap that was reserved. size() gives the thickness along the
 * list's direction.
 */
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
 * 列表分割线：[dividerRes] 画在相邻两项之间（竖直列表在下方，水平列表在右侧）；
 * [hideLast] 时最后一项后面不画，[showFirst] 时第一项前面也画一条；竖直列表的线从左边 [marginStart] 像素处开始。
 */
class DividerItemDecoration(
    context: Context,
    private val orientation: Int,
    @DrawableRes dividerRes: Int,
    private val hideLast: Boolean,
    private val showFirst: Boolean,
    private val marginStart: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * Null when the resource cannot be loaded; then no space is reserved and nothing is drawn.
     */
    private val divider: Drawable? = ContextCompat.getDrawable(context, dividerRes)

    private val vertical get() = orientation == LinearLayoutManager.VERTICAL

    private fun size(): Int {
        val d = divider ?: return 0
        // At least 1 px: a drawable with no intrinsic size, such as a colour drawable that reports
        // -1, still gives a 1 px line.
        return (if (vertical) d.intrinsicHeight else d.intrinsicWidth).coerceAtLeast(1)
    }

    /**
     * With hideLast and count 5, position 4 gets no line after it.
     */
    private fun drawsAfter(position: Int, count: Int) = !(hideLast && position == count - 1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed or is not yet bound has no adapter position, so it gets no
        // offsets.
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val after = if (drawsAfter(position, count)) size() else 0
        val before = if (showFirst && position == 0) size() else 0
        if (vertical) outRect.set(0, before, 0, after) else outRect.set(before, 0, after, 0)
    }

    /**
     * Painted beneath the items into the gaps that getItemOffsets left. Only attached children are
     * visited.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if (drawsAfter(position, count)) draw(c, d, parent, child, after = true)
            if (showFirst && position == 0) draw(c, d, parent, child, after = false)
        }
    }

    private fun draw(c: Canvas, d: Drawable, parent: RecyclerView, child: View, after: Boolean) {
        if (vertical) {
            // A line before an item sits in the gap above the child that getItemOffsets opened.
            // Only vertical lines use marginStart.
            val top = if (after) child.bottom else child.top - size()
            d.setBounds(parent.paddingLeft + marginStart, top, parent.width - parent.paddingRight, top + size())
        } else {
            val left = if (after) child.right else child.left - size()
            d.setBounds(left, parent.paddingTop, left + size(), parent.height - parent.paddingBottom)
        }
        d.draw(c)
    }
}

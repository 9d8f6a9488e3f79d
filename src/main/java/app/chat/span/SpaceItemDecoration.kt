/*
 * Adds space after each item except the last by setting the bottom or right offset, depending on
 * the orientation of a LinearLayoutManager.
 */
package app.chat.span

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项之间的间距：除最后一项外，每一项后面（水平列表在右侧，竖直列表在下方）留 [space] 像素。
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val last = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
        // Any other layout manager counts as vertical.
        val horizontal = (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (last) return
        if (horizontal) outRect.right = space else outRect.bottom = space
    }
}

/*
 * Spaces items laid out by a GridLayoutManager. Columns 0 and 1 each get 5.5dp on their shared
 * side, making an 11dp gap, and every item gets 11dp below. Other layout managers get no offsets.
 */
package app.chat.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.DimensionUtils

class GridSpacingDecoration2: RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val manager = parent.layoutManager
        if(manager is GridLayoutManager) {
            val spanCnt = manager.spanCount

            // With 2 spans, position 5 gives 5 % 2 = 1, so it takes the left offset. Columns from
            // index 2 up get no side offset.
            val spanIndex = manager.getPosition(view) % spanCnt
            if(spanIndex == 0) {
                outRect.right = DimensionUtils.dpToPx(5.5f, view.context)
            } else if(spanIndex == 1) {
                outRect.left = DimensionUtils.dpToPx(5.5f, view.context)
            }

            outRect.bottom = DimensionUtils.dpToPx(11f, view.context)
        }
    }
}

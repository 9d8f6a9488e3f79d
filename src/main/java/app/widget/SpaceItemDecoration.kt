/*
 * Spaces grid items by column. Each item's column comes from its adapter position, and the left
 * and right insets are split so that adjacent cells add up to the full spacing.
 */
package app.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

//设置网格布局间隔
class SpaceItemDecoration(private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean)
    : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        if (includeEdge) {
            // Example: spanCount 3 and spacing 30 give left/right insets of 30/10, 20/20 and 10/30
            // for columns 0 to 2, so each gap totals 30. Without includeEdge they give 0/20, 10/10
            // and 20/0.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount

            if (position >= spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = 0
        }
    }

}

package app.chat.ui

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fennoza.library.views.countdown.dp

/**
 * Every item gets 7dp left and right. The 12dp bottom gap applies only when the item count exceeds
 * the span count and the item's position is below the span count.
 */
class GridSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val layoutManager = parent.layoutManager
        val gridLayoutManager = layoutManager as? GridLayoutManager ?: return

        val position = gridLayoutManager.getPosition(view)
        val lastVisible = gridLayoutManager.spanCount

        if (gridLayoutManager.itemCount > lastVisible && position <= lastVisible - 1) {
            outRect.bottom = 12.dp
        }
        outRect.left = 7.dp
        outRect.right = 7.dp
    }
}

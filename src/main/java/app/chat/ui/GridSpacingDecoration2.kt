package app.chat.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.DensityUtils

class GridSpacingDecoration2: RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val manager = parent.layoutManager
        if(manager is GridLayoutManager) {
            val spanCnt = manager.B3()

            // Span index 0 gets 5.5dp on its right and index 1 gets 5.5dp on its left, giving 11dp
            // between them. Other spans get no side gap. Every item gets 11dp below.
            val spanIndex = manager.u0(view) % spanCnt
            if(spanIndex == 0) {
                outRect.right = DensityUtils.dp2px(view.context, 5.5f)
            } else if(spanIndex == 1) {
                outRect.left = DensityUtils.dp2px(view.context, 5.5f)
            }

            outRect.bottom = DensityUtils.dp2px(view.context, 11f)
        }
    }
}

package app.chat.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.DensityUtils

class LinearSpacingDecoration: RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val manager = parent.layoutManager
        if(manager is LinearLayoutManager) {
            val pos = manager.u0(view)
            // Every item gets 12dp on the left. Only the item at position manager.o0() - 1 also
            // gets 12dp on the right.
            outRect.left = DensityUtils.dp2px(view.context, 12f)
            if(pos == manager.o0()-1) {
                outRect.right = DensityUtils.dp2px(view.context, 12f)
            }
        }
    }
}

package app.chat.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.DimensionUtils

class LinearSpacingDecoration: RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val manager = parent.layoutManager
        if(manager is LinearLayoutManager) {
            val pos = manager.getPosition(view)
            // Every item gets 12dp on the left. Only the item at position manager.itemCount - 1 also
            // gets 12dp on the right.
            outRect.left = DimensionUtils.dpToPx(12f, view.context)
            if(pos == manager.itemCount-1) {
                outRect.right = DimensionUtils.dpToPx(12f, view.context)
            }
        }
    }
}

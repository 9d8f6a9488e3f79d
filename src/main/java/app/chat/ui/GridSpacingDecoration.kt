package app.chat.ui

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fennoza.library.views.countdown.dp

/**
 * Every item gets 7dp left and right. The 12dp bottom gap applies only when o0() exceeds B3() and
 * u0(view) is below B3().
 */
class GridSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val layoutManager = parent.layoutManager
        val gridLayoutManager = layoutManager as? GridLayoutManager ?: return

        val position = gridLayoutManager.u0(view)
        val lastVisible = gridLayoutManager.B3()

        if (gridLayoutManager.o0() > lastVisible && position <= lastVisible - 1) {
            outRect.bottom = 12.dp
        }
        outRect.left = 7.dp
        outRect.right = 7.dp
    }
}

/*
 * Item decoration that adds bottom spacing to one item of a linear RecyclerView, and only when
 * built for a room and left enabled.
 */
package app.chat.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.DensityUtils

class BottomSpaceDecoration : RecyclerView.ItemDecoration {
    /**
     * isRoom gates the whole decoration: the no-argument constructor leaves it false, so no space
     * is added unless it is built with true or set later.
     */
    var isRoom = false
    var isEnabled = true

    constructor() {
        isRoom = false
    }

    constructor(room: Boolean) {
        isRoom = room
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Returning early keeps whatever offsets super set.
        if (!isRoom || !isEnabled) {
            return
        }
        // Any layout manager that is not linear gets no extra space.
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        // Only the item whose u0 value equals o0() minus one gets the extra bottom offset.
        if (layoutManager.u0(view) == layoutManager.o0() - 1) {
            outRect.bottom = DensityUtils.dpToPx(view.context, 44f)
        }
    }
}

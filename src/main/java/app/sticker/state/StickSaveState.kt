/*
 * Records a placed sticker, its index and its display geometry so the state can be stored and
 * duplicated.
 */
package app.sticker.state

import android.graphics.Matrix
import android.graphics.RectF
import sticker.StickerType

data class StickSaveState(val sticker: StickerType, val stickerIndex: Int, private val initDisplay: RectF, private val display: Matrix) : BaseSaveState(initDisplay, display) {
    override fun copyState(): SaveState {
        val copy = StickSaveState(sticker, stickerIndex,
                RectF(initDisplay),
                Matrix(display))
        // The transform is copied separately because the constructor does not take it.
        copy.setTransform(transform())
        return copy
    }
}

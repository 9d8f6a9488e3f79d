/*
 * Records pasted text, its color and its geometry, and copyState builds an independent duplicate
 * of all of them.
 */
package app.sticker.state

import android.graphics.Matrix
import android.graphics.RectF

/**
 * Text pasting save state
 */
data class TextPastingSaveState(val text: String, val textColor: Int, val initTextRect: RectF, private val initDisplay: RectF, private val display: Matrix) : BaseSaveState(initDisplay, display) {
    override fun copyState(): SaveState {
        // New RectF and Matrix instances keep the copy from sharing mutable geometry with this
        // state.
        val copy = TextPastingSaveState(text, textColor,
                RectF(initTextRect),
                RectF(initDisplay),
                Matrix(display)
        )
        copy.setTransform(transform())
        return copy
    }

}

package app.layer

import android.graphics.Matrix
import transform.Layer

/**
 * A layer to which a transform matrix can be applied.
 */
interface MatrixLayer : Layer {

    /**
     * Applies the given transform matrix to this layer.
     */
    fun applyMatrix(matrix: Matrix)
}

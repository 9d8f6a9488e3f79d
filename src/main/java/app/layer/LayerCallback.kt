package app.layer

import app.sticker.state.MediaValue

/**
 * A layer whose values are written to and read from a map. The tag defaults to
 * the simple name of the implementing class.
 */
interface LayerCallback {

    /**
     * Writes this layer's values into the shared map.
     */
    fun saveState(output: MutableMap<String, MediaValue>)

    /**
     * Reads back values from a map written by saveState.
     */
    fun restoreState(input: Map<String, MediaValue>)

    val layerTag: String
        get() = this::class.java.simpleName
}

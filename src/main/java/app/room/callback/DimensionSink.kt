/*
 * Plain callback, not an MvpView, with a call that takes a dimension string and a separate
 * parameterless done call.
 */
package app.room.callback

interface DimensionSink {
    fun onDimension(dimension: String)
    fun onDimensionDone()
}

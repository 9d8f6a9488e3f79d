/*
 * Chained builder: withPosition and withOffset each return the builder, and build produces the
 * implementation's T.
 */
package app.map

import app.location.model.LatLng2

interface AnchorBuilder<T> {
    fun withPosition(point: LatLng2): AnchorBuilder<T>
    fun withOffset(x: Float, y: Float): AnchorBuilder<T>
    fun build(): T
}

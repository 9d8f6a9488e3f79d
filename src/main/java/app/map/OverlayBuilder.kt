/*
 * Chained builder: set position, size and z-index, then build produces the implementation's
 * overlay object T.
 */
package app.map

import app.location.model.LatLng2

interface OverlayBuilder<T> {
    fun withLatLng(latLng: LatLng2): OverlayBuilder<T>
    fun withSize(width: Int): OverlayBuilder<T>
    fun withZIndex(width: Int): OverlayBuilder<T>

    fun build(): T
}

/*
 * Chained builder: addPoint is called for each point, and build produces the implementation's T.
 */
package app.map

import app.location.model.LatLng2

interface PolylineBuilder<T> {
    fun addPoint(latLng: LatLng2): PolylineBuilder<T>
    fun build(): T
}

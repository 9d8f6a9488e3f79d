/*
 * Chained builder for a map view state: target point or screen point, rotation, overlook and zoom,
 * each setter returning the builder, with build producing T.
 */
package app.map

import android.graphics.Point
import app.location.model.LatLng2

interface MapOptionsBuilder<T> {
    /**
     * The screen target may be null.
     */
    fun setTargetScreen(targetScreen: Point?): MapOptionsBuilder<T>

    fun setTarget(target: LatLng2): MapOptionsBuilder<T>

    fun setRotate(rotate: Float): MapOptionsBuilder<T>
    fun setOverlook(overlook: Float): MapOptionsBuilder<T>

    fun zoomTo(zoom: Float): MapOptionsBuilder<T>
    fun build(): T
}

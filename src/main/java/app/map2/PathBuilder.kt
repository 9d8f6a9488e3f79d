/*
 * Forwards points and an offset to an SDK anchor builder, then build returns its product cast to
 * the caller's type.
 */
package app.map2

import app.locate.MapSdk
import app.location.model.LatLng2
import app.map.AnchorBuilder

class PathBuilder {
    private val builder: AnchorBuilder<*> = MapSdk.getImplementation().newAnchorBuilder()


    /**
     * add one point
     *
     * @param point point to add
     */
    fun addPoint(point: LatLng2): PathBuilder {
        builder.withPosition(point)
        return this
    }

    fun setRange(x : Float, y: Float) :PathBuilder {
        builder.withOffset(x, y);
        return this
    }

    /**
     * Unchecked cast, so a mismatched T throws only where the result is used.
     */
    fun <T> build() : T {
        return builder.build() as T
    }
}

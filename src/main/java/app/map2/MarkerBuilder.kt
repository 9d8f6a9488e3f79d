/*
 * Fluent wrapper whose setters forward z-index, position and size to one overlay builder and
 * return this for chaining.
 */
package app.map2

import app.locate.MapSdk
import app.location.model.LatLng2
import app.map.OverlayBuilder

@Suppress("ClassName")
class MarkerBuilder {

    /**
     * Created once per MarkerBuilder from the current SDK implementation.
     */
    var builder: OverlayBuilder<*> = MapSdk.getImplementation().newOverlayBuilder()


    fun setIndex(index: Int): MarkerBuilder {
        builder.withZIndex(index)
        return this
    }

    fun setLatLng(latLng: LatLng2): MarkerBuilder {
        builder.withLatLng(latLng)
        return this
    }

    fun setSize(size: Int): MarkerBuilder {
        builder.withSize(size)
        return this
    }

}

/*
 * Wraps an SDK polyline builder; setTarget passes each target to its addPoint and returns this.
 */
package app.map2

import app.locate.MapSdk
import app.location.model.LatLng2
import app.map.PolylineBuilder

class RouteBuilder {
    var builder: PolylineBuilder<*> = MapSdk.getImplementation().newPolylineBuilder()


    fun setTarget(target: LatLng2): RouteBuilder {
        builder.addPoint(target)
        return this
    }

}

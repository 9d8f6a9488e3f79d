/*
 * Wraps map SDK calls for centering, animating to a builder's camera state, and zooming, each
 * returning a ValueHolder.
 */
package app.map2

import app.locate.MapSdk
import app.location.model.LatLng2

@Suppress("ClassName")
object MapUpdates {

    /**
     * Java callers see this as fromLatLng.
     */
    @JvmName("fromLatLng")
    fun fromPoint(point : LatLng2) : ValueHolder{
        return MapSdk.getImplementation().setCenter(point)
    }
    fun fromStatus(status: CameraUpdateBuilder) : ValueHolder{
        return MapSdk.getImplementation().animateMapStatus(status);
    }
    @JvmName("fromZoom")
    fun fromZoom(zoom: Float) : ValueHolder{
        return MapSdk.getImplementation().zoomBy(zoom);
    }
}

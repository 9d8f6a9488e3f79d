/*
 * Wraps a single Tencent MarkerOptions that withPosition and withOffset change in place. build
 * returns that same object, so repeated builds share it and later changes show up in them.
 */
package tencent.locate

import app.location.model.LatLng2
import app.map.AnchorBuilder
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions

class TencentMarkerOptionsBuilder : AnchorBuilder<MarkerOptions> {

    private var markerOptions: MarkerOptions = MarkerOptions()

    override fun withPosition(latLng: LatLng2): AnchorBuilder<MarkerOptions> {
        markerOptions.position(LatLng(latLng.latitude, latLng.longitude))
        return this@TencentMarkerOptionsBuilder
    }

    /**
     * x and y are passed straight to the marker's anchor.
     */
    override fun withOffset(x: Float, y: Float): AnchorBuilder<MarkerOptions> {
        markerOptions.anchor(x, y)
        return this@TencentMarkerOptionsBuilder
    }

    override fun build(): MarkerOptions {
        return markerOptions
    }
}

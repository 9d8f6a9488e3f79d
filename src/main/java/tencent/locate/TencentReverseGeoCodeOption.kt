/*
 * Holds the single point that TencentReverseGeoCoder reads directly. Each addPoint call overwrites
 * it, and build returns only a fixed placeholder.
 */
package tencent.locate

import app.location.model.LatLng2
import app.map.PolylineBuilder

class TencentReverseGeoCodeOption : PolylineBuilder<Any> {

    var latLng: LatLng2? = null

    private val placeholder: Any = Any()

    override fun addPoint(latLng: LatLng2): PolylineBuilder<Any> {
        this.latLng = latLng
        return this@TencentReverseGeoCodeOption
    }

    override fun build(): Any {
        return placeholder
    }
}

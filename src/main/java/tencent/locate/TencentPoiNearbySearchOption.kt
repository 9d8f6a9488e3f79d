/*
 * Holds a centre point, radius and page size for a nearby search, with build returning this same
 * instance. TencentPoiSearcher.setOption casts the builder to this type and reads the fields.
 */
package tencent.locate

import app.location.model.LatLng2
import app.map.OverlayBuilder

class TencentPoiNearbySearchOption : OverlayBuilder<TencentPoiNearbySearchOption> {

    var point: LatLng2? = null

    var radius: Int? = null

    var pageSize: Int? = null

    override fun withLatLng(llPoint: LatLng2): OverlayBuilder<TencentPoiNearbySearchOption> {
        this@TencentPoiNearbySearchOption.point = llPoint
        return this@TencentPoiNearbySearchOption
    }

    /**
     * The value given to withZIndex is stored as the radius that setOption passes to Nearby.r.
     */
    override fun withZIndex(size: Int): OverlayBuilder<TencentPoiNearbySearchOption> {
        this@TencentPoiNearbySearchOption.radius = size
        return this@TencentPoiNearbySearchOption
    }

    override fun withSize(size: Int): OverlayBuilder<TencentPoiNearbySearchOption> {
        this@TencentPoiNearbySearchOption.pageSize = size
        return this@TencentPoiNearbySearchOption
    }

    override fun build(): TencentPoiNearbySearchOption {
        return this@TencentPoiNearbySearchOption
    }
}

/*
 * Holds camera parameters filled in through chained setters, with null meaning unset. build
 * returns this same instance, so setters called after build still change the built status.
 * TencentMapFactory.animateMapStatus casts the builder's state to this type and reads target, zoom
 * and rotate, replacing nulls with defaults.
 */
package tencent.locate

import android.graphics.Point
import app.location.model.LatLng2
import app.map.MapOptionsBuilder

class TencentMapStatus : MapOptionsBuilder<Any> {

    var target: LatLng2? = null

    var targetScreen: Point? = null

    var zoom: Float? = null

    var rotate: Float? = null

    var overlook: Float? = null

    override fun zoomTo(zoom: Float): MapOptionsBuilder<Any> {
        this@TencentMapStatus.zoom = zoom
        return this@TencentMapStatus
    }

    override fun setOverlook(overlook: Float): MapOptionsBuilder<Any> {
        this@TencentMapStatus.overlook = overlook
        return this@TencentMapStatus
    }

    override fun setTargetScreen(targetSpace: Point?): MapOptionsBuilder<Any> {
        this@TencentMapStatus.targetScreen = targetSpace
        return this@TencentMapStatus
    }

    override fun setRotate(rotate: Float): MapOptionsBuilder<Any> {
        this@TencentMapStatus.rotate = rotate
        return this@TencentMapStatus
    }

    override fun setTarget(target: LatLng2): MapOptionsBuilder<Any> {
        this@TencentMapStatus.target = target
        return this@TencentMapStatus
    }

    override fun build(): TencentMapStatus {
        return this@TencentMapStatus
    }
}

/*
 * Abstraction over a map provider. It acts as a factory for the builders, event handler,
 * controller, map views, settings holders and location tracker in this package. It also produces
 * ValueHolder camera values for setting center, zooming and animating. The builders come back with
 * wildcard type arguments, so callers chain setters without naming the provider's concrete option
 * classes.
 */
package app.map

import android.content.Context
import app.location.model.LatLng2
import app.map2.CameraUpdateBuilder
import app.map2.ValueHolder
import geo.CoordType
import map.location.TencentLocationListener2

interface MapSdk {
    fun initialize(context: Context)
    fun setMapType(mapType: CoordType)
    fun setTrafficEnabled(enabled: Boolean)
    /**
     * The distance is returned as a Double; its unit is fixed by the implementation.
     */
    fun calculateDistance(from: LatLng2, to: LatLng2): Double

    fun newTextBuilder() : SearchOptionsBuilder<*>
    fun newPolylineBuilder() : PolylineBuilder<*>
    fun newOverlayBuilder() : OverlayBuilder<*>
    fun newAnchorBuilder() : AnchorBuilder<*>
    fun newOptionsBuilder() : MapOptionsBuilder<*>
    fun getEventHandler(): MapEventHandler<*>
    fun getMapController(): MapController<*>
    fun animateMapStatus(status: CameraUpdateBuilder): ValueHolder
    fun setCenter(point: LatLng2): ValueHolder
    fun zoomBy(zoom: Float): ValueHolder

    fun createMapView(
        context: Context, drawableId: Int, width: Int?,
        height: Int?
    ): MapView2
    /**
     * Unlike createMapView, width and height default to null here, so callers may omit them.
     */
    fun getMapView(
        context: Context, drawableId: Int, width: Int? = null,
        height: Int? = null
    ): MapView2

    /**
     * The settings argument is untyped Any, and the implementation decides which object it
     * accepts.
     */
    fun createSettingsHolder(settings: Any): SettingsHolder<*>

    fun addMapStatusListener(listener: TencentLocationListener2)
    fun createLocationTracker(context: Context): LocationTracker
}

/*
 * Adapts the MapSdk interface to the Tencent map, location and search SDKs. It creates map views,
 * turns camera requests into Tencent CameraUpdate objects wrapped in ValueHolder, and returns a
 * new Tencent-specific builder, searcher or geocoder on each call. Location events pass through
 * one SDK listener that forwards them to whichever TencentLocationListener2 was stored last.
 * initialize must run before addMapStatusListener, because registration is skipped while
 * locationManager is still null.
 */
package tencent.locate

import android.content.Context
import app.location.TencentLocationService
import app.location.model.LatLng2
import app.map.AnchorBuilder
import app.map.LocationTracker
import app.map.MapController
import app.map.MapEventHandler
import app.map.MapOptionsBuilder
import app.map.MapSdk
import app.map.MapView2
import app.map.OverlayBuilder
import app.map.PolylineBuilder
import app.map.SearchOptionsBuilder
import app.map.SettingsHolder
import app.map2.CameraUpdateBuilder
import app.map2.ValueHolder
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationUtils
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.tencent.tencentmap.mapsdk.maps.UiSettings
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.fennoza.mvp.locate.ui.tencent.TencentMapView
import com.fennoza.mvp.locate.ui.tencent.TencentTextureMapView
import geo.CoordType
import map.location.TencentLocationListener2

class TencentMapFactory : MapSdk {

    /**
     * Set only by initialize. While it is null, addMapStatusListener stores its listener but
     * registers nothing with the SDK.
     */
    private var locationManager: TencentLocationManager? = null
    /**
     * The SDK listener reads this field on every callback, so storing a new listener redirects
     * events without registering again.
     */
    private var listener: TencentLocationListener2? = null
    /**
     * Ensures that at most one SDK listener is ever added to locationManager, however often
     * addMapStatusListener is called.
     */
    private var sdkListenerRegistered = false

    override fun initialize(context: Context) {
        locationManager = TencentLocationManager.getInstance(context)
    }

    override fun createMapView(
        context: Context,
        drawableId: Int,
        width: Int?,
        height: Int?
    ): MapView2 {
        // Returns the texture-backed view, while getMapView returns the plain TencentMapView built
        // from the same arguments.
        return TencentTextureMapView(context, drawableId, width, height)
    }

    override fun setMapType(type: CoordType) {

    }

    override fun getMapView(
        context: Context,
        drawableId: Int,
        width: Int?,
        height: Int?
    ): MapView2 {
        return TencentMapView(context, drawableId, width, height)
    }

    override fun animateMapStatus(status: CameraUpdateBuilder): ValueHolder {
        // The cast requires the builder's state to be a TencentMapStatus, as produced by
        // newOptionsBuilder; any other type throws ClassCastException.
        val mapStatus = status.state as TencentMapStatus
        // A missing target falls back to (0.0, 0.0), so a status with only zoom 15 set centres the
        // camera there at zoom 15.
        val latLng = LatLng(mapStatus.target?.latitude ?: 0.0, mapStatus.target?.longitude ?: 0.0)
        // Unset zoom becomes 1 and unset rotate becomes 0, while the third argument is fixed at 0
        // whatever the status holds.
        val mapUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                latLng,
                mapStatus.zoom ?: 1f,
                0f,
                mapStatus.rotate ?: 0f
            )
        )
        return ValueHolder(mapUpdate)
    }

    override fun zoomBy(size: Float): ValueHolder {
        // zoomTo sets the absolute zoom level to size instead of changing the current level by
        // size.
        val mapUpdate = CameraUpdateFactory.zoomTo(size)
        return ValueHolder(mapUpdate)
    }

    override fun setCenter(llPoint: LatLng2): ValueHolder {
        // Only the centre moves; zoom and rotation stay as they are.
        val mapUpdate = CameraUpdateFactory.newLatLng(
            LatLng(llPoint.latitude, llPoint.longitude)
        )
        return ValueHolder(mapUpdate)
    }

    override fun createLocationTracker(context: Context): LocationTracker {
        return TencentLocationService(context)
    }

    /**
     * The distance is the same whichever point is passed first, so the order of to and from does
     * not affect the result.
     */
    override fun calculateDistance(to: LatLng2, from: LatLng2): Double {
        return TencentLocationUtils.distanceBetween(
            to.latitude, to.longitude,
            from.latitude, from.longitude
        )
    }

    override fun addMapStatusListener(listener: TencentLocationListener2) {
        this@TencentMapFactory.listener = listener
        // The listener has already been replaced above, so a later call only swaps the target; the
        // SDK listener is added on the first call after initialize.
        if (sdkListenerRegistered || locationManager == null) return
        sdkListenerRegistered = true
        locationManager?.addLocationListener(object : TencentLocationListener {
            override fun onLocationChanged(
                location: TencentLocation?,
                error: Int,
                reason: String?
            ) {
                // Reads the field at callback time, so events arriving while it is null are
                // dropped.
                this@TencentMapFactory.listener?.run {
                    onLocationChanged(location, error, reason)
                }
            }

            override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
                this@TencentMapFactory.listener?.run {
                    onStatusUpdate(name, status, desc)
                }
            }

        })
    }

    /**
     * Each builder and handler method below constructs a fresh object, so options and listeners
     * are never shared between callers.
     */
    override fun newOverlayBuilder(): OverlayBuilder<*> {
        return TencentPoiNearbySearchOption()
    }

    override fun newAnchorBuilder(): AnchorBuilder<*> {
        return TencentMarkerOptionsBuilder()
    }

    override fun newPolylineBuilder(): PolylineBuilder<*> {
        return TencentReverseGeoCodeOption()
    }

    override fun newTextBuilder(): SearchOptionsBuilder<*> {
        return TencentPoiCitySearchOption()
    }

    override fun newOptionsBuilder(): MapOptionsBuilder<*> {
        return TencentMapStatus()
    }

    override fun getEventHandler(): MapEventHandler<*> {
        return TencentPoiSearcher()
    }

    override fun getMapController(): MapController<*> {
        return TencentReverseGeoCoder()
    }

    override fun createSettingsHolder(settings: Any): SettingsHolder<*> {
        // The cast requires a Tencent UiSettings; any other object throws ClassCastException.
        val tencentUiSettings: UiSettings = settings as UiSettings
        return TencentUiSettings(tencentUiSettings)
    }

    override fun setTrafficEnabled(enable: Boolean) {
        // Passes enable to the privacy-agreement flags of both the location manager and the map
        // initializer, in that order.
        TencentLocationManager.setUserAgreePrivacy(enable)
        TencentMapInitializer.setAgreePrivacy(enable)
    }
}

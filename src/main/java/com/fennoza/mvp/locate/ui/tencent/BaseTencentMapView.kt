/*
 * Adapts a Tencent map to the app's MapView2 interface. An abstract FrameLayout holds a TencentMap
 * that subclasses create and assign, along with the loaded flag. Each operation forwards to that
 * map while it is non-null and is skipped otherwise. Listener setters turn Tencent callbacks into
 * the app's LatLng2, PlaceInfo and LocationInfo models. setOptions places a marker and tracks the
 * latest one, deferring to the message queue until the map reports it has loaded.
 */
package com.fennoza.mvp.locate.ui.tencent

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import app.map.MapView2
import app.map.SettingsHolder

import app.map2.PathBuilder
import app.map2.ValueHolder

import app.location.model.GeoResult
import app.location.model.LatLng2
import app.location.model.LocationInfo
import app.location.model.PlaceInfo

import map.location.ResultCallback
import map.location.RouteListener
import map.location.SimpleDataListener
import map.location.TouchListener

import tencent.locate.TencentUiSettings

import com.tencent.tencentmap.mapsdk.maps.CameraUpdate
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener

/**
 * Subclasses must assign mMap and set isMapLoaded from the map's load callback in their own init,
 * because this base never creates a map itself.
 */
@SuppressLint("ViewConstructor")
internal abstract class BaseTencentMapView @JvmOverloads constructor(
    context: Context,
    var drawableId: Int,
    width: Int? = null,
    height: Int? = null
) : FrameLayout(context), MapView2 {

    /**
     * Stays null until a subclass assigns it. Every map call below goes through a safe call, so
     * operations made before then are silently dropped.
     */
    var mMap: TencentMap? = null
    /**
     * Set to true by the subclass's load callback and never reset. setOptions reads it to decide
     * whether to defer placing the marker.
     */
    var isMapLoaded = false

    /**
     * Icon applied to every marker added by placeMarker. It stays null when drawableId is zero or
     * negative.
     */
    var markBitmap: BitmapDescriptor? = null

    init {
        markBitmap = if (drawableId > 0) {
            BitmapDescriptorFactory.fromResource(drawableId)
        } else {
            null
        }
    }

    /**
     * Last marker added by placeMarker. Markers added earlier stay on the map but are no longer
     * tracked here.
     */
    private var marker: Marker? = null
    /**
     * Wraps the current map's settings in a new TencentUiSettings on each read, even when mMap is
     * still null.
     */
    override val uiSettings: SettingsHolder<*>
        get() = TencentUiSettings(mMap?.uiSettings)
    /**
     * Position of the tracked marker, or (0.0, 0.0) when no marker has been placed yet.
     */
    override val targetPoint: LatLng2
        get() = LatLng2(
            marker?.position?.latitude ?: 0.0,
            marker?.position?.longitude ?: 0.0
        )

    override fun clear() {
        mMap?.clear()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Rebuilds the descriptor on each attach under the same positive-id check as init. Because
        // drawableId is a var, a changed id takes effect at the next attach, while a non-positive
        // id keeps the earlier descriptor.
        if (drawableId > 0) {
            markBitmap = BitmapDescriptorFactory.fromResource(drawableId)
        }
    }

    override fun attachToParent(parent: ViewGroup) {
        // Clearing the parent leaves this view as its only child. If this view was already in the
        // parent, it is removed too and then re-added.
        if (parent.childCount > 0) {
            parent.removeAllViews()
        }
        parent.addView(this)
    }


    override fun setOnMapClickListener(listener: RouteListener) {
        // A marker click reports the marker's position, with 0.0 for any missing coordinate, and
        // returns true so the click counts as handled.
        mMap?.setOnMarkerClickListener {
            listener.onRouteResult(
                LatLng2(
                    it?.position?.latitude ?: 0.0,
                    it?.position?.longitude ?: 0.0
                )
            )
            true
        }
        // A POI click is turned into a new PlaceInfo holding its name, position and id, and is
        // passed to onRouteError.
        mMap?.setOnMapPoiClickListener {
            listener.onRouteError(PlaceInfo().also { info ->
                info.name = it?.name
                info.position = LatLng2(
                    it?.position?.latitude ?: 0.0,
                    it?.position?.longitude ?: 0.0
                )
                info.uid = it?.poiId
            })
        }
    }

    override fun setOnMapLongClickListener(listener: ResultCallback) {
        // A long press reports the pressed coordinates, and a null point becomes (0.0, 0.0).
        mMap?.setOnMapLongClickListener {
            listener.onResult(
                LatLng2(
                    it?.latitude ?: 0.0,
                    it?.longitude ?: 0.0
                )
            )
        }
    }


    override fun setOnMapDragListener(listener: SimpleDataListener) {

        // Every callback returns false, so none claims the gesture. Only down, up and scroll
        // notify the listener, each sending the camera's current target rather than the touch
        // point, wrapped in a fresh LocationInfo.
        mMap?.setTencentMapGestureListener(object : TencentMapGestureListener {
            override fun onMapStable() {
            }

            override fun onDoubleTap(x: Float, y: Float): Boolean {
                return false
            }

            override fun onSingleTap(x: Float, y: Float): Boolean {
                return false
            }

            override fun onLongPress(x: Float, y: Float): Boolean {
                return false
            }

            override fun onDown(x: Float, y: Float): Boolean {
                // Without a camera position the callback returns early and the listener is not
                // told.
                val target =
                    mMap?.cameraPosition?.target ?: return false
                val info = LocationInfo()
                info.location = LatLng2(target.latitude, target.longitude)
                listener.onDataChanged(info)
                return false
            }

            override fun onUp(x: Float, y: Float): Boolean {
                val target =
                    mMap?.cameraPosition?.target ?: return false
                val info = LocationInfo()
                info.location = LatLng2(target.latitude, target.longitude)
                listener.onDataCleared(info)
                return false
            }

            // Reports on every scroll event, so one drag can notify the listener many times.
            override fun onScroll(x: Float, y: Float): Boolean {
                val target =
                    mMap?.cameraPosition?.target ?: return false
                val info = LocationInfo()
                info.location = LatLng2(target.latitude, target.longitude)
                listener.onDataReceived(info)
                return false
            }

            override fun onFling(x: Float, y: Float): Boolean {
                return false
            }

            override fun onTwoFingerMoveAgainst(
                status: TencentMapGestureListener.TwoFingerMoveAgainstStatus?,
                cameraPosition: CameraPosition?
            ): Boolean {
                return false
            }
        })
    }

    @Deprecated("腾讯地图不支持")
    override fun setOnMapTouchListener(listener: TouchListener) {
    }


    override fun setScrollGesturesEnabled(enabled: Boolean) {
        mMap?.uiSettings?.isScrollGesturesEnabled = enabled
    }

    override fun setZoomGesturesEnabled(enabled: Boolean) {
        mMap?.uiSettings?.isZoomGesturesEnabled = enabled
    }

    // Maps the app's map type codes onto Tencent's map type values
    override fun setMapType(mapType: Int) {
        // Codes other than 1, 2 and 3 leave the current map type unchanged.
        when (mapType) {
            1 -> {
                mMap?.mapType = 1000
            }
            2 -> {
                mMap?.mapType = 1011
            }
            3 -> {
                mMap?.mapType = 0
            }
        }
    }

    override fun setIsMyLocationEnabled(enabled: Boolean) {
        mMap?.isMyLocationEnabled = enabled
    }

    override fun setTrafficEnabled(enabled: Boolean) {
        mMap?.isTrafficEnabled = enabled
    }

    // Tencent maps have no heat map layer
    override fun setBaiduHeatMapEnabled(enabled: Boolean) {
    }

    override fun setMapStatus(status: ValueHolder) {
        // The holder's value must be a CameraUpdate. Any other type throws ClassCastException
        // here, but only when mMap is non-null, since the argument is not evaluated otherwise.
        mMap?.moveCamera(status.value as CameraUpdate)
    }

    override fun setMyLocationData(location: GeoResult) {
        // Only moves the camera to the given coordinates. No marker or location indicator is drawn
        // here.
        mMap?.moveCamera(
            CameraUpdateFactory.newLatLng(
                LatLng(
                    location.latitude,
                    location.longitude
                )
            )
        )
    }

    // Until the map has loaded, the marker is added from the message queue
    override fun setOptions(options: PathBuilder) {
        if (!isMapLoaded) {
            // The posted block runs placeMarker once after the messages already queued, even if
            // the map has still not loaded by then.
            post {
                placeMarker(options)
            }
        } else {
            placeMarker(options)
        }
    }

    private fun placeMarker(options: PathBuilder) {

        // options.build() must return a MarkerOptions or the cast throws. The configured icon then
        // replaces any icon the builder set, including with null.
        val markerOptions = options.build() as MarkerOptions
        markerOptions.icon(markBitmap)
        marker =
            mMap?.addMarker(markerOptions)
        // Made clickable so that the marker click listener from setOnMapClickListener can fire for
        // it.
        marker?.isClickable = true
    }
}

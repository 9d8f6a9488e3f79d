/*
 * Wraps the map view returned by MapSdk.provider().getMapView in a FrameLayout. The MapView2 is
 * added as the only child during construction. Every property and method after that forwards to
 * it, including the start, resume, pause, stop and destroy lifecycle calls that the host relays.
 */
package com.fennoza.mvp.locate.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.location.model.GeoResult
import app.location.model.LatLng2
import map.location.ResultCallback
import map.location.RouteListener
import map.location.SimpleDataListener
import map.location.TouchListener
import app.locate.MapSdk
import app.map.MapView2
import app.map.SettingsHolder
import app.map2.PathBuilder
import app.map2.ValueHolder

@SuppressLint("ViewConstructor")
class MapView @JvmOverloads constructor(
    context: Context,
    drawableId: Int,
    width: Int? = null,
    height: Int? = null
) : FrameLayout(context) {

    /**
     * Created once per wrapper from drawableId. A null width or height is passed through to the
     * provider unchanged.
     */
    val mapView: MapView2 = MapSdk.provider().getMapView(context, drawableId, width, height)

    init {
        // The cast throws ClassCastException if the provider's MapView2 is not an Android View.
        addView(mapView as View)
    }

    val targetPoint: LatLng2
        get() = mapView.targetPoint

    val uiSettings: SettingsHolder<out Any>
        get() = mapView.uiSettings

    fun setMapOptions(options: PathBuilder) = mapView.setOptions(options)

    /**
     * Clears the parent first, so this wrapper ends up as its only child. If the wrapper was
     * already in that parent, it is removed and added again instead of failing addView. A parent
     * elsewhere is not detached.
     */
    fun attachTo(parent: ViewGroup) {
        if (parent.childCount > 0) parent.removeAllViews()
        parent.addView(this)
    }

    fun clear() = mapView.clear()

    fun destroy() = mapView.onDestroy()

    fun pause() = mapView.onPause()

    fun resume() = mapView.onResume()

    fun start() = mapView.onStart()

    fun stop() = mapView.onStop()

    fun setTrafficEnabled(v: Boolean) = mapView.setTrafficEnabled(v)

    fun setBaiduHeatMapEnabled(v: Boolean) = mapView.setBaiduHeatMapEnabled(v)

    fun setIsMyLocationEnabled(v: Boolean) = mapView.setIsMyLocationEnabled(v)

    fun setMapStatus(status: ValueHolder) = mapView.setMapStatus(status)

    fun setMapType(mapType: Int) = mapView.setMapType(mapType)

    fun setMyLocationData(location: GeoResult) = mapView.setMyLocationData(location)

    fun setOnMapClickListener(listener: RouteListener) = mapView.setOnMapClickListener(
        listener
    )

    fun setOnMapDragListener(listener: SimpleDataListener) = mapView.setOnMapDragListener(listener)

    fun setOnMapLongClickListener(listener: ResultCallback) = mapView.setOnMapLongClickListener(
        listener
    )

    @Deprecated("腾讯地图不支持")
    fun setOnMapTouchListener(listener: TouchListener) = mapView.setOnMapTouchListener(listener)
}

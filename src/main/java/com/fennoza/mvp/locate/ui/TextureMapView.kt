/*
 * Works like MapView but gets its map from the provider's createMapView. It has no drag-listener
 * setter, and setOnMapTouchListener is not deprecated. The MapView2 is added as the only child in
 * init, and all members forward to it.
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
import map.location.TouchListener
import app.locate.MapSdk
import app.map.MapView2
import app.map.SettingsHolder
import app.map2.PathBuilder
import app.map2.ValueHolder

@SuppressLint("ViewConstructor")
class TextureMapView @JvmOverloads constructor(
    context: Context,
    drawableId: Int,
    width: Int? = null,
    height: Int? = null
) : FrameLayout(context) {

    /**
     * Any size argument left null is passed to createMapView as null.
     */
    val mapView: MapView2 = MapSdk.provider().createMapView(context, drawableId, width, height)

    init {
        // Throws ClassCastException when the created MapView2 is not an Android View.
        addView(mapView as View)
    }

    val targetPoint: LatLng2
        get() = mapView.targetPoint

    val uiSettings: SettingsHolder<out Any>
        get() = mapView.uiSettings

    fun setMapOptions(options: PathBuilder) = mapView.setOptions(options)

    /**
     * Removing all children first lets the wrapper be attached to the same parent again. It also
     * leaves the wrapper as that parent's single child.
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

    fun setOnMapLongClickListener(listener: ResultCallback) = mapView.setOnMapLongClickListener(
        listener
    )

    fun setOnMapTouchListener(listener: TouchListener) = mapView.setOnMapTouchListener(listener)
}

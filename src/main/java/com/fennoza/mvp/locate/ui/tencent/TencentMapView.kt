/*
 * Concrete Tencent map view backed by the SDK's MapView. It creates that view, hands its map to
 * the base class, and forwards each lifecycle call to it.
 */
package com.fennoza.mvp.locate.ui.tencent

import android.annotation.SuppressLint
import android.content.Context

import com.tencent.tencentmap.mapsdk.maps.MapView

@SuppressLint("ViewConstructor")
internal class TencentMapView @JvmOverloads constructor(
    context: Context,
    drawableId: Int,
    width: Int? = null,
    height: Int? = null
) : BaseTencentMapView(context, drawableId, width, height) {
    var mapView: MapView? = null

    /**
     * Runs after the base init, so mMap is still null while markBitmap is set up. The load
     * callback later sets the isMapLoaded flag that setOptions checks.
     */
    init {
        mapView = MapView(context)
        addView(mapView)
        mMap = mapView?.map
        mMap?.setOnMapLoadedCallback { this.isMapLoaded = true }
    }

    override fun onDestroy() {
        mapView?.onDestroy()
    }

    override fun onPause() {
        mapView?.onPause()
    }

    override fun onRestart() {
        mapView?.onRestart()
    }

    override fun onResume() {
        mapView?.onResume()
    }

    override fun onStart() {
        mapView?.onStart()
    }

    override fun onStop() {
        mapView?.onStop()
    }
}

/*
 * Concrete Tencent map view backed by the SDK's TextureMapView. It creates that view, gives its
 * map to the base class, and forwards each lifecycle call to it.
 */
package com.fennoza.mvp.locate.ui.tencent

import android.annotation.SuppressLint
import android.content.Context

import com.tencent.tencentmap.mapsdk.maps.TextureMapView

@SuppressLint("ViewConstructor")
internal class TencentTextureMapView @JvmOverloads constructor(
    context: Context,
    drawableId: Int,
    width: Int? = null,
    height: Int? = null
) : BaseTencentMapView(context, drawableId, width, height) {

    var mapView: TextureMapView? = null
    /**
     * Runs after the base init, so mMap is null until this block assigns it. The load callback
     * later sets the isMapLoaded flag that setOptions uses to decide whether to defer.
     */
    init {
        mapView = TextureMapView(context)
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

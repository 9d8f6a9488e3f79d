/*
 * Contract for an embeddable map view. attachToParent places it in a ViewGroup. onStart, onResume,
 * onPause, onStop, onRestart and onDestroy follow the host's lifecycle. The other members set map
 * state, type, layers, gestures, the my-location display and input listeners.
 */
package app.map

import android.view.ViewGroup
import app.location.model.GeoResult
import app.location.model.LatLng2
import app.map2.PathBuilder
import app.map2.ValueHolder
import map.location.ResultCallback
import map.location.RouteListener
import map.location.SimpleDataListener
import map.location.TouchListener

interface MapView2 {
    fun attachToParent(parent: ViewGroup)
    fun onDestroy()
    fun onPause()
    fun onResume()
    fun setMapStatus(status: ValueHolder)
    fun setMapType(mapType: Int)
    fun clear()
    /**
     * Gives the view's UI settings wrapped in a SettingsHolder.
     */
    val uiSettings: SettingsHolder<*>
    fun setIsMyLocationEnabled(enabled: Boolean)
    fun setMyLocationData(location: GeoResult)
    fun setOnMapDragListener(listener: SimpleDataListener)
    fun setOnMapClickListener(listener: RouteListener)
    fun setOnMapLongClickListener(listener: ResultCallback)

    /**
     * Deprecated because one provider does not support touch listeners, as the deprecation message
     * states.
     */
    @Deprecated("腾讯地图不支持")
    fun setOnMapTouchListener(listener: TouchListener)

    fun onStop()

    /**
     * Reads the map's current target position.
     */
    val targetPoint: LatLng2

    fun setOptions(options: PathBuilder)
    fun onRestart()
    fun onStart()
    fun setZoomGesturesEnabled(enabled: Boolean)
    fun setScrollGesturesEnabled(enabled: Boolean)
    fun setTrafficEnabled(enabled: Boolean)
    fun setBaiduHeatMapEnabled(enabled: Boolean)
}

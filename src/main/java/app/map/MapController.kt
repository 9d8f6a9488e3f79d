/*
 * Contract that takes a RouteBuilder option and GeoCodeListener listeners, and is released through
 * destroy.
 */
package app.map

import app.map2.RouteBuilder
import map.location.GeoCodeListener

interface MapController<T> {
    fun setOption(option: RouteBuilder)
    fun addListener(listener: GeoCodeListener)
    fun destroy()
}

/*
 * Contract that takes POI search listeners, text options and a marker option, and is released
 * through destroy.
 */
package app.map

import app.map2.MarkerBuilder
import app.map2.TextBuilder
import map.location.PoiSearchListener

interface MapEventHandler<T> {
    fun addListener(listener: PoiSearchListener)
    fun addOption(option: TextBuilder)
    fun setOption(option: MarkerBuilder)
    fun destroy()
}

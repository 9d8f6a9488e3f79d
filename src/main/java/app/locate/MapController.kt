/*
 * Forwards text options, marker options and POI search listeners to one event handler taken from
 * MapSdk's current implementation, and destroys that handler in release. MapSdk.initialize must
 * run first, because construction reads the implementation through a non-null assertion.
 */
package app.locate

import app.map.MapEventHandler
import app.map2.MarkerBuilder
import app.map2.TextBuilder
import map.location.PoiSearchListener

class MapController {
    private var mapApi: MapEventHandler<*>

    init {
        val mapFactory = MapSdk.getImplementation()
        mapApi = mapFactory.getEventHandler()
    }

    fun setOption(option: TextBuilder) {
        mapApi.addOption(option)
    }

    fun setPoiOption(option: MarkerBuilder) {
        mapApi.setOption(option)
    }

    fun setPoiSearchListener(listener: PoiSearchListener) {
        mapApi.addListener(listener)
    }

    fun release() {
        mapApi.destroy()
    }

    companion object {
        fun create(): MapController {
            return MapController()
        }

        /**
         * Alias of create(); each call constructs a new controller.
         */
        fun newInstance(): MapController = create()
    }
}

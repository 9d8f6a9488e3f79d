/*
 * Callback for forward and reverse geocoding results; either result may arrive null.
 */
package map.location

import app.location.model.GeoCodeResult
import app.location.model.PoiSearchResult

interface GeoCodeListener {

    /**
     * 地址转坐标回调
     */
    fun onGeoCode(result: GeoCodeResult?)

    /**
     * 坐标转地址回调
     */
    fun onReverseGeoCode(reverseGeoCodeResult: PoiSearchResult?)
}

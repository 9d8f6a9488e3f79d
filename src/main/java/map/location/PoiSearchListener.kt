/*
 * Receives POI search callbacks for list results, indoor detail and suggestions, plus one
 * deprecated legacy entry; every parameter is nullable.
 */
package map.location

import app.location.model.PoiIndoorResult
import app.location.model.PoiList
import app.location.model.RequestStatus
import app.location.model.ResponseStatus

interface PoiSearchListener {

    /**
     * 该方法已废弃
     */
    @Deprecated("")
    fun onPoiResultLegacy(result: ResponseStatus?)

    fun onPoiResult(result: PoiList?)

    fun onPoiDetail(poiResult: PoiIndoorResult?)

    fun onPoiSuggest(result: RequestStatus?)
}

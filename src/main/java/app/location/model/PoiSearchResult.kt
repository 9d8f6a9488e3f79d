/*
 * A POI search outcome whose poiList defaults to an empty, non-null list.
 */
package app.location.model

class PoiSearchResult(
    var status: Int = 0,
    var poiList: List<PoiDetail> = ArrayList(),
    var error: Int = 0
)

package app.location.model

/**
 * pois may be null, unlike PoiSearchResult.poiList, which defaults to empty.
 */
class PoiList(var pois: List<PoiDetail>? = null)

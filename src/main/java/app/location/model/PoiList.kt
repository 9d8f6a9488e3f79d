package app.location.model

/**
 * allPoi may be null, unlike PoiSearchResult.poiList, which defaults to empty.
 */
class PoiList(var allPoi: List<PoiDetail>? = null)

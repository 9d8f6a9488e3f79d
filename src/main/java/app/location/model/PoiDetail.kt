/*
 * A POI record with address parts, an optional position and a distance that defaults to 0.
 */
package app.location.model

class PoiDetail(
    var province: String? = null,
    var city: String? = null,
    var area: String? = null,
    var location: LatLng2? = null,
    var name: String? = null,
    var address: String? = null,
    var direction: String? = null,
    var distance: Int = 0
)

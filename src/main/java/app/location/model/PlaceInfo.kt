/*
 * A named place with an optional position and uid, where every field may be null.
 */
package app.location.model

class PlaceInfo(
    var name: String? = null,
    var position: LatLng2? = null,
    var uid: String? = null
)

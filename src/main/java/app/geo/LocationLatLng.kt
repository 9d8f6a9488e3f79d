package app.geo

/**
 * Lets geo code refer to the location model's coordinate type by this name.
 */
typealias LocationLatLng = app.location.model.LatLng2

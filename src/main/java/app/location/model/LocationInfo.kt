/*
 * Wraps an optional LatLng2 position, which stays null until one is assigned.
 */
package app.location.model

class LocationInfo(var location: LatLng2? = null,)

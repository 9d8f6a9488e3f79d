/*
 * Mutable place with coordinates and address text; a plain class, so equality is by reference.
 */
package app.model

class PlaceInfo(var latitude: Double, var longitude: Double, var address: String, var district: String, var name: String = "")

/*
 * Immutable coordinate pair, with both values fixed at construction.
 */
package app.location.model

class LatLng2 (
    val latitude: Double,
    val longitude: Double
)

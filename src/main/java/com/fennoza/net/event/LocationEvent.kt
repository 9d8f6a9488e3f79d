/*
 * Mutable holder for a location's coordinates, address, district and optional name.
 */
package com.fennoza.net.event

import androidx.annotation.Keep

@Keep
class LocationEvent(
    var latitude: Double,
    var longitude: Double,
    var address: String,
    var district: String,
    var name: String = ""
)

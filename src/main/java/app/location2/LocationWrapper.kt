/*
 * Holds one GeoResult in a read-only property and adds no behavior.
 */
package app.location2

import app.location.model.GeoResult

class LocationWrapper(val location: GeoResult)

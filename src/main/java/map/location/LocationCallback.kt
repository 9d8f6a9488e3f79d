/*
 * Abstract base for receiving a location result, which may be null.
 */
package map.location

import app.location.model.GeoResult

abstract class LocationCallback {

    /**
     * 定位回调
     */
    abstract fun onLocation(pLocation: GeoResult?)
}

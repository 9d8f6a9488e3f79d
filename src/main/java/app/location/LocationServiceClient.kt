/*
 * Forwards each call to one LocationTracker that MapSdk's implementation creates when the client
 * is constructed, so the client keeps no state of its own. getErrorCode returns whatever the
 * tracker's getLocationId yields.
 */
package app.location

import android.content.Context
import app.locate.MapSdk
import app.map.LocationTracker
import map.location.LocationCallback

open class LocationServiceClient(context: Context) {
    val service: LocationTracker = MapSdk.getImplementation().createLocationTracker(context)

    fun isRunning(): Boolean {
        return service.isStarted()
    }

    fun addListener(listener: LocationCallback): Boolean {
        return service.addListener(listener)
    }

    fun getErrorCode(): Int? {
        return service.getLocationId()
    }

    fun removeListener(listener: LocationCallback) {
        service.removeListener(listener)
    }

    fun setInterval(interval: Long) {
        service.setInterval(interval)
    }

    fun start() {
        service.start()
    }

    fun stop() {
        service.stop()
    }
}

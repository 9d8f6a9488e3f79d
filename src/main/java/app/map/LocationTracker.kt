/*
 * Contract for a location source that can be started, stopped and given an update interval, and
 * that reports to added LocationCallback listeners.
 */
package app.map

import map.location.LocationCallback

interface LocationTracker {
    fun getLocationId(): Int?
    fun start()
    fun stop()
    fun isStarted(): Boolean
    fun setInterval(interval: Long)
    fun removeListener(listener: LocationCallback)
    fun addListener(listener: LocationCallback): Boolean
}

/*
 * Base listener with empty default handlers, so subclasses override only the data events they
 * need.
 */
package map.location

import app.location.model.LocationInfo

abstract class SimpleDataListener {

    open fun onDataReceived(data: LocationInfo) {
    }

    open fun onDataChanged(data: LocationInfo) {
    }

    open fun onDataCleared(data: LocationInfo) {
    }
}

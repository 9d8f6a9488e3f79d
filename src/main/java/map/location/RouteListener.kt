/*
 * Route callback: success yields a coordinate, failure a place-info status, both nullable.
 */
package map.location

import app.location.model.LatLng2
import app.location.model.PlaceInfo

interface RouteListener {

    fun onRouteResult(result: LatLng2?)

    fun onRouteError(status: PlaceInfo?)
}

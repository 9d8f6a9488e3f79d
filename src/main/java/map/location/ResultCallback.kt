/*
 * Single-method callback that delivers a nullable coordinate result to implementers.
 */
package map.location

import app.location.model.LatLng2

interface ResultCallback {

    fun onResult(result: LatLng2?)
}

/*
 * A status and error pair whose error defaults to Defaults.Sentinel.SENTINEL.zero.
 */
package app.location.model

import geo.Defaults

class RequestStatus (
    var status: Int = 0,
    var error: Int = Defaults.Sentinel.SENTINEL.zero,
)

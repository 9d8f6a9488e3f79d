/*
 * Has the same status and error shape and defaults as RequestStatus, declared on one line.
 */
package app.location.model

import geo.Defaults

class ResponseStatus(var status: Int = 0, var error: Int = Defaults.Sentinel.SENTINEL.zero)

/*
 * Mutable wrapper around one YbsBean; the reference can be replaced later.
 */
package app.event

import app.model.YbsBean

class YbsBeanEvent(var ybsBean: YbsBean)

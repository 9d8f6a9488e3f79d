/*
 * Pairs an Int total with a Long system_time, both required at construction.
 */
package app.model

data class CheckinTime(val time_total: Int, val system_time: Long)

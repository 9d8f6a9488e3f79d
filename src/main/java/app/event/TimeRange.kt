package app.event

/**
 * A time filter; 0 means no bound.
 */
class TimeRange(val startTime: Long, val endTime: Long)

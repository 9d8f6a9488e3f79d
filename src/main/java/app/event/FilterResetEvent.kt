package app.event

/**
 * Has no fields; the record filter was reset.
 */
class FilterResetEvent

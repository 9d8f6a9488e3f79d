package app.event

/**
 * Has no fields; the user selection of the record filter was reset.
 */
class SelectResetEvent

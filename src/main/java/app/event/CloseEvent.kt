package app.event

/**
 * Has no fields; closes the collection screens.
 */
class CloseEvent

package app.event

/**
 * Has no fields; posted when the searchable contact data changed.
 */
class ReservedC

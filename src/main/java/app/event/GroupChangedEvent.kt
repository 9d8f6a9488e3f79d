package app.event

/**
 * Has no fields; posted when the contact groups changed.
 */
class GroupChangedEvent

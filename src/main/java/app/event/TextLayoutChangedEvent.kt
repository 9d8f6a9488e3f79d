package app.event

/**
 * Has no fields; a message text changed its line count.
 */
class TextLayoutChangedEvent

package app.event

/**
 * Has no fields; a word chain was created or changed.
 */
class ChainChangedEvent

/** The word chain list listens for the same event under this name. */
typealias ChainRefreshEvent = ChainChangedEvent

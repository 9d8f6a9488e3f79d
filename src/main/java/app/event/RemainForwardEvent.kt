package app.event

/**
 * Has no fields; the picked users are in SelectInfoCache.
 */
class RemainForwardEvent

/** The Ding screen listens for the same event (pick level 9) under this name. */
typealias ReservedA = RemainForwardEvent

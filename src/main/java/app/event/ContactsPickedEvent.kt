package app.event

/**
 * Has no fields; the picked users are in SelectInfoCache.
 */
class ContactsPickedEvent

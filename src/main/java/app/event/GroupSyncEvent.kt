package app.event

/**
 * Has no fields; posted when the contact groups were saved.
 */
class GroupSyncEvent

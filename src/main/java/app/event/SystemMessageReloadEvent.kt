package app.event

/**
 * Has no fields; asks the system message list to reload.
 */
class SystemMessageReloadEvent

package app.event

/**
 * Has no fields; asks the cloud space screens to reload.
 */
class ClearEvent

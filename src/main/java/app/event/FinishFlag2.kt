package app.event

/**
 * Posted with true to close the cloud space screens.
 */
class FinishFlag2(val isFinish: Boolean)

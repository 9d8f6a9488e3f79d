package app.event

/**
 * Posted with true to close the selection screens.
 */
class FinishMarker(val isFinish: Boolean)

package app.event

/**
 * Posted with true to close screens that listen for it; finish reads the same flag.
 */
class FinishState(val isFinish: Boolean) {
    val finish: Boolean get() = isFinish
}

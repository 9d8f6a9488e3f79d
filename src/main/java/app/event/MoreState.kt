package app.event

/**
 * moreType tells listeners which list changed; 0 when the caller omits it.
 */
class MoreState(val isFinish: Boolean, val moreType: Int = 0)

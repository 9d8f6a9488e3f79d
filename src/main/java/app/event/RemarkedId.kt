package app.event

/**
 * A collected item and its new remark.
 */
class RemarkedId(val id: Long, val remark: String?)

package app.event

/**
 * Holds a ding id, a sender id and content text that may be null.
 */
class DingEvent(val dingId: Long, val fromId: Long, val content: String?)

package app.event

/**
 * Every field is mutable, and all ids plus total are Long.
 */
class ActionEvent(var action: Int, var msgId: Long, var fromId: Long, var toId: Long, var userId: Long, var room: Boolean, var total: Long) {
    // The read-later push arrives as this event; the chat reads it as ReadLaterEvent.
    val operatorId: Long get() = userId
    val status: Int get() = action
}

/** The read-later push (kind, msg id, operator ...), as the chat names it. */
typealias ReadLaterEvent = ActionEvent

package app.event

/**
 * Every field is mutable, and all ids plus total are Long.
 */
class ActionEvent(var action: Int, var msgId: Long, var fromId: Long, var toId: Long, var userId: Long, var room: Boolean, var total: Long)

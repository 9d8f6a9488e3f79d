package app.event

/**
 * Carries the id of a message to drop from the open chat.
 */
class MsgIdHolder(val msgId: Long)

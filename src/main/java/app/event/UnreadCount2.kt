package app.event

/**
 * Unread Ding messages.
 */
class UnreadCount2(val unreadNum: Int)

/*
 * Carries a single read-only totalUnread count as an integer.
 */
package app.event

class UnreadCount(val totalUnread: Int)

package app.event

import app.chat6.ChatRoomItem

/**
 * A room and how long the current user is muted in it.
 */
class TimedItem(val item: ChatRoomItem, val duration: Long)

package app.event

/**
 * Read state of the notice of one room.
 */
class RoomReadState(val roomId: Long, val isRead: Boolean)

package app.event

/**
 * A change to the room list; type 0 asks for a reload.
 */
class ChatRoomEvent(val type: Int)

package app.event

/**
 * Has no fields; asks the room link list to reload.
 */
class RoomItem

package app.event

import app.chat6.ChatRoomItem

/**
 * A chat room and the operation done on it (0 added/removed, 1 changed).
 */
class OpRecord(val item: ChatRoomItem, val opType: Int)

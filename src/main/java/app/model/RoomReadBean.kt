/*
 * Holds a mutable id and msg_id pair, so both can be updated after creation.
 */
package app.model

data class RoomReadBean(var id: Long,var msg_id: Long)

/*
 * Pairs a user id with an integer level; both are required.
 */
package app.model

data class RoomLevelChange(
    val user_id: Long,
    val level: Int
)

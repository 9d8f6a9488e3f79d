/*
 * Chatroom membership change carrying user_id, a user_ids list, an is_delete flag, by_type and
 * by_id.
 */
package app.model

data class RoomMemberChange(
    val chatroom_id: Long,
    var user_id: Long,
    val user_ids: MutableList<Long>,
    val is_delete: Boolean,
    val by_type: Int,
    val by_id: Long
)

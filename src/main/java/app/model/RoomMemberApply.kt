/*
 * Request record where only handled_by and is_accept are mutable, so its outcome is set in place.
 */
package app.model

data class RoomMemberApply(
    val from_id: Long,
    val to_id: Long,
    val message: String?,
    val request_id: Long,
    val by_type: Int,
    val by_id: Long,
    var handled_by: Long,
    var is_accept: Boolean
)

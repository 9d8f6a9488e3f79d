/*
 * Ban entry for a room member, holding the target user, the duration and who set it, plus an
 * all-members flag.
 */
package app.model

data class RoomMemberBan constructor(
    val is_all: Boolean,
    val user_id: Long,
    val duration: Long,
    val by_id: Long

) {

    override fun toString(): String {
        return "RoomMemberBan(is_all=$is_all, user_id=$user_id, duration=$duration, by_id=$by_id)"
    }
}

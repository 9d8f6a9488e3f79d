/*
 * Holds one selected contact: a mutable user_id, two separate room flags (isRoom and is_room), and
 * a staff id and type.
 */
package app.model

/**
 * 发送名片-勾选的联系人
 */
data class SelectContactInfo(
    var user_id: Long,
    val isRoom: Boolean,
    val is_room: Boolean,
    val staff_id: Long,
    val staff_type: Int
) {
    override fun toString(): String {
        return "SelectContactInfo(user_id=$user_id, isRoom=$isRoom, is_room=$is_room, staff_id=$staff_id, staff_type=$staff_type)"
    }
}

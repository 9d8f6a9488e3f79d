/*
 * Immutable record of one send, holding amount, count, open_count, sender, to_id with is_room
 * flag, mentioned user ids and created/updated timestamps.
 */
package app.model

data class RedpackSend(
    val created_at: Long,
    val id: Long,
    val updated_at: Long,
    val ali_order_id: String,
    val amount: Int,
    val open_count: Int,
    val at_user_ids: List<Long>,
    val count: Int,
    val equally: Boolean,
    val from_id: Long,
    val from_nickname: String,
    val is_room: Boolean,
    val msg_id: Long,
    val name: String,
    val to_id: Long,
    val ignore_failed: Boolean
) {
    /**
     * Prints every field under the label RedpackSendBean; at_user_ids appears through the list's
     * own toString.
     */
    override fun toString(): String {
        return "RedpackSendBean(created_at=$created_at, id=$id, updated_at=$updated_at, ali_order_id=$ali_order_id, amount=$amount, open_count=$open_count, at_user_ids=$at_user_ids, count=$count, equally=$equally, from_id=$from_id, from_nickname=$from_nickname, is_room=$is_room, msg_id=$msg_id, name=$name, to_id=$to_id, ignore_failed=$ignore_failed)"
    }
}

/*
 * Immutable entry holding a Double amount, code, message and order ids, a nested Redpack, and Long
 * created and updated times.
 */
package app.model

data class VipPacketRecordBean(
    val id: Int,
    val amount: Double,
    val code: String,
    val created_at: Long,
    val msg: String,
    val msg_id: Long,
    val order_id: Long,
    val redpack: Redpack,
    val updated_at: Long,
    val user_id: Int
)

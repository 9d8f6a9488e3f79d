/*
 * Holds a red-packet request; when no arguments are given it defaults to amount 1.0, count 1,
 * equally false, and a null name and order id.
 */
package app.model

/**
 * 发送的红包请求对象
 */
data class RedPacketMessage(
    val name: String? = null,
    val ali_order_id: String? = null,
    val equally: Boolean = false,
    val amount: Double = 1.0,
    val count: Int = 1,
) {
    override fun toString(): String {
        return "MsgRedPacket(name=$name, ali_order_id=$ali_order_id, equally=$equally, amount=$amount, count=$count)"
    }
}

package app.model

/**
 * 转发房间，返回的数据对象
 */
class RoomOrder(
    val id: Long,
    val orderId: String,
    val isRoom: Boolean
)

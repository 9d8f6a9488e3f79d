package app.model

/**
 * 发消息地址位置
 */
data class MsgLocation(
    val district: String? = null,
    val address: String? = null,
    val longitude: String? = null,
    val latitude: String? = null,
    val code: String? = "GCJ02"
)

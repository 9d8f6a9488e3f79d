package app.model

/**
 * @Description 表情包 底部导航 => 表情列表定义
 */
data class OfficialGifBean(
    val height: Long,
    val id: Long,
    val remark: String,
    val url: String,
    val width: Long
)

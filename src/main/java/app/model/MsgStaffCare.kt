package app.model

/**
 * Every field has a default, so an instance can be built empty.
 */
data class MsgStaffCare(
    val name: String? = null,              // 名称
    val avatar: String? = null,            // 头像
    val background: String? = null,        // 背景
    val crown: String? = null,             // 皇冠
    val content: String? = null,           // 内容
    val id: Long = 0,                   // id
    val type: Int = 0,                     // 类型
)

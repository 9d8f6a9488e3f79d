/*
 * Holds one memo record with its ids, text and timestamps.
 */
package app.model

/**
 * Only is_select is mutable; title and is_share have defaults but may still be null.
 */
data class CloudMemoBean(
    val content: String,
    val word_content: String,
    val title: String? = "新建云备忘",
    val created_at: Long,
    val is_share: Boolean? = true,
    val id: Long,
    val uuid: String,
    val push_time: Long,
    val updated_at: Long,
    val deleted_at: Long,
    val user_id: Long,
    var is_select: Boolean
)

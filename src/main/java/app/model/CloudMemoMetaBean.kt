package app.model

/**
 * Memo metadata and text. The text fields are nullable, but the id and timestamp fields are
 * non-null.
 */
data class CloudMemoMetaBean(
    val id: Long,
    val user_id: Long,
    val uuid: String?,
    val title: String?,
    val content: String?,
    val word_content: String?,
    val is_share: Boolean,
    val created_at: Long,
    val updated_at: Long,
    val deleted_at: Long
)

package app.model

/**
 * code 0 means the consultation was sent; data is nullable, so callers must handle a response
 * without payload.
 */
data class TechSupportChatResponse(
    val code: Int,
    val message: String?,
    val data: TechSupportChatData?
)

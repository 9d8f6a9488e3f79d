/*
 * Chat session entry whose read and select flags start false and can change.
 */
package app.model

class ChatSessionItem(
    val to_id: Long = 0,
    val avatar: String? = null,
    val user_name: String? = null,
    var read: Boolean = false,
    var select: Boolean = false
)

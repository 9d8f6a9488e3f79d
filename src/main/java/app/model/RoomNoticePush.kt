/*
 * Chat room notice from a user, where name and content may be null.
 */
package app.model

data class RoomNoticePush(
    val chatroom_id: Long,
    val user_id: Long,
    val name: String?,
    val notice_content: String?,
)

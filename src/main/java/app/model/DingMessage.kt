/*
 * One DING message with sender, chatroom and per-user read list; read and updated_at are mutable.
 */
package app.model

class DingMessage(
        val id: Long,
        val ding_id: Long,
        val content: String?,//DingBean
        val from_id: Long,
        val avatar: String?,
        val name: String?,
        val ding_type: Int, //0:DING  1:DING群发
        var read: Boolean,
        var updated_at: Long,
        val user_read: List<ChatSessionItem>,
        val chatroom_id: Long

)

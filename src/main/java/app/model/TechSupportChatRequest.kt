/*
 * Describes a support chat message by string ids and a list of parts.
 */
package app.model

data class TechSupportChatRequest(
    val conversation_kind: String,
    val peer_id: String,
    val user_id: String,
    val message_id: String,
    val parts: List<TechSupportPart>,
)

/*
 * Carries whether a support chat was accepted, and its message id.
 */
package app.model

data class TechSupportChatData(
    val accepted: Boolean,
    val message_id: String
)

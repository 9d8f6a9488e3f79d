/*
 * Groups nullable lists of room ids, user ids and messages, each defaulting to null.
 */
package app.model

data class MessageBatchSend(
    val chatroom_ids: List<Long>? = null,
    val user_ids: List<Long>? = null,
    val msgs: List<MessageItem>? = null
)

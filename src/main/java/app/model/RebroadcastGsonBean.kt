/*
 * Rebroadcast list for one chatroom, plus a status; defaults empty, yet nullable.
 */
package app.model

data class RebroadcastGsonBean(
    val chatroom_id: Long,
    val following_chatroom: List<Rebroadcast>? = listOf(),
    val status: Int
)

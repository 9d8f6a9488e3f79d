/*
 * Immutable record of a chatroom_id, a title and an ordered list of content strings.
 */
package app.model

data class PostChain(
    val chatroom_id: Long,
    val title: String,
    val contents: List<String>
)

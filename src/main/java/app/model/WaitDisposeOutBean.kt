/*
 * Paged ChatMessage2 list whose nullable data can be reassigned after construction.
 */
package app.model

data class WaitDisposeOutBean(
    var data: List<ChatMessage2>?,
    val page: Int,
    val per_page: Int,
    val total: Int
)

/*
 * Pairs message content with an integer type and an optional meta string that defaults to null.
 */
package app.model

data class MessageItem(
    val content: String,
    val type: Int,
    val meta: String? = null
) {
    override fun toString(): String {
        return "MessageItem(content=$content, type=$type, meta=$meta)"
    }
}

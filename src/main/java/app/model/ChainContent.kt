/*
 * Immutable pairing of a numeric id with a content string.
 */
package app.model

data class ChainContent(
    val id: Long, val content: String
)

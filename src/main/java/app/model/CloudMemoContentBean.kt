/*
 * Immutable value holding a memo's content, title and Long length.
 */
package app.model

data class CloudMemoContentBean(
    val content: String,
    val title: String,
    val length: Long
)

/*
 * Four Long identifiers, each defaulting to 0L, so any may be omitted.
 */
package app.model

data class FlexMeta(
    val questionId: Long = 0L,
    val pk_id: Long = 0L,
    val sender: Long = 0L,
    val receiver: Long = 0L,
)

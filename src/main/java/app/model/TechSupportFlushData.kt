/*
 * Groups four non-null String fields, so any numeric meaning must be parsed by callers.
 */
package app.model

data class TechSupportFlushData(
    val flushed: String,
    val session_id: String,
    val buffer_size: String,
    val turn_id: String,
)

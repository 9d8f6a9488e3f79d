/*
 * Mutable record tying staff and disk file ids to a type and creation time.
 */
package app.model

data class RecordBean (
        var id: Long,
        var staff_id: Long,
        var disk_file_id: Long,
        var type: Int,
        var created_at: Long
)

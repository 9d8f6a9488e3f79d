/*
 * Describes one stored file or folder with uploader, size, duration, dimensions and creation time;
 * only name and isSelect can change.
 */
package app.model

data class RoomFileInfo(
    val id: Long,
    val path: String?,
    var name: String?,
    val url: String?,
    val file_type: String?,
    val file_size: Long,
    val duration: Long,
    val width: Long,
    val height: Long,
    val is_folder: Boolean,
    val download_count: Long,
    val staff_id: Long,
    val staff_name: String?,
    val entity_name: String?,
    val created_at: Long,
    var isSelect: Boolean,
)

/*
 * Holds one file entry's metadata, namely size, type, dimensions, staff, location ids and access
 * flags, as a value record whose few var fields can change after creation.
 */
package app.model

/**
 * Every property is in the primary constructor, so the generated equals, hashCode and copy cover
 * all of them, including the vars deleted_at, name, type, keyword and selected; changing one
 * changes equality and the hash code.
 */
data class CloudSpaceBean(
    val copy_from_id: Long,
    val created_at: Long,
    val del_staff_id: Long,
    var deleted_at: Long?,
    val download_count: Long,
    val duration: Long,
    val file_size: Long,
    val file_type: String,
    val height: Long,
    val id: Long,
    val local_id: Long,
    var name: String?,
    val path: String,
    val record: RecordBean,
    val save_count: Long,
    val staff_id: Long,
    val updated_at: Long,
    val url: String,
    val width: Long,
    val staff: StaffBean?,
    val del_staff: StaffBean?,
    val path_names: String,
    val in_space_id: Long,
    val in_folder_id: Long,
    val space_type: Int,
    var type:Int,
    var keyword:String,
    var selected:Boolean,
    val i_readonly: Boolean,
    val i_can_manage: Boolean,
    val readonly: Boolean
)

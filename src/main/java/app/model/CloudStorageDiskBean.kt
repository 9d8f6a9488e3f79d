/*
 * Holds one disk record; only avatar and scopes accept null, every other field is required.
 */
package app.model

data class CloudStorageDiskBean(
  val access_level: Int,
  val avatar: String?,
  val created_at: Long,
  val deleted_at: Long,
  val desc: String,
  val id: Long,
  val name: String,
  val origin_name: String,
  val scopes: List<StaffScope>?,
  val staff_id: Long,
  val type: Int,
  val updated_at: Long
)

/*
 * Staff record where id and oa_staff_id are required, other fields nullable.
 */
package app.model

data class OAStaff(
	val gender: String?,
	val id: Long,
	val name: String?,
	val oa_staff_id: Long,
	val project: String?,
	val staff_type: String?
)

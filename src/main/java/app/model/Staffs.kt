/*
 * Pairs a staff_id with an Int rule_id, plus its own Long id.
 */
package app.model

data class Staffs(
	val id: Long,
	val rule_id: Int,
	val staff_id: Long
)

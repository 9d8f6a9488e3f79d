/*
 * Pairs an employee id and optional name with an optional EmployeeOrgPivot.
 */
package app.model

data class EmployeesToEntity(
    val id: Int,
    val name: String?,
    val pivot: EmployeeOrgPivot?
)

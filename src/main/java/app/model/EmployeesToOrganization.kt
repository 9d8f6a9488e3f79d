/*
 * Pairs an integer id with a nullable name and nullable PivotX.
 */
package app.model

data class EmployeesToOrganization(
    val id: Int,
    val name: String?,
    val pivot: PivotX?
)

/*
 * Holds one nullable name for an employee-to-position entry.
 */
package app.model

data class EmployeesToPosition(
    val name: String?
)

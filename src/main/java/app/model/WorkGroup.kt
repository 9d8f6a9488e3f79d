/*
 * Groups an id and name with a list of WorkChild items that defaults to empty.
 */
package app.model

data class WorkGroup(
    val id: Int,
    val name: String,
    val apps: List<WorkChild> = mutableListOf(),
)

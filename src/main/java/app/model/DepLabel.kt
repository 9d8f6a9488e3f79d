/*
 * Pairs an integer id with a name; both are required and cannot be changed.
 */
package app.model

data class DepLabel(
    val id: Int,
    val name: String
)

/*
 * Holds a fixed role_id and a mutable name that defaults to null.
 */
package app.model

data class AiRole(
    val role_id: Int,
    var name: String? = null,
)

/*
 * Wraps an optional list of AI roles, defaulting to null.
 */
package app.model

data class AiRoleWrap(
    val roles: List<AiRole>? = null
)

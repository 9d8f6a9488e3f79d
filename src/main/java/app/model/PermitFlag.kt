package app.model

/**
 * Whether a room app is allowed for the current user.
 */
data class PermitFlag(
    val is_permit: Boolean
)

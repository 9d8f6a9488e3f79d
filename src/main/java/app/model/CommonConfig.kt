package app.model

/**
 * A server-side setting; data holds its value as JSON text, parsed by the caller.
 */
data class CommonConfig(
    val data: String?
)

/*
 * Groups three boolean flags with start and end strings, and every property has a default, so an
 * instance can be built with no arguments.
 */
package app.model

data class AiTrusteeshipBean(
    val allowed: Boolean = false,
    val open: Boolean = false,
    val active: Boolean = false,
    val start_at: String = "",
    val end_at: String = ""
)

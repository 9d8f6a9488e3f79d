/*
 * Holds an optional path and username, both defaulting to null.
 */
package app.model

data class WebMiniBean(
    val path: String? = null,
    val username: String? = null
)

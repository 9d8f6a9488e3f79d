/*
 * Holds one integer state value and nothing else.
 */
package app.model

data class Validate(
    val state: Int
)

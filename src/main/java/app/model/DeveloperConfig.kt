/*
 * Holds an open flag plus an optional user list that defaults to null.
 */
package app.model

data class DeveloperConfig(
    val open: Boolean,
    val users: List<String>? = null
) {
    override fun toString(): String {
        return "DeveloperConfig(open=$open, users=$users)"
    }
}

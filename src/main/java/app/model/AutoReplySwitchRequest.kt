/*
 * Wraps one required flag, is_open, for switching auto-reply on or off.
 */
package app.model

data class AutoReplySwitchRequest(
    val is_open: Boolean,
)

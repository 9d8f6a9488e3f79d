/*
 * Couples the is_invalid flag with a non-null reason string.
 */
package app.model

data class UserInvalid(val is_invalid: Boolean, val reason: String)

/*
 * Pairs an account name with the numeric staff id.
 */
package app.model

data class StaffAccount(
    val account: String?,
    val staff_id: Long
)

/*
 * One weekday's begin and end strings, tied to a rule by rule_id.
 */
package app.model

data class CheckWorkBean(
    val begin: String,
    val end: String,
    val id: Int,
    val rule_id: Int,
    val weekday: Int
)

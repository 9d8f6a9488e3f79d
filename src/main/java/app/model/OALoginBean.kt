/*
 * Account entry with avatar, entity name and staff id; only select is mutable.
 */
package app.model

data class OALoginBean(
    val avatar_img: String,
    val entity_name: String,
    val staff_id: Long,
    val account: String,
    var select: Boolean
)

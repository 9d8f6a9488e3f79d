/*
 * Account record for a staff member, with a derived host flag.
 */
package app.model

data class OAAccount(
    val account: String?,
    val avatar_img: String?,
    val dw_entity_name: String?,
    val handset: Long,
    val identity_card: String?,
    val is_host: String?,
    val staff_id: Long,
    val valid_flag: Long
) {
    /**
     * True only when is_host is exactly this string; null or anything else gives false.
     */
    val isHost get() = is_host == "是"
}

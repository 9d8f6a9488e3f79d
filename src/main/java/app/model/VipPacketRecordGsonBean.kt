/*
 * One page of VIP packet records with paging counts and a total amount.
 */
package app.model

data class VipPacketRecordGsonBean(
    val amount_total: Int,
    val data: List<VipPacketRecordBean>,
    val page: Int,
    val per_page: Int,
    val total: Int,
)

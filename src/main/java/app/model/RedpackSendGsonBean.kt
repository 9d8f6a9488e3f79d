/*
 * Holds one page of RedpackSend records plus the total amount and paging counts.
 */
package app.model

data class RedpackSendGsonBean(
    val amount_total: Int,// 总金额
    val data: List<RedpackSend>,
    val page: Int, // 当前页码
    val per_page: Int,
    val total: Int // 列表总数
)

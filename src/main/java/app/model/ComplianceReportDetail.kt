/*
 * Holds one conversation's compliance report: its id, title, code, nickname, timestamps, message
 * list and customer object. Only id is required; nullable fields default to null, and ids and
 * times default to 0L.
 */
package app.model

data class ComplianceReportDetail(
    /**
     * 会话id
     */
    val id: Long,
    /**
     * 会话标题
     */
    val title: String? = null,
    /**
     * 会话编号
     */
    val order_code: String? = null,
    /**
     * 我的昵称
     */
    val my_nickname: String? = null,
    /**
     * 客服id
     */
    val customer_id: Long = 0L,
    /**
     * 员工id
     */
    val staff_id: Long = 0L,
    /**
     * 消息列表
     */
    val messages: List<ChatMessage3>? = null,
    /**
     * 申请时间
     */
    val created_at: Long = 0L,
    val updated_at: Long = 0L,
    val customer: ComplianceReportCustomerBean? = null
) {
    /**
     * Prints every constructor property by name; the message list prints each element through its
     * own toString.
     */
    override fun toString(): String {
        return "ComplianceReportDetailBean(id=$id, title=$title, order_code=$order_code, my_nickname=$my_nickname, customer_id=$customer_id, staff_id=$staff_id, messages=$messages, created_at=$created_at, updated_at=$updated_at, customer=$customer)"
    }
}

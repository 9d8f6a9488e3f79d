package app.model

/**
 * 合规举报请求体
 */
data class ComplianceReportReqBean(
    val title: String,
    val order_code: String? = null,
    val handset: String? = null,
    val my_nickname: String? = null,
    val messages: List<ChatMessage3>
)

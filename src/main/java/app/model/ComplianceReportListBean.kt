/*
 * Paged report result whose data list defaults to null when omitted.
 */
package app.model

data class ComplianceReportListBean(
    val page: Int,
    val per_page: Int,
    val total: Int,
    val data: List<ComplianceReportItem>? = null
)

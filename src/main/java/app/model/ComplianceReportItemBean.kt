/*
 * Describes one report item, optionally carrying its customer.
 */
package app.model

/**
 * Every field except id has a default, so only id must be passed.
 */
data class ComplianceReportItemBean(
    val id: Long,
    val title: String? = null,
    val order_code: String? = null,
    val customer_id: Long = 0L,
    val created_at: Long = 0L,
    val customer: ComplianceReportCustomerBean? = null
)

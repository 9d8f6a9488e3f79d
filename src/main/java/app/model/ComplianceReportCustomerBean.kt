/*
 * Customer record whose fields all default to zero or null when omitted.
 */
package app.model

data class ComplianceReportCustomerBean (
    val customer_id: Long = 0,
    val customer_name: String? = null,
    val handset: Long = 0
)

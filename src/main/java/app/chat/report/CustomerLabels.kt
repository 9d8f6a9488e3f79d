/*
 * Builds display labels for a compliance report from its customer bean, order code and id, falling
 * back to fixed placeholder text when fields are blank.
 */
package app.chat.report

import app.model.ComplianceReportCustomerBean

object CustomerLabels {
    const val DEFAULT_TITLE = "未命名上报"
    const val NO_IDENTITY = "未提供手机号/订单号"

    fun customerNameOf(customer: ComplianceReportCustomerBean?): String? {
        return customer?.customer_name?.trim()?.takeIf { it.isNotEmpty() }
    }

    fun handsetOf(customer: ComplianceReportCustomerBean?): String? {
        return customer?.let { normalizeHandset(it.handset.toString()) }
    }

    fun identityText(
        customer: ComplianceReportCustomerBean?,
        orderCode: String?,
        customerId: Long
    ): String {
        val name = customerNameOf(customer)
        val handset = handsetOf(customer)
        val order = orderCode?.trim().orEmpty()
        val lines = mutableListOf<String>()
        val identityParts = buildList {
            if (name != null) {
                add(name)
            }
            // A handset shorter than 11 characters is left out of the identity line.
            if (handset != null && handset.length >= 11) {
                add("手机号 $handset")
            }
        }
        if (identityParts.isNotEmpty()) {
            lines.add(identityParts.joinToString(" · "))
        }
        if (order.isNotEmpty()) {
            lines.add("订单号 $order")
        }
        // For example, name Li, handset 13800000000 and order A1 give "Li · 手机号 13800000000" then
        // "订单号 A1" on a second line; with nothing usable, customerId 42 gives "客户 #42", and a
        // non-positive id gives NO_IDENTITY.
        return when {
            lines.isNotEmpty() -> lines.joinToString("\n")
            customerId > 0 -> "客户 #$customerId"
            else -> NO_IDENTITY
        }
    }

    fun titleText(title: String?, customer: ComplianceReportCustomerBean?): String {
        // Preference order is the trimmed non-blank title, then the trimmed customer name, then
        // DEFAULT_TITLE.
        return title.orEmpty().trim().takeIf { it.isNotEmpty() }
            ?: customerNameOf(customer)
            ?: DEFAULT_TITLE
    }

    private fun normalizeHandset(raw: String? = null): String {
        return raw?.trim().orEmpty()
    }
}

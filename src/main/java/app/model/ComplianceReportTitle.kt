/*
 * Holds a count that defaults to zero and gives a custom string form.
 */
package app.model

data class ComplianceReportTitle(
    val count: Int = 0
) {
    override fun toString(): String {
        return "ComplianceReportTitleRespBean(count=$count)"
    }
}

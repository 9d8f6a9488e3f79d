/*
 * Contract for a paged report list. showReports and appendReports both carry a hasMore flag. It
 * also covers empty and filtered states, load errors, searching, title updates by id and opening a
 * report's detail.
 */
package app.room.callback

import app.model.ComplianceReportItem
import mvp.MvpView

interface ReportView : MvpView {
    fun showEmptyState(empty: Boolean, filtered: Boolean)
    fun showLoadError(message: String)
    fun showReports(reports: List<ComplianceReportItem>, hasMore: Boolean)
    fun appendReports(reports: List<ComplianceReportItem>, hasMore: Boolean)
    fun updateReportTitle(id: Long, title: String)
    fun openReportDetail(id: Long)
    fun showSearching()
}

/*
 * Shows compliance reports in a paged list whose rows live in `reports`, the same list the adapter
 * draws from. The presenter drives the screen through the ReportView callbacks. showSearching
 * clears the rows and shows a progress bar, showReports replaces the rows, and appendReports adds
 * a page. showEmptyState and showLoadError swap the list for the empty layout. The load-more
 * wrapper asks the presenter for further pages, and the search, cancel and clear buttons restart
 * the search with or without filter text.
 */
package com.fennoza.chat.ui.syvirel

import android.content.Intent
import android.view.View
import app.base.BaseMvpActivity
import app.chat.ReportListPresenter
import app.chat.navigation.ChatNavigator
import app.chat.report.SyviRelConfig
import app.model.ComplianceReportItem
import app.records.ComplianceReportAdapter
import app.recycler.BaseRecyclerAdapter
import app.room.callback.ReportView
import chat.databinding.ActivityComplianceReportListBinding
import com.fennoza.chat.R
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper

/** 合规上报记录: the reports made from imported chat records, searched by order code or phone, page by page. */
class ComplianceReportListActivity : BaseMvpActivity<ReportListPresenter, ActivityComplianceReportListBinding>(), ReportView {

    /**
     * The adapter reads this list directly, so every change to it must be followed by a notify
     * call, or the rows on screen and their positions fall out of step.
     */
    private val reports = mutableListOf<ComplianceReportItem>()
    private val adapter by lazy { BaseRecyclerAdapter(this, reports) }

    override fun createPresenter() = ReportListPresenter()

    override fun setLayout(): Int = R.layout.h_activity_compliance_report_list

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.h_report_list_title))
        val type = ComplianceReportAdapter()
        // A tapped row goes to the presenter rather than opening anything here; the presenter
        // calls back openReportDetail to open a report.
        type.clickListener = { mPresenter.onReportClicked(it) }
        adapter.registerItemType(type)
        // Each time the wrapper wants more rows, the presenter first gets the wrapper's enabled
        // flag and then loads the next page.
        LoadMoreWrapper.with(adapter).setLoadMoreEnabled(true)
            .setListener { enabled ->
                mPresenter.bindLoadMoreListener(enabled)
                mPresenter.loadNextPage()
            }
            .into(binding.recyclerView)
    }

    override fun initEvent() {
        binding.submitView.setOnClickListener {
            mPresenter.search(binding.searchInput.text.toString(), binding.remarkInput.text.toString())
        }
        binding.cancelView.setOnClickListener {
            binding.searchInput.setText("")
            binding.remarkInput.setText("")
            // Passes null for both filters rather than the inputs' now-empty text.
            mPresenter.search(null, null)
        }
        // The clear button runs cancel's handler, so both reset the inputs and the search in the
        // same way.
        binding.clearView.setOnClickListener { binding.cancelView.performClick() }
    }

    override fun showEmptyState(empty: Boolean, filtered: Boolean) {
        binding.progressBar.visibility = View.GONE
        binding.emptyLayout.visibility = if (empty) View.VISIBLE else View.GONE
        binding.listLayout.visibility = if (empty) View.GONE else View.VISIBLE
        // The empty message depends on whether a filter is active, and it is set even when the
        // list has rows.
        binding.titleView.setText(if (filtered) R.string.h_report_empty_filtered else R.string.h_report_empty)
    }

    override fun showLoadError(message: String) {
        binding.progressBar.visibility = View.GONE
        binding.emptyLayout.visibility = View.VISIBLE
        binding.listLayout.visibility = View.GONE
        binding.titleView.text = message
    }

    override fun showReports(reports: List<ComplianceReportItem>, hasMore: Boolean) {
        this.reports.clear()
        this.reports.addAll(reports)
        adapter.notifyDataSetChanged()
    }

    override fun appendReports(reports: List<ComplianceReportItem>, hasMore: Boolean) {
        // The start is taken before adding. With 20 rows and a page of 10, the inserted range is
        // positions 20 to 29.
        val start = this.reports.size
        this.reports.addAll(reports)
        adapter.notifyItemRangeInserted(start, reports.size)
    }

    override fun updateReportTitle(id: Long, title: String) {
        val index = reports.indexOfFirst { it.id == id }
        if (index < 0) return
        // The row is replaced by a copy with only its title changed; an id not in the list is
        // ignored.
        reports[index] = reports[index].copy(title = title)
        adapter.notifyItemChanged(index)
    }

    override fun openReportDetail(id: Long) {
        ChatNavigator.instance.startActivitySafe(this, SyviRelActivity::class.java, Intent().putExtra(SyviRelConfig.EXTRA_REPORT_ID, id))
    }

    override fun showSearching() {
        // The old rows are dropped at once, so the progress bar shows over an empty list until
        // results arrive.
        reports.clear()
        adapter.notifyDataSetChanged()
        binding.emptyLayout.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }
}

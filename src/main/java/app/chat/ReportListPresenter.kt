/*
 * Pages through compliance reports from ReportService, with optional order-code and handset
 * filters. It keeps a local copy of the list and pushes each page to the view. refresh and
 * loadNextPage set a loading flag that only a current response clears. A version counter, bumped
 * by each replacing load, lets results from superseded requests be dropped. search normalises the
 * filters and restarts from page 1, and renameReport changes a title remotely and then in the
 * local list.
 */
package app.chat

import android.content.Intent
import app.base.BasePresenter
import app.model.ComplianceReportItem
import app.room.callback.ReportView
import app.util2.ErrorToast
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import syvirel.ReportService

class ReportListPresenter : BasePresenter<ReportView, ReportService>() {
    companion object {
        /**
         * Used both as the request size and in hasMore, whatever pageSize argument is passed.
         */
        private const val PAGE_SIZE = 10
    }

    /**
     * Blocks overlapping refresh and loadNextPage calls. Only the callback of a response whose
     * version is still current clears it.
     */
    private var loading = false
    private var loadMoreListener: LoadMoreAdapter.Enabled? = null

    private var orderCode: String? = null
    private var handset: String? = null

    fun bindLoadMoreListener(enabled: LoadMoreAdapter.Enabled) {
        loadMoreListener = enabled
    }

    override fun createModel(): ReportService {
        return ReportService()
    }

    /**
     * The pageSize argument is the size of the returned list. With total 25, page 2 gives 20<25,
     * so more; page 3 gives 30<25, so none. With total 0 or less, a full page of 10 means more and
     * 7 means none.
     */
    fun hasMore(page: Int, total: Int, pageSize: Int): Boolean {
        return if (total > 0) page * PAGE_SIZE < total else pageSize >= PAGE_SIZE
    }

    /**
     * Appending loads reuse the current value, so a refresh started during a next-page load makes
     * the appended response stale.
     */
    private var requestVersion = 0
    private val reports = mutableListOf<ComplianceReportItem>()

    private var currentPage = 1

    fun hasFilter(): Boolean {
        return !orderCode.isNullOrEmpty() || !handset.isNullOrEmpty()
    }

    fun loadNextPage() {
        if (loading) return
        loading = true

        loadReports(currentPage + 1, true)
    }

    fun loadReports(page: Int, append: Boolean) {
        // This local shadows the field and captures the version at call time, for comparison when
        // the response arrives.
        val requestVersion = if (append) requestVersion else ++requestVersion
        model.loadReportList(page, PAGE_SIZE, orderCode, handset)
            .compose(ioCall())
            .subscribe { result, e ->
                if (result != null && e == null) {
                    // A stale response leaves loading set; the newer request that superseded it
                    // clears it.
                    if (requestVersion != this.requestVersion) {
                        return@subscribe
                    }
                    loading = false

                    val list = result.data ?: emptyList()

                    val hasMore = hasMore(page, result.total, list.size)
                    // currentPage advances only on success, so a failed next-page load retries the
                    // same page next time.
                    currentPage = page;

                    loadMoreListener?.setLoadMoreEnabled(hasMore);

                    if (append) {
                        reports.addAll(list)
                        safeView?.appendReports(list, hasMore)
                    } else {
                        reports.clear()
                        reports.addAll(list);

                        safeView?.showReports(list, hasMore);
                        safeView?.showEmptyState(list.isEmpty(), hasFilter())
                    }
                } else {
                    // An error from a superseded request changes no state but is still passed to
                    // extractErrorMessage.
                    if (requestVersion == this.requestVersion) {
                        loading = false
                        loadMoreListener?.setLoadMoreEnabled(false)
                        if (!append) {
                            safeView?.showLoadError("上报列表加载失败")
                        } else {
                            safeView?.appendReports(emptyList(), false)
                        }
                    }
                    ErrorToast.extractErrorMessage(e)
                }
            }
    }

    fun onReportClicked(item: ComplianceReportItem) {
        safeView?.openReportDetail(item.id)
    }

    fun refresh() {
        if (loading) return
        loading = true
        loadReports(1, false)
    }

    fun search(orderCode: String?, handset: String?) {
        // Null, empty and whitespace-only input all become null, so "  " counts the same as no
        // filter.
        val nextCode = orderCode.orEmpty().trim().ifEmpty { null }
        val nextPhone = handset.orEmpty().trim().ifEmpty { null }

        // Unchanged filters only reload, and only when no load is in flight.
        if (nextCode == this.orderCode && nextPhone == this.handset) {
            if (!loading) refresh()
            return
        }
        this.orderCode = nextCode
        this.handset = nextPhone
        // Clears the flag so that refresh below is not blocked by an in-flight load. That load's
        // response is then dropped, because refresh bumps requestVersion.
        loading = false;
        currentPage = 1;
        reports.clear()
        safeView?.showSearching()
        refresh()
    }

    /**
     * 改标题
     */
    fun renameReport(item: ComplianceReportItem, newTitle: String) {
        // The title is trimmed before checking. Blank titles are rejected, and a title equal to
        // the current one sends no request.
        val nextTitle = newTitle.trim()
        if (nextTitle.isEmpty()) {
            safeView?.toastMsg("标题不能为空")
            return
        }
        if (nextTitle == item.title) {
            return
        }

        model.updateReportTitle(item.id, nextTitle)
            .compose(ioCall())
            .subscribe { updated, e ->
                if (updated != null && e == null) {
                    // A count of zero is reported to the user as the record no longer existing. A
                    // positive count updates the local copy through copy() and then the view.
                    if (updated.count > 0) {
                        val index = reports.indexOfFirst { it.id == item.id }
                        if (index >= 0) {
                            reports[index] = reports[index].copy(title = nextTitle)
                        }
                        safeView?.updateReportTitle(item.id, nextTitle)
                        safeView?.toastMsg("标题已修改")
                    } else {
                        safeView?.toastMsg("上报记录不存在，请刷新列表")
                    }
                } else {
                    safeView?.toastMsg("标题修改失败")
                    ErrorToast.extractErrorMessage(e)
                }
            }
    }

    /**
     * Opening the screen loads page 1 with no filters.
     */
    override fun handleIntent(intent: Intent) {
        refresh();
    }
}

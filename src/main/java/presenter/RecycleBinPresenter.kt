/*
 * Presenter for the recycle-bin screen. It lists trashed cloud entries page by page, sorted by the
 * selected tab, and restores or permanently removes the selected entry. loadPage has to run before
 * onTabSelected or a reload from the bus, because it stores the load-more handle that those paths
 * reuse. handlePage appends each page and advances pageNumber. Restore and delete remove the entry
 * locally after the server call succeeds and then post MoreState(false).
 */
package presenter

import android.content.Intent
import app.api.CloudTrashList
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.event.MoreState
import app.model.CloudSpaceBean
import app.model.DrawableItem
import app.model.PagedResult
import app.util2.RxBus
import app.util2.bindDisposable
import app.view.CloudStorageRecycleView
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.fennoza.work.CloudStorageMoreActivity
import com.fennoza.work.CloudStorageRecycleSearchActivity
import com.fennoza.work.R

class RecycleBinPresenter : BasePresenter<CloudStorageRecycleView, CloudTrashList>() {

    /**
     * Set only in loadPage. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var loadMoreEnabled: LoadMoreAdapter.Enabled

    var tabIndex = 0
    var selectedIndex = 0
    var recycleFiles = mutableListOf<CloudSpaceBean>()
    var sortOptions = mutableListOf<String>(
        "\u65f6\u95f4\u6392\u5e8f\u8fd1\u5230\u8fdc",
        "\u65f6\u95f4\u6392\u5e8f\u8fdc\u5230\u8fd1",
        "\u5927\u5c0f\u6392\u5e8f\u5927\u5230\u5c0f",
        "\u5927\u5c0f\u6392\u5e8f\u5c0f\u5230\u5927"
    )
    var moreTypes = mutableListOf<DrawableItem>()
    /**
     * 1-based number of the next page to request. It advances only in handlePage.
     */
    private var pageNumber = 1
    private var pageSize = 100
    /**
     * Server sort code 1 to 4, chosen by tab.
     */
    var sortType = 1

    override fun createModel(): CloudTrashList {
        return CloudTrashList()
    }

    /**
     * Tabs 0 to 3 map to sort codes 1 to 4; any other index keeps the previous sortType.
     */
    fun onTabSelected(index: Int) {
        tabIndex = index
        when (tabIndex) {
            0 -> {
                sortType = 1
            }
            1 -> {
                sortType = 2
            }
            2 -> {
                sortType = 3
            }
            3 -> {
                sortType = 4
            }
        }

        // The list restarts from page 1 so the new sort order replaces the old entries instead of
        // being appended to them.
        pageNumber = 1
        recycleFiles.clear()

        loadPage(loadMoreEnabled)
    }

    fun onItemClick(position: Int) {
        selectedIndex = position
        view.showMorePopup(moreTypes, recycleFiles[selectedIndex])
    }
    fun onMoreAction(moreType: DrawableItem) {
        when(moreType.name) {
            getString2(R.string.w_cloud_restore) -> restoreSelected()
            // Permanent removal only asks for confirmation here; the removal itself is done in
            // permanentlyDelete.
            getString2(R.string.w_cloud_completely_remove) ->  view.showDeleteForeverDialog()
            getString2(R.string.w_cloud_more) -> {
                val intent: Intent = Intent()
                intent.putExtra("key_type", -1)
                ChatNavigator.instance.startActivitySafe(view, CloudStorageMoreActivity::class.java, intent)
            }
        }

    }

    /**
     * Sends the selected entry's id through deleteTrashFiles. The list is changed only after a
     * non-null result with no error.
     */
    fun restoreSelected() {
        model.deleteTrashFiles(longArrayOf(recycleFiles[selectedIndex].id)).compose(createFlow()).subscribe { result, error ->
            if (result != null && error == null) {
                // The path is read before removeAt, because afterwards selectedIndex points at a
                // different entry or past the end.
                view.toastMsg("已还原至${recycleFiles[selectedIndex]?.path_names}")
                recycleFiles.removeAt(selectedIndex)
                view.notifyDataChanged()

                RxBus.post(MoreState(false))
            }
        }
    }

    fun permanentlyDelete() {
        model.deleteForever(longArrayOf(recycleFiles[selectedIndex].id)).compose(createFlow()).subscribe { result, error ->
            if (result != null && error == null) {
                view.toastMsg("删除成功")
                recycleFiles.removeAt(selectedIndex)
                view.notifyDataChanged()

                RxBus.post(MoreState(false))
            }
        }
    }

    fun showSortDialog() {
        view.showSortDialog(sortOptions)
    }

    fun openSearch() {
        ChatNavigator.instance.startActivitySafe(view, CloudStorageRecycleSearchActivity::class.java)
    }

    override fun handleIntent(intent: Intent) {
        view.showRecycleFiles(recycleFiles)

        initMoreTypes()

        // A MoreState with moreType 4 reloads the bin from page 1. The subscription is passed to
        // bindDisposable together with this presenter.
        bindDisposable(RxBus.source.ofType(MoreState::class.java).subscribe {
            when(it.moreType) {
                4 -> {
                    recycleFiles.clear()
                    pageNumber = 1
                    loadPage(loadMoreEnabled)
                }
            }
        }, this)
    }

    private fun initMoreTypes() {
        moreTypes.add(DrawableItem(R.drawable.ic_restore, getString2(R.string.w_cloud_restore)))
        moreTypes.add(DrawableItem(R.drawable.w_ic_delete, getString2(R.string.w_cloud_completely_remove)))
        moreTypes.add(DrawableItem(R.drawable.w_ic_more, getString2(R.string.w_cloud_more)))
    }

    fun loadPage(loadMore: LoadMoreAdapter.Enabled) {
        loadMoreEnabled = loadMore

        // Requests the current page with an empty search keyword and the current sort code.
        model.searchTrash(pageNumber, pageSize, "", sortType).compose(createFlow()).subscribe { result, error ->
            if (result != null && error == null) {
                handlePage(result)
                return@subscribe
            }

            // On error or a null result, load-more is switched off, so the user has to change tabs
            // or trigger a reload to fetch again.
            loadMoreEnabled.setLoadMoreEnabled(false)

            view.notifyDataChanged()
        }
    }

    private fun handlePage(result: PagedResult) {

        // A first page always replaces what is already listed.
        if (pageNumber == 1) {
            recycleFiles.clear()
        }

        with(result) {
            if (!data.isNullOrEmpty()) {
                // pageNumber advances only when data arrived, so an empty page is requested again
                // next time.
                pageNumber++
                recycleFiles.addAll(data!!)
            }

            // Load-more stays on only while a page has at least 20 entries. A full page of 100
            // keeps it on; a page of 5 turns it off.
            loadMoreEnabled.setLoadMoreEnabled(if ((data?.size ?: 0) < 20) false else true)

            view.notifyDataChanged()

            // tabIndex indexes sortOptions here, so it must stay within 0..3.
            view.setSortText(sortOptions[tabIndex])
        }
    }
}

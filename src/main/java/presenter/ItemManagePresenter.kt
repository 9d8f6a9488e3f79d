/*
 * Presenter for a selectable list of cloud files. It loads the list in one of three ways chosen by
 * spaceType, tracks which files are selected, and runs batch actions on the selection (move,
 * delete, permanent delete, deleteByIds) that refetch the list from page 1 when they succeed. The
 * inherited files list, page, selectedIds, unmovableIds and loadEnabled are shared by all of these
 * methods. loadData must run before anything else that reloads, because it is what sets
 * loadEnabled. MoreState events from RxBus either reload the list or clear the selection.
 */
package presenter

import android.content.Intent
import app.api.CloudSearchList
import app.chat5.LoginManager
import app.event.MoreState
import app.model.CloudSpaceBean
import app.model.PagedResult
import app.tipdialog.TipDialogHelper
import app.util2.DebugLog
import app.util2.RxBus
import app.util2.bindDisposable
import app.view.ItemManageView
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter

class ItemManagePresenter : CloudFileListPresenter<ItemManageView, CloudSearchList>() {
    /**
     * Next page number to request for the paged listings. It is reset to 1 before each full
     * reload, and appendPage advances it only when a page returns data.
     */
    private var page = 1
    private val pageSize = 20
    /**
     * Set by loadData. Every later use (appendPage, the reload after a batch action or after a
     * MoreState event) throws UninitializedPropertyAccessException if loadData has not run yet.
     */
    private lateinit var loadEnabled: LoadMoreAdapter.Enabled
    /**
     * Ids of the currently selected files, kept in step with each file's selected flag.
     */
    private var selectedIds = mutableListOf<Long>()
    /**
     * Subset of selectedIds whose file fails the LoginManager isSameUser check while accessLevel
     * is 1. Its size is the count that updateSelectionState receives.
     */
    private var unmovableIds = mutableListOf<Long>()
    override fun createModel(): CloudSearchList = CloudSearchList()

    /**
     * Hands the selection to handleShareAction along with the given text. An empty selection only
     * shows a toast.
     */
    fun moveSelected(text:String) {
        if (selectedIds.size == 0) {
            view.toastMsg("请先选择")
            return
        }
        handleShareAction(text,selectedIds.toLongArray())
    }

    fun deleteSelected() {
        if (selectedIds.size == 0) {
            view.toastMsg("请先选择")
            return
        }
        TipDialogHelper.show(view)
        // On success the list is refetched from page 1 with both id lists emptied. The dialog is
        // dismissed whether the call succeeds or fails.
        model.deleteSearchFiles(selectedIds.toLongArray())
            .compose(createFlow())
            .subscribe { result, throwable ->
                if (result != null && throwable == null) {
                    page = 1
                    selectedIds.clear()
                    unmovableIds.clear()
                    files.clear()
                    loadData(loadEnabled)
                }
                TipDialogHelper.dismiss(view)
            }
    }

    /**
     * Rebuilds both id lists from scratch, so repeated calls never duplicate ids. With all set to
     * false, both lists stay empty.
     */
    fun selectAll(all: Boolean) {
        selectedIds.clear()
        unmovableIds.clear()
        for (file in files) {
            file.selected = all
            if (all) {
                selectedIds.add(file.id)
                if (accessLevel == 1 && !LoginManager.getInstance().isSameUser(0, file.staff_id)) {
                    unmovableIds.add(file.id)
                }
            }

        }
        DebugLog.debug("changeSelect ----selectAll---selectIds = ${selectedIds.size},cannotMoreList = ${unmovableIds.size}")
        view.notifyDataChanged()
        view.updateSelectionState(spaceType, accessLevel, unmovableIds.size)
    }

    fun deleteSelectedPermanently(deleteForever:Boolean){
        if (selectedIds.size == 0) {
            view.toastMsg("请先选择")
            return
        }
        TipDialogHelper.show(view)
        // The deleteForever flag is passed to deleteFilesOption. On success the list reloads from
        // page 1 and a MoreState is posted on RxBus for its subscribers.
        model.deleteFilesOption(selectedIds.toLongArray(), deleteForever)
            .compose(createFlow())
            .subscribe { result, throwable ->
                if (result != null && throwable == null) {
                    page = 1
                    files.clear()
                    loadData(loadEnabled)
                    RxBus.getInstance().post(MoreState(false,4))
                }
                TipDialogHelper.dismiss(view)
            }
    }

    fun resetList() {
        view.showDeleteDialog(null)
    }

    /**
     * Example with pageSize 20: a first page of 20 items replaces files, moves page to 2 and keeps
     * load-more on. A later page of 7 items is appended, moves page to 3 and turns load-more off.
     * An empty page leaves page unchanged.
     */
    private fun appendPage(result: PagedResult) {
        if (page == 1) {
            files.clear()
        }
        if (result.data != null && result.data!!.isNotEmpty()) {
            page++
            files.addAll(result.data!!)
        }
        loadEnabled.setLoadMoreEnabled((result.data?.size ?: 0) >= 20)
        view.notifyDataChanged()
        // The select-all box is checked when every loaded file is selected, and also when both
        // lists are empty, since 0 equals 0.
        view.setSelectAllChecked(selectedIds.size == files.size)
    }

    /**
     * Flips one file and updates both id lists to match. unmovableIds is only touched for ids that
     * are in selectedIds.
     */
    fun toggleSelect(position: Int) {
        val file = files[position]
        file.selected = file.selected.not()
        if (file.selected) {
            selectedIds.add(file.id)
            if (accessLevel == 1 && !LoginManager.getInstance().isSameUser(0, file.staff_id)) {
                unmovableIds.add(file.id)
            }
        } else {
            if (selectedIds.contains(file.id)) {
                selectedIds.remove(file.id)
                if (unmovableIds.contains(file.id)) {
                    unmovableIds.remove(file.id)
                }
            }
        }
        view.updateSelectionState(spaceType, accessLevel,unmovableIds.size)
        view.notifyDataChanged()
        view.setSelectAllChecked(selectedIds.size == files.size)
    }

    /**
     * Uses the same guard, dialog and reload-from-page-1 flow as deleteSelected, but calls
     * deleteByIds.
     */
    fun applySelected() {
        if (selectedIds.size == 0) {
            view.toastMsg("请先选择")
            return
        }
        TipDialogHelper.show(view)
        model.deleteByIds(selectedIds.toLongArray())
            .compose(createFlow())
            .subscribe { result, throwable ->
                if (result != null && throwable == null) {
                    page = 1
                    selectedIds.clear()
                    unmovableIds.clear()
                    files.clear()
                    loadData(loadEnabled)
                }
                TipDialogHelper.dismiss(view)
            }
    }

    /**
     * Subscribes to MoreState events. Type 2 refetches from page 1, while any other type only
     * clears the selection on the files already loaded.
     */
    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        view.updateSelectionState(spaceType, accessLevel,unmovableIds.size)
        val subscose = RxBus.getInstance().subject
            .ofType(MoreState::class.java)
            .compose(createFlow())
            .subscribe { moreState ->

                when (moreState.moreType) {
                    2 -> {
                        selectedIds.clear()
                        files.clear()
                        page = 1
                        loadData(loadEnabled)
                    }

                    else -> {
                        selectedIds.clear()
                        unmovableIds.clear()
                        for(file in files){
                            file.selected = false
                        }
                        view.setSelectAllChecked(false)
                        view.notifyDataChanged()

                    }
                }

            }

        subscose.bindDisposable(this)
    }

    fun loadData(loadMore: LoadMoreAdapter.Enabled) {
        this.loadEnabled = loadMore
        // -2: one unpaged search request; -1: paged search listing; otherwise a paged folder listing
        if (spaceType == -2) {
            // This branch turns load-more off before looking at the result. A failed request
            // leaves files and the view untouched.
            model.searchFiles("").compose(createFlow()).subscribe { result, throwable ->
                loadEnabled.setLoadMoreEnabled(false)
                if (result != null && throwable == null) {
                    files.clear()
                    if (result.data!=null&&result.data!!.isNotEmpty()) {
                        files.addAll(result.data!!)
                    }
                    view.notifyDataChanged()
                }
            }
        } else if (spaceType == -1) {
            model.loadSearchPage(page, pageSize, "")
                .compose(createFlow())
                .subscribe { result, throwable ->
                    if (result != null && throwable == null) {
                        appendPage(result)
                    } else {
                        // On failure files and page stay as they were, so a later call asks for
                        // the same page again.
                        loadEnabled.setLoadMoreEnabled(false)
                        view.notifyDataChanged()
                    }
                }
        } else {
            model.searchFilesPaged(spaceId, fileId, "", page, pageSize)
                .compose(createFlow())
                .subscribe { result, throwable ->
                    if (result != null && throwable == null) {
                        appendPage(result)
                    } else {
                        loadEnabled.setLoadMoreEnabled(false)
                        view.notifyDataChanged()
                    }
                }
        }
    }
}

/*
 * Acts as the presenter for a contact-selection screen, paging staff entries into items and
 * recording picks in the shared SelectInfoCache singleton. The view is then shown that cache's
 * selected list. Almost every branch depends on selectLevel: level 3 keeps one pick, levels 2 and
 * 5 cap picks at 50, level 7 caps them at 5, level 1 locks entries whose selected is 2, and level
 * 0 pins the current user. handleIntent must run before loadNextPage so that entityId is set.
 * loadNextPage must run before onLoadSuccess touches the lateinit wrapper.
 */
package app.contact.select

import android.app.Activity
import android.content.Intent
import app.chat.callback.TitledLevelMenuView
import app.chat4.OrganizationStaffRepository
import app.chat5.LoginManager
import app.chat5.SelectInfoCache
import app.event.FinishMarker
import app.model.OrganizationStaffBean
import app.model.SelectInfo
import app.util2.RxBus
import app.util2.bindDisposable
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.fennoza.contact.R

class ContactSelectActivity : ForwardPresenter<TitledLevelMenuView, OrganizationStaffRepository>() {

    /**
     * Holds mixed row types; every loop here touches only the SelectInfo entries.
     */
    private var items: MutableList<Any> = mutableListOf()
    /**
     * Starts at 1 and advances only after a non-empty page arrives, so a failed or empty load asks
     * for the same page again.
     */
    private var page: Int = 1
    private var entityId: Long = 0
    private lateinit var wrapper: LoadMoreAdapter.Enabled

    /**
     * Rebuilds each row's selected flag from the cache. Only level 3 zeroes rows first; at other
     * levels a row already marked 1 stays 1 even if it has left the cache.
     */
    fun refreshSelectionState() {
        items.forEach {
            if (it is SelectInfo) {
                if (selectLevel == 3) {
                    it.selected = 0
                }
                if (SelectInfoCache.instance.selectedList.contains(it)) {
                    it.selected = 1
                }
                it.keyword = ""
            }
        }
        if (selectLevel == 3) {
            view.showAddedList(SelectInfoCache.instance.selectedList)
        } else {
            view.showRemovedList(SelectInfoCache.instance.selectedList)
        }
        view.hideSelection()

    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // Falls back to 0 when the extra is absent.
        entityId = intent.getLongExtra("key_entity_id", 0)
        val name = intent.getStringExtra("key_name")
        view.showTitledLevels(name, selectLevel, items)

        if (selectLevel == 3) {
            view.showAddedList(SelectInfoCache.instance.selectedList)
        } else {
            view.showPendingList(SelectInfoCache.instance.selectedList)
            view.showRemovedList(SelectInfoCache.instance.selectedList)
        }
        // Close the screen when a finish event arrives on the bus
        RxBus.instance.source.ofType(FinishMarker::class.java).subscribe {
            if (it.isFinish) {
                (view as Activity).finish()
            }
        }.bindDisposable(this)
    }

    override fun createModel(): OrganizationStaffRepository {
        return OrganizationStaffRepository()
    }

    fun loadNextPage(loadMore: LoadMoreAdapter.Enabled) {
        this.wrapper = loadMore
        // Requests pages of 1000. onLoadSuccess runs in doOnSuccess, ahead of the createFlow
        // transformer, so items is filled before the subscriber runs.
        model.getOrganizationStaff(selectLevel, entityId, page, 1000).doOnSuccess {
            onLoadSuccess(it)
        }.compose(createFlow()).subscribe { t, err ->
            if (t == null || err != null) {
                this.wrapper.setLoadMoreEnabled(false)
            }
            view.hideSelection()
        }
    }

    private fun onLoadSuccess(bean: OrganizationStaffBean) {
        if (page == 1) {
            items.clear()
        }
        // A full page of 1000 means more pages may follow
        wrapper.setLoadMoreEnabled(1000 == bean.data.size)
        // An empty page switches paging off and leaves page and items unchanged.
        if (bean.data == null || bean.data.isEmpty()) {
            wrapper.setLoadMoreEnabled(false)
        } else {
            page++
            items.addAll(model.toListItems(bean.data))
        }
    }

    /**
     * Rows for the current user or for userId (when it is nonzero) stay selected even when
     * deselecting all. Every row is written back to the cache.
     */
    fun selectAll(isAllSelect: Boolean) {
        items.forEach {
            if (it is SelectInfo) {
                if (LoginManager.instance.isSameUser(it.user_id, it.staff_id) || (userId != 0L) && userId == it.user_id) {
                    it.selected = 1
                } else {
                    it.selected = if (isAllSelect) 1 else 0
                }
                SelectInfoCache.instance.updateSelection(it)
            }
        }
        view.showRemovedList(SelectInfoCache.instance.selectedList)
        view.hideSelection()
    }

    /**
     * The position indexes items directly, so the entry there must be a SelectInfo.
     */
    fun toggleItemAt(position: Int) {
        val item = items[position] as SelectInfo

        // At level 0 the current user cannot be toggled
        if (selectLevel == 0) {
            if (LoginManager.instance.isSameUser(item.user_id, item.staff_id) || ((userId != 0L) && item.user_id == userId)) {
                return
            }
        }

        // Level 3 keeps a single selection
        if (selectLevel == 3) {
            items.forEach {
                if (it is SelectInfo) {
                    it.selected = 0
                }
            }
            SelectInfoCache.instance.clear()
            item.selected = 1
        } else if (selectLevel == 2 && item.selected == 0 && SelectInfoCache.instance.selectedList.size >= 50) {
            view.toastMsg(appContext.getString(R.string.c_max_50))
            return
        } else if (selectLevel == 5 && item.selected == 0 && SelectInfoCache.instance.selectedList.size >= 50) {
            view.toastMsg(appContext.getString(R.string.c_max_50))
            return
        } else if (selectLevel == 1) {
            if (item.selected == 2) {
                return
            }
            item.selected = if (item.selected == 0) {
                1
            } else {
                0
            }
        } else if (selectLevel == 7 && item.selected == 0 && SelectInfoCache.instance.selectedList.size >= 5) {
            view.toastMsg(appContext.getString(R.string.c_max_5))
            return
        } else {
            item.selected = if (item.selected == 0) {
                1
            } else {
                0
            }
        }

        // The cache is updated only after the rules above allow the change.
        view.hideSelection()
        SelectInfoCache.instance.updateSelection(item)
        if (selectLevel == 3) {
            view.showAddedList(SelectInfoCache.instance.selectedList)
        } else {
            view.showRemovedList(SelectInfoCache.instance.selectedList)
        }
    }

    fun selectInfo(info: SelectInfo) {
        // At level 0 the current user and the userId row are forced back to selected; any other
        // entry is deselected and the list resynced.
        if (selectLevel == 0 && (LoginManager.instance.isSameUser(info.user_id, info.staff_id) || ((userId != 0L) && info.user_id == userId))) {
            info.selected = 1
            SelectInfoCache.instance.updateSelection(info)
        } else {
            // Only this branch resyncs the rows from the cache.
            info.selected = 0
            SelectInfoCache.instance.updateSelection(info)
            refreshSelectionState()
        }
    }


    /**
     * Applies the same caps as toggleItemAt, but flips info from its own current value.
     */
    fun toggleInfo(info: SelectInfo) {
        if (selectLevel == 0) {
            if (LoginManager.instance.isSameUser(info.user_id, info.staff_id) || ((userId != 0L) && info.user_id == userId)) {
                return
            }
        }
        if (selectLevel == 2 && info.selected == 0 && SelectInfoCache.instance.selectedList.size >= 50) {
            view.toastMsg(appContext.getString(R.string.c_max_50))
            return
        } else if (selectLevel == 5 && info.selected == 0 && SelectInfoCache.instance.selectedList.size >= 50) {
            view.toastMsg(appContext.getString(R.string.c_max_50))
            return
        }
        if (selectLevel == 1 && info.selected == 2) {
            return
        }
        // If info is one of the items entries, this reset makes it 0, so the flip below selects
        // it. An outside object that was 1 becomes 0 instead.
        if (selectLevel == 3) {
            items.forEach {
                if (it is SelectInfo) {
                    it.selected = 0
                }
            }
            SelectInfoCache.instance.clear()
        } else if (selectLevel == 7 && info.selected == 0 && SelectInfoCache.instance.selectedList.size >= 5) {
            view.toastMsg(appContext.getString(R.string.c_max_5))
            return
        }

        info.selected = if (info.selected == 0) {
            1
        } else {
            0
        }
        SelectInfoCache.instance.updateSelection(info)
        // Rows equal to info pick up its new state through the cache lookup in
        // refreshSelectionState.
        refreshSelectionState()
    }

    fun search(keyword: String) {
        // Searches within the loaded items, not the server. A null result or an error clears the
        // shown list, and loading is set only when matches exist.
        model.searchStaff(keyword, items).compose(createFlow()).subscribe { t, e ->
            if (t == null || e != null) {
                view.showSelectedList(null)
            } else {
                view.showSelectedList(t)
                view.setLoading(t.isNotEmpty())
            }
        }
    }

    /**
     * Resets each row's keyword and then sets the view's loading to true.
     */
    fun clearKeywords() {
        items.forEach {
            if (it is SelectInfo) {
                it.keyword = ""
            }
        }
        view.setLoading(true)
        view.hideSelection()
    }
}

/*
 * Drives a single-choice picker of chat rooms and keeps each row's mark in step with the shared
 * SelectInfoCache. handleIntent sets up the view and then calls loadRooms, which fills both the
 * full list and the visible list from the repository. Search narrows the visible list using the
 * full list as its source, and resetKeyword restores it. Clicks clear every mark and the cache
 * before selecting one entry, then push the cache's selection to the view.
 */
package app.contact.select

import android.annotation.SuppressLint
import android.content.Intent
import app.chat.callback.InfoLevelView
import app.chat4.ChatRoomContactRepository
import app.chat5.SelectInfoCache
import app.chat6.ChatRoomItem
import app.model.SelectInfo
import com.fennoza.contact.R
import io.reactivex.Single
import app.util2.ErrorToast

class GroupSelectPresenter : ForwardPresenter<InfoLevelView, ChatRoomContactRepository>() {
    /**
     * Rows currently shown; search replaces them with its matches and resetKeyword restores them
     * from allItems.
     */
    private val items: MutableList<SelectInfo> = ArrayList()
    /**
     * Every room that loaded, kept as the source for search and resetKeyword.
     */
    private val allItems: MutableList<SelectInfo> = ArrayList()

    fun refreshSelection() {
        for (info in items) {
            // At selectLevel 3 each mark is reset first, so only entries in the cache stay marked;
            // at other levels marks are only ever added here, never cleared.
            if (selectLevel == 3) {
                info.selected = 0
            }
            if (SelectInfoCache.selectedList.contains(info)) {
                info.selected = 1
            }
            info.keyword = ""
        }
        view.showAddedList(SelectInfoCache.selectedList)
        view.hideSelection()
    }

    override fun createModel(): ChatRoomContactRepository = ChatRoomContactRepository()

    private fun markSelected(info: SelectInfo) {
        if (SelectInfoCache.selectedList.contains(info)) info.selected = 1
    }

    @SuppressLint("CheckResult")
    fun loadRooms() {
        // Rooms whose deleted_at is above zero are dropped before each remaining room is converted
        // with toRoomListItem.
        model.loadContacts().map { it.filter { i -> i.deleted_at <= 0 } }.flatMap { chatRooms: List<ChatRoomItem> ->
            val infos: MutableList<SelectInfo> = ArrayList()
            for (room in chatRooms) {
                val info: SelectInfo = model.toRoomListItem(room)
                infos.add(info)
            }
            Single.just(infos)
        }.doOnSuccess { infoList ->
            for (info in infoList) {
                // checkbox
                if (selectLevel != 12)
                // Skipped at selectLevel 12, where handleIntent has already emptied the cache.
                markSelected(info)
            }
        }
                .compose(bindUntil())
                .subscribe { items1, throwable ->
                    if (items1 != null && throwable == null) {
                        // The results are appended to both lists, so on first load the full and
                        // visible lists hold the same entries.
                        allItems.addAll(items1)
                        items.addAll(items1)
                        view.hideSelection()
                        view.showAddedList(SelectInfoCache.selectedList)
                    } else {
                        ErrorToast.showErrorToast("load chat room fail")
                    }
                }
    }

    /**
     * 选中某一项
     */
    fun onItemClick(position: Int) {
        if (position < 0) return
        val info = items.getOrNull(position) ?: return
        // When isRoom is set, a room whose user_id equals userId is refused with a toast instead
        // of being selected.
        if (isRoom && info.isRoom && userId == info.user_id) {
            view.toastMsg(appContext.getString(R.string.c_no_groupself))
            return
        }
        for (i in items) {
            i.selected = 0
        }
        // Clearing the shared cache and every local mark keeps at most one entry selected.
        val selectedList = SelectInfoCache
        selectedList.clear()
        info.selected = 1
        view.hideSelection()
        selectedList.updateSelection(info)
        view.showAddedList(selectedList.selectedList)
    }


    fun onUserClick(info: SelectInfo) {
        if (isRoom && info.isRoom && userId == info.user_id) {
            view.toastMsg(appContext.getString(R.string.c_no_groupself))
            return
        }
        for (i in items) {
            i.selected = 0
        }
        for (i in allItems) {
            i.selected = 0
        }
        SelectInfoCache.clear()
        // The loops above reset info whenever it is in either list, so the toggle then gives 1;
        // only an info outside both lists can be toggled off here.
        info.selected = if (info.selected == 0) 1 else 0
        SelectInfoCache.updateSelection(info)
        refreshSelection()
    }

    fun onInfoLongClick(info: SelectInfo) {
        // Long click has no action here
    }

    fun search(keyword: String) {
        // Matches are searched in the full list, not the visible one, and replace items;
        // setLoading gets false when nothing matched.
        model.searchContacts(keyword, allItems).compose(bindUntil()).subscribe { items1, throwable ->
            if (items1 != null && throwable == null) {
                items.clear()
                items.addAll(items1)
                view.hideSelection()
                view.setLoading(items1.size > 0)
            } else {
                view.showSearchResult(null)
            }
        }
    }

    fun resetKeyword() {
        items.clear()
        items.addAll(allItems)
        for (info in items) {
            info.keyword = ""
            // Unlike refreshSelection, marks are taken from the cache in both directions here, so
            // an entry missing from the cache is cleared.
            if (SelectInfoCache.selectedList.contains(info)) {
                info.selected = 1
            } else {
                info.selected = 0
            }
        }
        view.setLoading(true)
        view.hideSelection()
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // At selectLevel 12 the cache is emptied before the view reads it, so no earlier selection
        // carries over.
        if (selectLevel == 12)
            SelectInfoCache.selectedList.clear()
        view.showInfoLevel(selectLevel, items)
        view.showAddedList(SelectInfoCache.selectedList)
        loadRooms()
    }
}

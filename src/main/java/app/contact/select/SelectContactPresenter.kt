/*
 * Drives a contact picker. It loads chat rooms as selectable items, lets the user tick up to ten,
 * searches among them and submits the picks for roomId. Ticked items live in the shared
 * SelectInfoCache.selectedList. selectedItems holds every loaded contact, and displayItems holds
 * the subset currently shown. Each item's selected flag is 0 for off, 1 for on and 2 for locked.
 */
package app.contact.select

import android.content.Intent
import app.model.SelectInfo
import app.chat.callback.InfoListView
import com.fennoza.contact.R
import app.chat6.ChatRoomItem
import app.event.RebroadcastState
import app.chat5.SelectInfoCache
import app.chat4.ChatListRepository
import io.reactivex.Single
import app.util2.RxBus

class SelectContactPresenter : ForwardPresenter<InfoListView, ChatListRepository>() {

    /**
     * loadContacts fills this with every loaded contact; searches run over it and resetSearch
     * restores from it.
     */
    val selectedItems: MutableList<SelectInfo> = mutableListOf()
    val displayItems: MutableList<SelectInfo> = mutableListOf()

    fun markIfSelected(item: SelectInfo) {
        // This only turns the flag on; an item not in the cache keeps whatever flag it already
        // has.
        if (SelectInfoCache.selectedList.contains(item)) {
            item.selected = 1
        }
    }

    fun saveSelection() {
        // Sends the cached picks with roomId; only a successful reply posts the state event and
        // closes the screen, while a failure leaves the screen open.
        model.getRoomMemberStatus(roomId, SelectInfoCache.selectedList)
            .compose(getTransformer())
            .subscribe(
                { result: Any?, error: Throwable? ->
                    if (result != null && error == null) {
                        RxBus.post(RebroadcastState(1))
                        view.onBackPressed()
                    }
                }
            )
    }

    fun refreshSelection() {
        // Re-applies the cache to the shown items and clears each keyword; items not in the cache
        // keep their flag, so deselection must set 0 before calling, as removeItem does.
        for (item in displayItems) {
            if (SelectInfoCache.selectedList.contains(item)) {
                item.selected = 1
            }
            item.keyword = ""
        }
        view.showRemovedList(SelectInfoCache.selectedList)
        view.notifyDataChanged()
    }

    override fun createModel(): ChatListRepository {
        return ChatListRepository()
    }

    fun addAllToSelection() {
        if (selectedItems.isEmpty()) {
            return
        }
        // The shown list is reset to all contacts before the request; flags are refreshed only if
        // the last-time data call succeeds.
        displayItems.clear()
        displayItems.addAll(selectedItems)
        model.getLastTimeData(selectedItems)
            .compose(getTransformer())
            .subscribe(
                { result: List<SelectInfo?>?, error: Throwable? ->
                    if (result != null && error == null) {
                        refreshSelection()
                    }
                }
            )
    }

    fun loadContacts() {
        model.getContacts()
            .compose(getTransformer<List<ChatRoomItem>>())
            .flatMap { result: List<ChatRoomItem> ->
                val room: List<ChatRoomItem> =
                    result.filter { it.deleted_at <= 0 && (it.level == 2 || it.level == 1) }
                return@flatMap Single.just(
                    room.map { model.toRoomListItem(it) }
                        .filter { it.user_id != roomId }
                )
            }
            .doOnSuccess { items ->
                for (item in items) {
                    // Pre-ticks contacts already in the cache before they reach either list.
                    markIfSelected(item)
                }
            }
            .subscribe { data: List<SelectInfo>?, error: Throwable? ->
                if (data != null && error == null) {
                    selectedItems.addAll(data)
                    displayItems.addAll(data)
                    view.notifyDataChanged()
                    view.showRemovedList(SelectInfoCache.selectedList)
                }
            }
    }

    fun toggleSelection(position: Int) {
        val item = displayItems[position]
        if (item.selected == 2) {
            return
        }
        // The limit is checked before the flip, only when it would turn the item on.
        if (item.selected == 0 && SelectInfoCache.selectedList.size >= 10) {
            view.toastMsg(appContext.getString(R.string.c_max_10))
            return
        }
        // Example: with ten picks cached, tapping an unticked item only shows the toast, while
        // tapping a ticked one still clears its flag.
        item.selected = if (item.selected == 0) {
            1
        } else {
            0
        }
        view.notifyDataChanged()
        SelectInfoCache.updateSelection(item)
        view.showRemovedList(SelectInfoCache.selectedList)
    }

    /**
     * Same rules as toggleSelection, for an item passed directly instead of by its position in
     * displayItems.
     */
    fun toggleItem(info: SelectInfo) {
        if (info.selected == 2) {
            return
        }
        if (info.selected == 0 && SelectInfoCache.selectedList.size >= 10) {
            view.toastMsg(appContext.getString(R.string.c_max_10))
            return
        }
        info.selected = if (info.selected == 0) {
            1
        } else {
            0
        }
        view.notifyDataChanged()
        SelectInfoCache.updateSelection(info)
        view.showRemovedList(SelectInfoCache.selectedList)
    }

    fun removeItem(info: SelectInfo) {
        // Forces the flag off instead of toggling it, even for a locked item, so removal from the
        // picked list always unticks.
        info.selected = 0
        SelectInfoCache.updateSelection(info)
        refreshSelection()
    }

    fun searchContacts(keyword: String) {
        model.searchContacts(keyword, selectedItems)
            .compose(getTransformer())
            .subscribe(
                { result: List<SelectInfo>?, error: Throwable? ->
                    if (result != null && error == null) {
                        displayItems.clear()
                        displayItems.addAll(result)
                        view.notifyDataChanged()
                        view.showSelectedList(result)
                        // setLoading receives whether any contact matched.
                        view.setLoading(result.size > 0)
                    } else {
                        view.showSelectedList(null)
                    }
                }
            )
    }

    fun resetSearch() {
        for (item in selectedItems) {
            item.keyword = ""
        }
        displayItems.clear()
        displayItems.addAll(selectedItems)
        view.setLoading(true)
        view.notifyDataChanged()
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // The view gets the displayItems reference before loading, and the cache is emptied so
        // that picks from an earlier use are not carried into this one.
        view.showInfoList(displayItems)
        SelectInfoCache.clear()
        view.showPendingList(SelectInfoCache.selectedList)
        loadContacts()
    }
}

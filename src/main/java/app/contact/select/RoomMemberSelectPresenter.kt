/*
 * Runs a member picker for one room, with SelectInfoCache.selectedList as the shared, live
 * selection. handleIntent snapshots the incoming selection into initialMembers, binds the views
 * and loads the room's members. Each toggle flips the member's selected flag (1 or 0) and passes
 * it to SelectInfoCache.updateSelection, then reports the count and whether it equals the full
 * member count. submitSelection sends the current selection as a UserList event.
 * finishWithSelection restores the snapshot before sending, so edits are discarded.
 */
package app.contact.select

import android.app.Activity
import android.content.Intent
import app.base.BasePresenter
import app.chat.callback.SelectableListView
import app.chat4.SelectInfoRepository
import app.chat5.SelectInfoCache
import app.chat6.UserProfile
import app.event.UserList
import app.model.SelectInfo
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.RxBus
import com.fennoza.contact.R

class RoomMemberSelectPresenter :
    BasePresenter<SelectableListView, SelectInfoRepository>() {
    /**
     * The list the views display and that positions index into; it is narrowed by filterMembers
     * and refilled by resetFilter.
     */
    private val roomMembers: MutableList<SelectInfo> = mutableListOf()
    /**
     * Every member loaded for the room, unfiltered; its size is the "all selected" target.
     */
    private val allMembers: MutableList<SelectInfo> = mutableListOf()
    /**
     * The selection as it stood on entry, used by finishWithSelection to undo edits.
     */
    private val initialMembers: MutableList<SelectInfo> = mutableListOf()

    override fun createModel() = SelectInfoRepository()

    fun loadRoomMembers(roomId: Long) {
        model.getSelectList(roomId)
            .compose(createFlow())
            .subscribe { t, e ->
                if (t != null && e == null) {
                    allMembers.addAll(t)
                    roomMembers.addAll(allMembers)
                    // A member is marked selected when the cache already contains an equal
                    // SelectInfo.
                    roomMembers.forEach { selectInfo ->
                        selectInfo.selected =
                            if (SelectInfoCache.selectedList.contains(selectInfo)) 1 else 0
                    }
                    SelectInfoCache.selectedList.clear()
                    // The cache is rebuilt from room members only, so cached entries not in this
                    // room are dropped; e.g. cache A,B,X and room A,B,C gives cache A,B and
                    // updateCheckState(2, false).
                    SelectInfoCache.selectedList.addAll(roomMembers.filter { it.selected == 1 })
                    view.refreshSelection()
                    view.hideList()
                    val size = SelectInfoCache.selectedList.size
                    view.updateCheckState(size, size == allMembers.size)
                } else {
                    ErrorToast.showErrorToast(
                        "loadRoomMemberList error:${e?.message}"
                    )
                    // On any load error the screen is closed after the toast.
                    view.onBackPressed()
                }
            }
    }

    fun finishWithSelection() {
        SelectInfoCache.selectedList.clear()
        // Replaces the live selection with the entry snapshot before it is broadcast, so toggles
        // made here are not returned.
        SelectInfoCache.selectedList.addAll(initialMembers)
        val userList = SelectInfoCache.selectedList.map {
            UserProfile().apply {
                id = it.user_id
                avatar = it.avatar
                nickname = it.oaName
            }
        }
        RxBus.getInstance().post(UserList(userList))
        (view as Activity).finish()
    }

    fun submitSelection() {
        // An empty selection is refused with a toast and the screen stays open.
        if (EmptyUtils.isEmpty(SelectInfoCache.selectedList)) {
            ErrorToast.showErrorToast(appContext.getString(R.string.c_choose_select))
            return
        }
        val userList = SelectInfoCache.selectedList.map {
            UserProfile().apply {
                id = it.user_id
                avatar = it.avatar
                nickname = it.oaName
            }
        }
        RxBus.getInstance().post(UserList(userList))
        (view as Activity).finish()
    }

    fun toggleMemberAt(position: Int) {
        // The position refers to roomMembers, so after filterMembers it indexes the filtered list,
        // not allMembers.
        val selectInfo = roomMembers[position]
        selectInfo.selected = if (selectInfo.selected == 0) 1 else 0
        SelectInfoCache.updateSelection(selectInfo)
        view.refreshSelection()
        view.hideList()
        val size = SelectInfoCache.selectedList.size
        view.updateCheckState(size, size == allMembers.size)
    }

    /**
     * Applies to roomMembers only, so while a filter is active only the matching members change.
     */
    fun selectAllMembers(selectAll: Boolean) {
        for (member in roomMembers) {
            member.selected = if (selectAll) 1 else 0
            SelectInfoCache.updateSelection(member)
        }
        view.refreshSelection()
        view.hideList()
        val size = SelectInfoCache.selectedList.size
        view.updateCheckState(size, size == allMembers.size)
    }

    /**
     * Unlike the toggles, this does not call refreshSelection.
     */
    fun unselectMember(selectInfo: SelectInfo) {
        selectInfo.selected = 0
        view.hideList()
        SelectInfoCache.updateSelection(selectInfo)
        val size = SelectInfoCache.selectedList.size
        view.updateCheckState(size, size == allMembers.size)
    }

    fun toggleMemberSelection(selectInfo: SelectInfo) {
        selectInfo.selected = if (selectInfo.selected == 0) 1 else 0
        SelectInfoCache.updateSelection(selectInfo)
        view.refreshSelection()
        view.hideList()
        val size = SelectInfoCache.selectedList.size
        view.updateCheckState(size, size == allMembers.size)
    }

    fun filterMembers(keyword: String) {
        roomMembers.clear()
        for (member in allMembers) {
            // The match is case-sensitive; a null name never matches, and an empty keyword matches
            // every non-null name.
            if (member.name?.contains(keyword) == true) {
                roomMembers.add(member)
            }
        }
        view.hideList()
        view.showSelected(roomMembers)
    }

    fun resetFilter() {
        roomMembers.clear()
        roomMembers.addAll(allMembers)
        view.hideList()
        val size = SelectInfoCache.selectedList.size
        view.updateCheckState(size, size == allMembers.size)
    }

    override fun handleIntent(intent: Intent) {
        val roomId = intent.getLongExtra("key_room_id", 0L)
        // Taken before loadRoomMembers, which rewrites SelectInfoCache.selectedList when its data
        // arrives.
        initialMembers.addAll(SelectInfoCache.selectedList)
        view.showReceived(roomMembers)
        view.showRetList(SelectInfoCache.selectedList)
        loadRoomMembers(roomId)
    }
}

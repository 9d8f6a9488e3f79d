/*
 * Drives a staff picker for one organization group, using the shared SelectInfoCache as the record
 * of what is chosen. handleIntent reads entityId, shows the title and the cached selection,
 * listens for FinishMarker events, then calls loadChildren, which fills items with header rows, an
 * optional separator and staff rows marked from the cache. Taps go through toggleItem or
 * onItemClick, which apply selectLevel rules and size caps before writing to the cache.
 * openOrganizationPicker goes one level deeper by starting another activity with the same
 * settings, and search results are shown separately without changing items.
 */
package app.contact.select

import android.app.Activity
import android.content.Intent
import app.chat.callback.TitledLevelListView
import app.chat.navigation.ChatNavigator
import app.chat4.OrganizationRepository2
import app.chat5.MultiLoginManager
import app.chat5.SelectInfoCache
import app.event.FinishMarker
import app.model.SelectInfo
import app.tipdialog.TipDialogHelper
import com.fennoza.contact.R
import com.fennoza.contact.SelectOrganizationStaffActivity
import io.reactivex.Single
import app.util2.RxBus
import app.util2.bindDisposable

class SelectStaffPresenter : ForwardPresenter<TitledLevelListView, OrganizationRepository2>() {
    /**
     * Mixed rows: headers from toDepartmentHeader, the Int 0 separator and staff SelectInfo
     * entries; code that reads or changes selection skips anything that is not a SelectInfo.
     */
    private val items = mutableListOf<Any>()
    /**
     * Group to load, read from key_entity_id in handleIntent; 0 when the extra is absent.
     */
    private var entityId: Long = 0

    fun loadChildren() {
        // The tip dialog is dismissed in the subscriber on both success and failure.
        TipDialogHelper.show(view)
        model.loadOrganizationGroup(selectLevel, entityId)
                .flatMap { bean ->
                    val infos = mutableListOf<Any>()
                    bean.children?.let {
                        if (it.isNotEmpty()) {
                            for (child in it) {
                                val info = model.toDepartmentHeader(child)
                                infos.add(info)
                            }
                        }
                    }
                    // A 0 entry separates departments from users
                    bean.children?.let { children ->
                        bean.users?.let { users ->
                            if (children.isNotEmpty() && users.isNotEmpty())
                                // Example: 3 header rows and 4 users give 8 rows with the 0 at
                                // index 3; if either list is null or empty, no separator is added.
                                infos.add(0)
                        }
                    }
                    bean.users?.let {
                        if (it.isNotEmpty()) {
                            for (user in it) {
                                val info = model.toStaffItem(user)
                                // Only staff rows take marks from the cache; header rows never do.
                                markSelected(info)
                                infos.add(info)
                            }
                        }
                    }
                    Single.just(infos)
                }
                .compose(bindUntil())
                .subscribe { items, throwable ->
                    TipDialogHelper.dismiss(view)
                    if (items != null && throwable == null) {
                        // Rows are appended; on failure the list stays as it was and no error is
                        // shown.
                        this.items.addAll(items)
                        view.hideSelection()
                    }
                }
    }

    /**
     * @param isAllSelect true select all, false select none
     */
    fun selectAll(isAllSelect: Boolean) {
        for (info in items) {
            if (info !is SelectInfo)
                continue
            // The logged-in user (checked by isSameUser) and the entry matching a non-zero userId
            // stay selected even when clearing all; a userId of 0 means no such entry.
            if (MultiLoginManager.isSameUser(info.user_id, info.staff_id) || userId != 0L && userId == info.user_id) {
                info.selected = 1
            } else {
                info.selected = if (isAllSelect) 1 else 0
            }
            // Each staff row's new state is passed to the cache, whether it was set or cleared.
            SelectInfoCache.updateSelection(info)
        }
        view.showRemovedList(SelectInfoCache.selectedList)
        view.hideSelection()
    }

    fun toggleItem(position: Int) {
        if (items[position] !is SelectInfo)
            return

        val info = items[position] as SelectInfo
        // At level 0 the own account and the userId entry cannot be toggled at all.
        if (selectLevel == 0 && (MultiLoginManager.isSameUser(info.user_id, info.staff_id) || (userId != 0L && info.user_id == userId))) {
            return
        } else if (selectLevel == 3) {
            for (i in items) {
                if (i is SelectInfo)
                    i.selected = 0
            }
            SelectInfoCache.clear()
            info.selected = 1
        } else if (selectLevel == 2 && info.selected == 0 && SelectInfoCache.selectedList.size >= 50) {
            view.toastMsg(appContext.getString(R.string.c_max_50))
            return
        } else if (selectLevel == 5 && info.selected == 0 && SelectInfoCache.selectedList.size >= 50) {
            view.toastMsg(appContext.getString(R.string.c_max_50))
            return
        } else if (selectLevel == 7 && info.selected == 0 && SelectInfoCache.selectedList.size >= 5) {
            view.toastMsg(appContext.getString(R.string.c_max_5))
            return
        } else if (selectLevel == 1) {
            // At level 1 a row whose selected is 2 cannot be changed.
            if (info.selected == 2) return
            info.selected = if (info.selected == 0) 1 else 0
        } else
            info.selected = if (info.selected == 0) 1 else 0
        view.hideSelection()
        SelectInfoCache.updateSelection(info)
        // Level 3 refreshes the added list; every other level refreshes the removable list.
        if (selectLevel == 3)
            view.showAddedList(SelectInfoCache.selectedList)
        else
            view.showRemovedList(SelectInfoCache.selectedList)
    }

    override fun createModel(): OrganizationRepository2 = OrganizationRepository2()

    /**
     * 显示组织架构
     */
    fun openOrganizationPicker(position: Int) {
        // Passes this row's name and user_id under key_name and key_entity_id, the keys this
        // class's handleIntent reads for the title and entityId, and forwards each other setting
        // unchanged.
        val info = items[position] as SelectInfo
        val intent = Intent()
        intent.putExtra("key_name", info.name)
        intent.putExtra("key_entity_id", info.user_id)
        intent.putExtra("key_is_room", isRoom)
        intent.putExtra("key_user_id", userId)
        intent.putExtra("key_select_level", selectLevel)
        intent.putExtra("key_message_id", messageId)
        intent.putExtra("key_room_id", roomId)
        intent.putExtra("key_level", level)
        intent.putExtra("key_permit_required", permitRequired)
        intent.putExtra("key_staff_id", staffId)
        intent.putExtra("key_message_id_more", messageIdMore)
        intent.putExtra("key_forward_is_pack", forwardIsPack)
        intent.putExtra("key_transpond_from_web", transpondFromWeb)
        intent.putExtra("key_cloud_ids", cloudIds)
        intent.putExtra("key_send_msg_on_h5", sendMsgOnH5)
        ChatNavigator.getInstance().startActivitySafe(view, SelectOrganizationStaffActivity::class.java, intent)
    }

    fun onItemClick(info: SelectInfo) {
        // Rows whose selected is 2 are locked at every level.
        if (info.selected == 2) return
        if (selectLevel == 0 && (MultiLoginManager.isSameUser(info.user_id, info.staff_id) || (userId != 0L && info.user_id == userId))) {
            return
        }
        if (selectLevel == 3) {
            for (i in items) {
                if (i is SelectInfo)
                    i.selected = 0
            }
            SelectInfoCache.clear()
            // Set to 0 so the toggle below turns it into 1, leaving it the only selected row at
            // level 3.
            info.selected = 0
        } else if (selectLevel == 1) {
            if (info.selected == 2) return
        } else if (selectLevel == 2 && info.selected == 0 && SelectInfoCache.selectedList.size >= 50) {
            view.toastMsg(appContext.getString(R.string.c_max_50))
            return
        } else if (selectLevel == 5 && info.selected == 0 && SelectInfoCache.selectedList.size >= 50) {
            view.toastMsg(appContext.getString(R.string.c_max_50))
            return
        } else if (selectLevel == 7 && info.selected == 0 && SelectInfoCache.selectedList.size >= 5) {
            view.toastMsg(appContext.getString(R.string.c_max_5))
            return
        }
        info.selected = if (info.selected == 0) 1 else 0
        view.hideSelection()
        SelectInfoCache.updateSelection(info)
        // Unlike toggleItem, the view is refreshed through refreshSelection, which also clears
        // each row's keyword.
        refreshSelection()
    }

    fun onUserClick(info: SelectInfo) {
        // At level 0 the own account and the userId entry are forced back to selected instead of
        // being removed.
        if (selectLevel == 0 && (MultiLoginManager.isSameUser(info.user_id, info.staff_id) || (userId != 0L && info.user_id == userId))) {
            info.selected = 1
            SelectInfoCache.updateSelection(info)
        } else {
            // refreshSelection only ever raises marks to 1, so the removal has to be set here
            // before it runs.
            info.selected = 0
            SelectInfoCache.updateSelection(info)
            refreshSelection()
        }
    }

    fun search(keyword: String) {
        // Results go only to the view's search list; items itself is left unchanged, so
        // clearKeyword needs no reload.
        model.searchOrganization(keyword, items).compose(bindUntil()).subscribe { items1, throwable ->
            if (items1 != null && throwable == null) {
                view.showSearchResult(items1)
                view.setLoading(items1.size > 0)
            } else {
                view.showSearchResult(null)
            }
        }
    }

    fun clearKeyword() {
        for (i in items) {
            if (i is SelectInfo)
                i.keyword = ""
        }
        // Passing null clears the search results, as search also does on failure.
        view.showSearchResult(null)
        view.setLoading(true)
        view.hideSelection()
    }

    private fun markSelected(info: SelectInfo) {
        if (SelectInfoCache.selectedList.contains(info))
            info.selected = 1
    }

    fun refreshSelection() {
        for (obj in items) {
            if (obj is SelectInfo) {
                // Marks are only raised from the cache, never cleared, so callers that remove an
                // entry set selected to 0 themselves.
                if (SelectInfoCache.selectedList.contains(obj))
                    obj.selected = 1
                obj.keyword = ""
            }
        }
        if (selectLevel == 3) {
            view.showAddedList(SelectInfoCache.selectedList)
        } else {
            view.showRemovedList(SelectInfoCache.selectedList)
        }
        view.hideSelection()
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // Must be set before loadChildren at the end, which sends entityId to the repository.
        entityId = intent.getLongExtra("key_entity_id", 0)
        view.showTitledLevels(intent.getStringExtra("key_name"), selectLevel, items)
        if (selectLevel == 3)
            view.showAddedList(SelectInfoCache.selectedList)
        else {
            view.showPendingList(SelectInfoCache.selectedList)
            view.showRemovedList(SelectInfoCache.selectedList)
        }
        // A FinishMarker with isFinish closes this screen, and the cast requires the view to be an
        // Activity; bindDisposable ties the subscription to this presenter.
        RxBus.toObservable().ofType(FinishMarker::class.java)
                .subscribe {
                    if (it.isFinish) {
                        (view as Activity).finish()
                    }
                }.bindDisposable(this)
        loadChildren()
    }
}

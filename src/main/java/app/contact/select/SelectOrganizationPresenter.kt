/*
 * Presents an organization tree for picking people, where each SelectInfo has selected set to 0, 1
 * or 2 (locked) and SelectInfoCache holds the picks. handleIntent comes first: it calls the
 * parent's handleIntent, shows the menu and current picks, listens for FinishMarker events and
 * loads the tree into selectedItems, marking entries already cached. Taps go through onItemClick
 * or toggleItemSelection, which apply the selectLevel rules (level 3 picks one, levels 2 and 5 cap
 * at 50, level 7 at 5, level 0 skips the user's own entry) before updating the cache and the shown
 * lists.
 */
package app.contact.select

import android.app.Activity
import android.content.Intent
import app.chat.callback.LevelMenuView
import app.chat.navigation.ChatNavigator
import app.chat4.WebOrganizationRepository
import app.chat5.LoginManager
import app.chat5.SelectInfoCache
import app.event.FinishMarker
import app.model.SelectInfo
import app.tipdialog.TipDialogHelper
import app.util2.RxBus
import app.util2.bindDisposable
import com.fennoza.contact.R
import com.fennoza.contact.SelectOrganizationDepartmentActivity

class SelectOrganizationPresenter : ForwardPresenter<LevelMenuView, WebOrganizationRepository>() {

    /**
     * Holds every item returned by loadOrganizationTree, picked or not; positions given to
     * onItemClick and openDepartmentActivity index this list, and non-SelectInfo items are skipped
     * by the selection logic.
     */
    private val selectedItems: MutableList<Any> = ArrayList()

    /**
     * 已在缓存中选中的人员标记为选中
     */
    private fun processEmptySelectedList(selectInfo: SelectInfo) {
        if (SelectInfoCache.instance.selectedList.contains(selectInfo)) {
            selectInfo.selected = 1
        }
    }

    fun loadOrganizationItems(){
        TipDialogHelper.show(view)
        // Cached entries are set to 1 before the items reach the subscriber, so earlier picks show
        // in a newly loaded tree; other entries keep the state the repository gave them.
        model
            .loadOrganizationTree()
            .doOnSuccess { list ->
                list.forEach { item ->
                    if (item is SelectInfo) {
                        processEmptySelectedList(item)
                    }
                }
            }
            .compose(createFlow())
            .subscribe { list, e ->

                TipDialogHelper.dismiss(view)
                if (list == null || e != null) return@subscribe

                TipDialogHelper.dismiss(view)
                // Items are appended into the same list object the menu received in handleIntent.
                selectedItems.addAll(list)
                view.hideSelection()
            }
    }



    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)

        // The menu receives selectedItems while it is still empty; loadOrganizationItems fills
        // that same list later.
        view.showLevelMenu(selectLevel, selectedItems)

        if (selectLevel == 3){
            view.showAddedList(SelectInfoCache.instance.selectedList)
        }else{
            view.showPendingList(SelectInfoCache.instance.selectedList)
            view.showRemovedList(SelectInfoCache.instance.selectedList)
        }


        // Any FinishMarker with isFinish set closes this screen, which is cast to Activity;
        // bindDisposable ties the subscription to this presenter.
        RxBus.instance
            .getSubject()
            .ofType(FinishMarker::class.java)
            .subscribe {
                if (it.isFinish) {
                    (view as Activity).finish()
                }
            }
            .bindDisposable(this)

        loadOrganizationItems()
    }

    fun openDepartmentActivity(position: Int){
        // The item at position must be a SelectInfo for this cast; the extras pass the forwarded
        // fields on to the department screen.
        val selectInfo = selectedItems[position] as SelectInfo
        val intent = Intent()
        intent.putExtra("key_position", position)
        intent.putExtra("key_name", selectInfo.oaName)
        intent.putExtra("key_organization_type", selectInfo.organizationType)
        intent.putExtra("key_department_id",selectInfo.user_id)
        intent.putExtra("key_is_room",isRoom)
        intent.putExtra("key_user_id",userId)
        intent.putExtra("key_select_level",selectLevel)
        intent.putExtra("key_message_id", messageId)
        intent.putExtra("key_room_id",roomId)
        intent.putExtra("key_level",level)
        intent.putExtra("key_permit_required",permitRequired)
        intent.putExtra("key_staff_id",staffId)
        intent.putExtra("key_message_id_more",messageIdMore)
        intent.putExtra("key_forward_is_pack",forwardIsPack)
        intent.putExtra("key_transpond_from_web",transpondFromWeb)
        intent.putExtra("key_cloud_ids",cloudIds)
        intent.putExtra("key_send_msg_on_h5",sendMsgOnH5)
        ChatNavigator.instance.startActivitySafe(view, SelectOrganizationDepartmentActivity::class.java, intent)
    }

    fun onItemClick(position: Int){
        val oa = selectedItems[position]
        if (oa is SelectInfo) {
            if (selectLevel == 0) {
                // At level 0 a tap does nothing on an entry LoginManager reports as the same user,
                // or on one whose user_id equals a non-zero userId.
                if (LoginManager.instance.isSameUser(oa.user_id,oa.staff_id)  || (userId!= 0L && oa.user_id==userId)) {
                    return
                }
            }

            when {
                // Level 3 is single choice: every loaded entry and the cache are cleared before
                // this one is set to 1, so a tap here never deselects.
                selectLevel == 3 -> {
                    // 单选模式：清除所有已选
                    selectedItems
                        .filterIsInstance<SelectInfo>()
                        .forEach { it.selected = 0 }
                    SelectInfoCache.instance.clear()
                    oa.selected = 1
                }
                // Caps apply only when adding: with 50 cached picks, a tap on an unselected item
                // just shows a toast, while a tap on a selected one falls through to the else
                // branch and deselects it.
                selectLevel == 2 &&
                        oa.selected == 0 &&
                        SelectInfoCache.instance.selectedList.size >= 50 -> {
                    view.toastMsg(appContext.getString(R.string.c_max_50))
                    return
                }
                selectLevel == 5 &&
                        oa.selected == 0 &&
                        SelectInfoCache.instance.selectedList.size >= 50-> {
                    view.toastMsg(appContext.getString(R.string.c_max_50))
                    return
                }
                selectLevel == 1 -> {
                    if (oa.selected != 2) {
                        oa.selected = if (oa.selected == 0) 1 else 0
                    } else {
                        return
                    }
                }
                selectLevel == 7 &&
                        oa.selected == 0 &&
                        SelectInfoCache.instance.selectedList.size >= 5 -> {
                    view.toastMsg(appContext.getString(R.string.c_max_5))
                    return
                }
                else -> {
                    // Locked entries (2) are left untouched; any other non-zero value becomes 0.
                    if (oa.selected == 2) {
                        return
                    }
                    oa.selected = if (oa.selected == 0) 1 else 0
                }
            }

            view.hideSelection()
            // The cache is updated after the flag changes; unlike toggleItemSelection, no other
            // entries are resynced from the cache.
            SelectInfoCache.instance.updateSelection(oa)

            if (selectLevel == 3) {
                view.showAddedList(SelectInfoCache.instance.selectedList)
            } else {
                view.showRemovedList(SelectInfoCache.instance.selectedList)
            }
        }
    }

    fun toggleItemSelection(item: SelectInfo) {
        // Locked entries are ignored at every level.
        if (item.selected == 2) {
            return
        }

        // 处理不同选择级别的逻辑
        when {
            selectLevel == 0 -> {
                // 自己不能选中
                if (LoginManager.instance.isSameUser(item.user_id,item.staff_id) || (userId!= 0L && item.user_id==userId)) {
                    return
                }
            }
            selectLevel == 2 -> {
                if (item.selected == 0&& SelectInfoCache.instance.selectedList.size >= 50) {
                    view.toastMsg(appContext.getString(R.string.c_max_50))
                    return
                }
            }
            selectLevel == 5 -> {
                if (item.selected == 0&& SelectInfoCache.instance.selectedList.size >= 50) {
                    view.toastMsg(appContext.getString(R.string.c_max_50))
                    return
                }
            }

            selectLevel == 1 -> {
                if (item.selected == 2) {
                    return
                }
            }
            // Level 3 clears every entry and the cache, then sets this item to 0 so the toggle
            // below turns it to 1; tapping an already picked item keeps it picked.
            selectLevel == 3 -> {
                selectedItems
                    .filterIsInstance<SelectInfo>()
                    .forEach { it.selected = 0 }
                // 清除缓存中已选取人员
                SelectInfoCache.instance.clear()
                item.selected = 0
            }
            selectLevel == 7 -> {
                if (item.selected == 0&& SelectInfoCache.instance.selectedList.size >= 5) {
                    view.toastMsg(appContext.getString(R.string.c_max_5))
                    return
                }
            }
        }

        // 计算新的选择状态并更新
        item.selected = when (item.selected) {
            0 -> 1
            else -> 0
        }

        view.hideSelection()
        SelectInfoCache.instance.updateSelection(item)


        refreshSelectionState()
    }

    fun toggleSingleSelection(item: SelectInfo) {
        if (selectLevel == 0
            && (LoginManager.instance.isSameUser(item.user_id,item.staff_id) || (userId!= 0L && item.user_id==userId))
        ) {
            // At level 0 the user's own entry and the userId entry are forced back to selected, and
            // the method returns without a refresh.
            item.selected = 1
            SelectInfoCache.instance.updateSelection(item)
            return
        }
        // 取消当前项的选中状态
        item.selected = 0
        SelectInfoCache.instance.updateSelection(item)

        refreshSelectionState()
    }

    /**
     * Flags follow the cache: an entry at 1 that is no longer in selectedList becomes 0, while a 2
     * stays 2. Every keyword is reset as well.
     */
    fun refreshSelectionState() {
        // 刷新已选状态
        for (element in selectedItems) {
            if (element is SelectInfo) {
                // Cache membership decides 0 or 1; locked entries (2) keep their state.
                if (element.selected != 2) {
                    element.selected = if (SelectInfoCache.instance.selectedList.contains(element)) 1 else 0
                }
                element.keyword = ""
            }
        }

        if (selectLevel == 3) {
            view.showAddedList(SelectInfoCache.instance.selectedList)
        } else {
            view.showRemovedList(SelectInfoCache.instance.selectedList)
        }

        view.hideSelection()
    }

    fun searchItems(keyword: String) {
        // The search runs over the loaded items; setLoading gets true only when something matched,
        // and an error shows a null list.
        model.searchOrganization(keyword, selectedItems)
            .compose(createFlow())
            .subscribe { list, error ->
                if (list != null && error == null) {
                    view.showSelectedList(list)
                    view.setLoading(list.size > 0)
                } else {
                    view.showSelectedList(null)
                }
            }
    }

    fun clearSearchKeyword() {
        // 清除所有搜索关键字
        for (element in selectedItems) {
            if (element is SelectInfo) {
                element.keyword = ""
            }
        }
        view.showSelectedList(null)
        view.setLoading(true)
        view.hideSelection()
    }

    override fun createModel(): WebOrganizationRepository {
        return WebOrganizationRepository()
    }
}

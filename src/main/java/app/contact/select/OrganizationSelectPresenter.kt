/*
 * Backs a contact-selection screen that lists one organization or department and lets the user
 * pick members, keeping picks in the shared SelectInfoCache. init reads the screen's extras, hands
 * the view the items list, and starts one loader; each loader marks rows already in the cache as
 * selected and appends them to items. Tap, toggle, select-all and removal handlers change a row's
 * selected flag, write it to the cache and redraw the view's selection lists. selectLevel sets the
 * rules: 3 keeps a single pick, 2 and 5 cap picks at 50, 7 caps them at 5, and 0 keeps the current
 * user and the userId entry selected.
 */
package app.contact.select

import android.app.Activity
import android.content.Intent
import app.chat.callback.TitledLevelView
import app.chat.navigation.ChatNavigator
import app.chat4.OrganizationRepository
import app.chat5.LoginManager
import app.chat5.SelectInfoCache
import app.event.FinishMarker
import app.tipdialog.TipDialogHelper
import app.util2.DebugLog
import app.util2.ErrorToast
import app.util2.RxBus
import app.util2.bindDisposable
import com.fennoza.contact.R
import com.fennoza.contact.SelectOrganizationGroupActivity
import app.model.SelectInfo
import io.reactivex.Single

class OrganizationSelectPresenter : ForwardPresenter<TitledLevelView, OrganizationRepository>() {

    override fun createModel(): OrganizationRepository = OrganizationRepository()

    /**
     * Index into the fetched root's children that loadUsers and loadTree open; init fills it from
     * key_position.
     */
    private var position: Int = 0
    private var organizationName: String = "组织架构"
    private var organizationType: Int = 0
    private var departmentId: Long = 0

    /**
     * Mixed rows: SelectInfo entries plus other row objects such as department headers and an Int
     * 0 separator. Loaders only append to this instance, so the reference given to
     * showTitledLevels in init stays the one that is filled.
     */
    private var items: MutableList<Any> = ArrayList()

    /**
     * Only ever sets the flag to 1 and never clears it, so fresh rows start from what the model
     * produced. Matching depends on how SelectInfo defines equality for contains.
     */
    private fun restoreSelection(any: SelectInfo) {
        if (SelectInfoCache.selectedList.contains(any)) {
            any.selected = 1
        }
    }

    /**
     * Resyncs every SelectInfo row with the cache in both directions and clears its search
     * keyword. Level 3 then redraws the added list; every other level redraws the removed list.
     */
    fun refreshSelections() {
        for (any in items) {
            if (any is SelectInfo) {
                if (SelectInfoCache.selectedList.contains(any)) {
                    any.selected = 1
                } else {
                    any.selected = 0
                }
                any.keyword = ""
            }
        }

        if (selectLevel == 3) {
            getView().showAddedList(SelectInfoCache.selectedList)
        } else {
            getView().showRemovedList(SelectInfoCache.selectedList)
        }

        getView().hideSelection()
    }

    /**
     * loading current organization detail information
     */
    private fun loadOrganization() {
        TipDialogHelper.showLoadingDialog(getView())
        // Restoring inside doOnSuccess, before the subscriber runs, means rows are already flagged
        // when they are appended to items.
        model.searchOrganization(organizationName).doOnSuccess { list: MutableList<Any> ->
            list.forEach {
                if (it is SelectInfo) {
                    restoreSelection(it)
                }
            }
        }.compose(singleTransformer()).subscribe { list: MutableList<Any>?, e: Throwable? ->
            if (list != null && e == null) {
                items.addAll(list)
                getView().hideSelection()
            }
            if (e != null) {
                ErrorToast.showErrorToast(e.message)
            }
            TipDialogHelper.hideLoadingDialog(getView())
        }
    }


    /**
     * for a 部门
     */
    private fun loadDepartment(departmentId: Long) {
        TipDialogHelper.showLoadingDialog(getView())
        // Same flow as loadOrganization, but a failure is not toasted; only the dialog is hidden.
        model.getDepartmentTree(departmentId).doOnSuccess { departments: MutableList<Any> ->
            departments.forEach {
                if (it is SelectInfo) {
                    restoreSelection(it)
                }
            }
        }.compose(singleTransformer()).subscribe { list: MutableList<Any>?, e: Throwable? ->
            TipDialogHelper.hideLoadingDialog(getView())
            if (list != null && e == null) {
                items.addAll(list)
                getView().hideSelection()
            }
            TipDialogHelper.hideLoadingDialog(getView())
        }
    }

    private fun loadTree() {
        // Builds rows from the root's child at position: one header per sub-department, then the
        // Int 0 separator only when both sub-departments and users exist, then one staff row per
        // user. For example, 2 sub-departments and 3 users give [header, header, 0, staff, staff,
        // staff]. An out-of-range position throws inside flatMap, so it reaches the subscriber as
        // e and is toasted.
        model.fetchContacts().flatMap {
            val list = ArrayList<Any>()
            if (it.children != null && it.children.isNotEmpty()) {
                val organizationBeans = it.children
                val organizationBean = organizationBeans[position]
                if (organizationBean.children != null && organizationBean.children.isNotEmpty()) {
                    val organization = organizationBean.children
                    for (bean in organization) {
                        list.add(model.toDepartmentHeader(bean))
                    }
                }
                if (organizationBean.children != null && organizationBean.children.isNotEmpty()) {
                    if (organizationBean.users != null && organizationBean.users.isNotEmpty()) {
                        list.add(0)
                    }
                }
                if (organizationBean.users != null && organizationBean.users.isNotEmpty()) {
                    for (user in organizationBean.users) {
                        val selectInfo = model.toStaffItem(user)
                        // Only staff rows get their selection restored here; header rows are not
                        // SelectInfo.
                        restoreSelection(selectInfo)
                        list.add(selectInfo)
                    }
                }
            }
            Single.just(list)
        }.compose(singleTransformer()).subscribe { list: MutableList<Any>?, e: Throwable? ->
            TipDialogHelper.hideLoadingDialog(getView())
            if (list != null) {
                items.addAll(list)
                getView().hideSelection()
            }
            if (e != null) {
                ErrorToast.showErrorToast(e.message)
            }
        }
    }

    // Reads the organization from the file cache, or from the network when that fails.
    private fun loadUsers() {
        TipDialogHelper.showLoadingDialog(getView())
        // The loading dialog stays up on the fallback path; loadTree's subscriber is what hides
        // it.
        model.loadOrganizationChildren(position).doOnSuccess { any: MutableList<Any> ->
            any.forEach {
                if (it is SelectInfo) {
                    restoreSelection(it)
                }
            }
        }.compose(singleTransformer()).subscribe { organizations: MutableList<Any>?, throwable: Throwable? ->
            if (organizations != null && throwable == null) {
                TipDialogHelper.hideLoadingDialog(getView())
                this.items.addAll(organizations)
                getView().hideSelection()

                DebugLog.debug("get OrganizationBean from file")
            } else {
                loadTree()
                DebugLog.debug("get OrganizationBean from net")
            }
        }
    }

    fun search(keyword: String) {
        // Filters the current items by keyword in the model. setLoading receives whether any match
        // was found, and an error shows a null list instead.
        model.searchMembersInList(keyword, items).compose(singleTransformer()).subscribe { list: List<SelectInfo>?, e: Throwable? ->
            if (list != null && e == null) {
                getView().showSelectedList(list)
                getView().setLoading(list.isNotEmpty())
            } else {
                getView().showSelectedList(null)
            }

        }
    }

    /**
     * Undoes search by blanking every row's keyword and resetting the result list to null.
     */
    fun clearSearch() {
        for (any in items) {
            if (any is SelectInfo) {
                any.keyword = ""
            }
        }
        getView().showSelectedList(null)
        getView().setLoading(true)
        getView().hideSelection()
    }

    override fun init(intent: Intent) {
        super.init(intent)
        position = intent.getIntExtra("key_position", 0)
        // A missing name becomes an empty string, replacing the default title.
        organizationName = intent.getStringExtra("key_name") ?: ""
        organizationType = intent.getIntExtra("key_organization_type", 0)
        departmentId = intent.getLongExtra("key_department_id", 0)

        // The view receives the still-empty items list before any loader runs.
        getView().showTitledLevels(organizationName, selectLevel, this.items)
        if (selectLevel == 3) {
            getView().showAddedList(SelectInfoCache.selectedList)
        } else {
            getView().showPendingList(SelectInfoCache.selectedList)
            getView().showRemovedList(SelectInfoCache.selectedList)
        }

        // A FinishMarker with isFinish set closes this screen. The view must be an Activity for
        // the cast to succeed, and bindDisposable ties the subscription's lifetime to this
        // presenter.
        val disposable = RxBus.source.ofType(FinishMarker::class.java).subscribe {
            if (it.isFinish) {
                (getView() as Activity).finish()
            }
        }
        bindDisposable(disposable, this)
        // Type 1 loads a department tree, and only when a non-zero department id was passed; with
        // id 0 nothing loads. Every other type searches by organization name.
        if (organizationType == 1) {
            if (departmentId != 0L) {
                loadDepartment(departmentId)
            }

        } else {
            this.loadOrganization()
        }

    }

    /**
     * Acts as a removal: unprotected rows are always set to 0. Protected rows at level 0 are
     * forced back to 1 and the cache is updated, but the redraw is skipped.
     */
    fun updateSelectionState(info: SelectInfo) {
        // At level 0 the current user and the userId entry always stay selected, and the list is
        // not refreshed.
        if (selectLevel == 0 && (LoginManager.instance.isSameUser(info.user_id, info.staff_id) || (userId != 0L && info.user_id == userId))) {
            info.selected = 1
            SelectInfoCache.updateSelection(info)
            return
        }
        info.selected = 0
        SelectInfoCache.updateSelection(info)
        refreshSelections()
    }

    /**
     * Protected rows at level 0 are always selected, whatever isAllSelect says. Every row is
     * written to the cache one by one, and only the removed list is redrawn, whatever the level.
     */
    fun selectAll(isAllSelect: Boolean) {
        for (any in items) {
            if (any is SelectInfo) {
                if (LoginManager.instance.isSameUser(any.user_id, any.staff_id) || (userId != 0L && userId == any.user_id)) {
                    any.selected = 1
                } else {
                    any.selected = if (isAllSelect) 1 else 0
                }
                SelectInfoCache.updateSelection(any)
            }
        }
        getView().showRemovedList(SelectInfoCache.selectedList)
        getView().hideSelection()

    }

    /**
     * A row whose flag is 2 is never changed. The caps count the cache, not the visible rows, and
     * apply only when selecting. For example, at level 7 with 5 picks, selecting a sixth toasts
     * and returns, while deselecting still works.
     */
    fun toggleItem(info: SelectInfo) {
        if (info.selected == 2) {
            return
        }

        if (selectLevel == 0) {
            if (LoginManager.instance.isSameUser(info.user_id, info.staff_id) || (userId != 0L && info.user_id == userId)) {
                return
            }
        } else {
            if (selectLevel == 2 || selectLevel == 5) {
                if ((info.selected == 0) && SelectInfoCache.selectedList.size >= 50) {
                    getView().toastMsg(appContext.getString(R.string.c_max_50))
                    return
                }
            } else if (selectLevel == 1) {
                if (info.selected == 2) {
                    return
                }
            } else if (selectLevel == 3) {//单选的
                for (`do` in items) {
                    if (`do` !is SelectInfo) {
                        continue
                    }
                    `do`.selected = 0
                }
                SelectInfoCache.clear()
                info.selected = 0
            } else if (selectLevel == 7) {
                if (info.selected == 0 && SelectInfoCache.selectedList.size >= 5) {
                    getView().toastMsg(appContext.getString(R.string.c_max_5))
                    return
                }
            }
        }
        // The cache is updated after the flag flips because updateSelection reads the new state;
        // refreshSelections then resyncs every row from that cache.
        info.selected = if (info.selected == 0) 1 else 0

        getView().hideSelection()
        SelectInfoCache.updateSelection(info)
        refreshSelections()
    }

    fun onItemClick(position: Int) {
        // Header and separator rows are ignored.
        if (!(items[position] is SelectInfo)) return
        val selectInfo = items[position] as SelectInfo
        if (selectLevel == 0) {
            if (LoginManager.instance.isSameUser(selectInfo.user_id, selectInfo.staff_id) || (userId != 0L && selectInfo.user_id == userId)) {
                return
            }
        }
        // Unlike toggleItem, single-pick mode sets the tapped row to 1 directly, and the handler
        // ends without refreshSelections, so other rows are not resynced from the cache.
        if (selectLevel == 3) {//单选的
            for (`do` in items) {
                if (`do` !is SelectInfo) {
                    continue
                }
                `do`.selected = 0
            }
            SelectInfoCache.clear()
            selectInfo.selected = 1
        } else {
            if (selectLevel == 2 && (selectInfo.selected == 0) && SelectInfoCache.selectedList.size >= 50) {
                getView().toastMsg(appContext.getString(R.string.c_max_50))
                return
            }
            if (selectLevel == 5 && (selectInfo.selected == 0) && SelectInfoCache.selectedList.size >= 50) {
                getView().toastMsg(appContext.getString(R.string.c_max_50))
                return
            }
            // Only level 1 refuses rows flagged 2 here.
            if (selectLevel == 1) {
                if (selectInfo.selected == 2) {
                    return
                }
                selectInfo.selected = if (selectInfo.selected == 0) 1 else 0
            } else {
                if (selectLevel == 7 && selectInfo.selected == 0 && SelectInfoCache.selectedList.size >= 5) {
                    getView().toastMsg(appContext.getString(R.string.c_max_5))
                    return
                }
                selectInfo.selected = if (selectInfo.selected == 0) 1 else 0
            }
        }
        getView().hideSelection()
        SelectInfoCache.updateSelection(selectInfo)
        if (selectLevel == 3) {
            getView().showAddedList(SelectInfoCache.selectedList)
        } else {
            getView().showRemovedList(SelectInfoCache.selectedList)
        }

    }

    /**
     * The position must point at a SelectInfo row, or the cast throws. The row's name and user_id
     * become the next screen's key_name and key_entity_id. The forwarding and selection fields
     * this presenter carries are copied across so the nested screen continues the same selection
     * session.
     */
    fun openSelectActivity(position: Int) {
        val selectInfo = items[position] as SelectInfo
        val intent = Intent()
        intent.putExtra("key_name", selectInfo.name)
        intent.putExtra("key_entity_id", selectInfo.user_id)
        // forward
        intent.putExtra("key_is_room", isRoom)
        intent.putExtra("key_user_id", userId)
        intent.putExtra("key_select_level", selectLevel)
        intent.putExtra("key_message_id", messageId)
        intent.putExtra("key_room_id", roomId)
        intent.putExtra("key_level", level)
        intent.putExtra("key_permit_required", isPermitRequired)
        intent.putExtra("key_staff_id", staffId)
        intent.putExtra("key_message_id_more", messageIdMore)
        intent.putExtra("key_forward_is_pack", isForwardIsPack)
        intent.putExtra("key_transpond_from_web", isTranspondFromWeb)
        intent.putExtra("key_cloud_ids", cloudIds)
        intent.putExtra("key_send_msg_on_h5", isSendMsgOnH5)
        ChatNavigator.instance.startActivitySafe(getView(), SelectOrganizationGroupActivity::class.java, intent)
    }
}

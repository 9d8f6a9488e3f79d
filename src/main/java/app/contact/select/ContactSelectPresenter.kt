/*
 * Drives a grouped contact picker whose behaviour changes with selectLevel. handleIntent shows the
 * view and the cached selection, then calls loadGroups. loadGroups fills groupList and then calls
 * loadFriends, which puts each contact into its group by cate_id, marks contacts already held in
 * the shared SelectInfoCache and works out each group's status. Click handlers flip
 * SelectInfo.selected (0 off, 1 on, 2 locked), write each change to SelectInfoCache, recompute the
 * group status and refresh the view lists. searchContacts filters the flat contactList by name.
 */
package app.contact.select

import android.app.Activity
import android.content.Intent
import app.chat.callback.GroupLevelView
import app.chat4.ContactLoader
import app.event.FinishMarker
import app.model.SelectInfo
import app.model.SelectInfoGroup
import app.talk.ChatRules
import app.chat5.LoginManager
import app.chat5.SelectInfoCache
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.RxBus
import app.util2.bindDisposable
import com.fennoza.contact.R
import io.reactivex.Single

class ContactSelectPresenter : ForwardPresenter<GroupLevelView, ContactLoader>() {
    /**
     * Mutated in place rather than replaced, so the list given to showGroupLevel in handleIntent
     * stays the same object that loadGroups later fills.
     */
    private val groupList = mutableListOf<SelectInfoGroup>()
    /**
     * Holds the flat list of contacts from the last loadFriends, without special users.
     * searchContacts, the single-choice reset and selectCurrentUserItem all read it.
     */
    private val contactList = mutableListOf<SelectInfo>()

    override fun createModel(): ContactLoader = ContactLoader()

    /**
     * Only the first group whose id equals cate_id receives the contact. A contact whose cate_id
     * matches no group joins no group but still reaches contactList.
     */
    private fun addToGroup(selectInfo: SelectInfo) {
        for (group in groupList) {
            if (selectInfo.cate_id == group.id) {
                group.infoList.add(selectInfo)
                break
            }
        }
    }

    /**
     * Only ever sets selected to 1 and never clears it. This restores marks for contacts that the
     * cache already lists.
     */
    private fun applySelection(info: SelectInfo) {
        if (SelectInfoCache.instance.selectedList.contains(info)) {
            info.selected = 1
        }
    }

    /**
     * When no group matches, returns a new SelectInfoGroup that is not in groupList, so a status
     * update on it changes no shown group.
     */
    private fun findGroupById(id: Long): SelectInfoGroup {
        for (group in groupList) {
            if (group.id == id) return group
        }
        return SelectInfoGroup()
    }

    /**
     * Groups must be loaded before friends, because addToGroup can only place contacts into groups
     * already in groupList. A failed group load shows a toast and skips loadFriends entirely.
     */
    fun loadGroups() {
        if (selectLevel == 1) {
            if (members.size <= 0) {
                loadMembers()
            }
        }
        getModel().selectGroups()
            .compose(createFlow())
            .subscribe { result, e ->
                if (result != null && e == null) {
                    groupList.clear()
                    groupList.addAll(result)
                    loadFriends()
                } else {
                    ErrorToast.showErrorToast(appContext.getString(R.string.c_empty_group))
                }
            }
    }

    /**
     * Grouping and cache marking run in doOnSuccess, ahead of the subscriber. So every group
     * status is final before contactList is rebuilt and hideSelection refreshes the view.
     */
    fun loadFriends() {
        getModel().loadContacts(selectLevel)
            .doOnSuccess { list ->
                for (info in list) {
                    if (ChatRules.isSpecialUser(info.user_id)) continue
                    addToGroup(info)
                    applySelection(info)
                }
                for (group in groupList) {
                    updateGroupSelectStatus(group)
                }
            }
            .compose(createFlow())
            .subscribe { result, e ->
                if (result != null && e == null) {
                    contactList.clear()
                    val filtered = ArrayList<SelectInfo>()
                    for (info in result) {
                        if (ChatRules.isSpecialUser(info.user_id)) continue
                        filtered.add(info)
                    }
                    contactList.addAll(filtered)
                    getView().hideSelection()
                } else {
                    ErrorToast.showErrorToast(appContext.getString(R.string.c_empty_friend))
                }
            }
    }

    /**
     * Has no effect in selectLevel 3 or on a group with no members.
     */
    fun onGroupClick(groupPosition: Int) {
        val group = groupList[groupPosition]
        if (EmptyUtils.instance.isEmpty(group.infoList)) {
            return
        }
        if (selectLevel != 3) {
            // A fully selected group is cleared. In level 0 the current user and the userId
            // contact are set back to selected, and in level 1 locked members are skipped; either
            // case leaves the status at 1.
            if (group.selectStatus == 2) {
                group.selectStatus = 0
                for (info in group.infoList) {
                    if (selectLevel == 0) {
                        if (LoginManager.instance.isSameUser(info.user_id, info.staff_id)) {
                            info.selected = 1
                            group.selectStatus = 1
                            SelectInfoCache.instance.updateSelection(info)
                            continue
                        }
                        if (userId != 0L) {
                            if (info.user_id == userId) {
                                info.selected = 1
                                group.selectStatus = 1
                                SelectInfoCache.instance.updateSelection(info)
                                continue
                            }
                        }
                    }
                    // members marked 2 cannot be toggled
                    if (selectLevel == 1) {
                        if (info.selected == 2) {
                            group.selectStatus = 1
                            continue
                        }
                    }
                    info.selected = 0
                    SelectInfoCache.instance.updateSelection(info)
                }
                getView().showRemovedList(SelectInfoCache.instance.selectedList)
                getView().hideSelection()
            } else {
                // Any other status selects the whole group, within the cap.
                group.selectStatus = 2
                // Level 7 gives a cap of 5, levels 2 and 5 give 50, and every other level gives 0,
                // which disables the check below.
                val cap = if (selectLevel == 7) 5 else if (selectLevel == 2 || selectLevel == 5) 50 else 0
                for (info in group.infoList) {
                    if (selectLevel == 1) {
                        if (info.selected == 2) {
                            group.selectStatus = 1
                            continue
                        }
                    }
                    // The cap is checked only for members not yet selected, against the cache
                    // size. For example, with cap 5 and 5 entries already cached, the first
                    // unselected member raises the toast, the status is recounted from what is
                    // really selected, and the loop stops; members handled earlier stay selected.
                    if (cap > 0 && info.selected == 0
                        && SelectInfoCache.instance.selectedList.size >= cap
                    ) {
                        getView().toastMsg(appContext.getString(if (cap == 5) R.string.c_max_5 else R.string.c_max_50))
                        updateGroupSelectStatus(group)
                        break
                    }
                    info.selected = 1
                    SelectInfoCache.instance.updateSelection(info)
                }
                getView().showRemovedList(SelectInfoCache.instance.selectedList)
                getView().hideSelection()
            }
        }
    }

    /**
     * Each level first applies its own guard, then the common toggle runs. Level 3 clears every
     * contact and the cache and sets the clicked item to 0, so the toggle always selects it and a
     * second click never deselects it.
     */
    fun onChildClick(groupPosition: Int, childPosition: Int) {
        val group = groupList[groupPosition]
        val info = group.infoList[childPosition]
        if (selectLevel == 0) {
            if (LoginManager.instance.isSameUser(info.user_id, info.staff_id)) return
            if (userId != 0L && info.user_id == userId) return
        } else if (selectLevel == 2
            || selectLevel == 5
        ) {
            if (info.selected == 0
                && SelectInfoCache.instance.selectedList.size >= 50
            ) {
                getView().toastMsg(appContext.getString(R.string.c_max_50))
                return
            }
        } else if (selectLevel == 1) {
            if (info.selected == 2) return
        } else if (selectLevel == 3) {
            // single choice: drop every earlier selection
            for (item in contactList) {
                item.selected = 0
            }
            SelectInfoCache.instance.clear()
            info.selected = 0
        } else if (selectLevel == 7) {
            if (info.selected == 0
                && SelectInfoCache.instance.selectedList.size >= 5
            ) {
                getView().toastMsg(appContext.getString(R.string.c_max_5))
                return
            }
        }
        // Turns 0 into 1 and any other value into 0.
        info.selected = if (info.selected == 0) 1 else 0
        getView().hideSelection()
        val cache = SelectInfoCache.instance
        cache.updateSelection(info)
        if (selectLevel != 3) {
            updateGroupSelectStatus(group)
            getView().showRemovedList(cache.selectedList)
        } else {
            getView().showAddedList(cache.selectedList)
        }
    }

    /**
     * Mirrors onChildClick for entries picked from the flat or search list. Locked entries are
     * rejected at every level, and since no position is given, the group is looked up by cate_id.
     */
    fun onItemClick(info: SelectInfo) {
        if (info.selected == 2) return
        if (selectLevel == 0) {
            if (LoginManager.instance.isSameUser(info.user_id, info.staff_id)) return
            if (userId != 0L && info.user_id == userId) return
        } else if (selectLevel == 2
            || selectLevel == 5
        ) {
            if (info.selected == 0
                && SelectInfoCache.instance.selectedList.size >= 50
            ) {
                getView().toastMsg(appContext.getString(R.string.c_max_50))
                return
            }
        } else if (selectLevel == 1) {
            if (info.selected == 2) return
        } else if (selectLevel == 3) {
            for (item in contactList) {
                item.selected = 0
            }
            SelectInfoCache.instance.clear()
            info.selected = 0
        } else if (selectLevel == 7) {
            if (info.selected == 0
                && SelectInfoCache.instance.selectedList.size >= 5
            ) {
                getView().toastMsg(appContext.getString(R.string.c_max_5))
                return
            }
        }
        info.selected = if (info.selected == 0) 1 else 0
        getView().hideSelection()
        val cache = SelectInfoCache.instance
        cache.updateSelection(info)
        if (selectLevel == 3) {
            getView().showAddedList(cache.selectedList)
        } else {
            val group = findGroupById(info.cate_id)
            updateGroupSelectStatus(group)
            getView().showRemovedList(cache.selectedList)
        }
    }

    /**
     * In mode 0 the current user and the userId contact are forced back to selected. Otherwise the
     * item is deselected, and every contactList entry sharing its user_id or staff_id is cleared
     * too. Its cate_id is copied so the matching group gets updated.
     */
    fun selectCurrentUserItem(info: SelectInfo) {
        if (selectLevel == 0
            && (LoginManager.instance.isSameUser(info.user_id, info.staff_id) || (userId != 0L && info.user_id == userId))
        ) {
            info.selected = 1
            SelectInfoCache.instance.updateSelection(info)
        } else {
            info.selected = 0
            for (item in contactList) {
                // A staff_id of 0 is excluded, so contacts without a staff id are matched only by
                // user_id.
                if (info.user_id == item.user_id || (info.staff_id != 0L && info.staff_id == item.staff_id)) {
                    info.cate_id = item.cate_id
                    item.selected = 0
                }
            }
            getView().hideSelection()
            val cache = SelectInfoCache.instance
            cache.updateSelection(info)
            if (selectLevel == 3) {
                getView().showAddedList(cache.selectedList)
            } else {
                val group = findGroupById(info.cate_id)
                updateGroupSelectStatus(group)
                getView().showRemovedList(cache.selectedList)
            }
        }
    }

    /**
     * The match is a case-sensitive substring test on name, and entries with a null name never
     * match. keyword is written onto each match and stays there until clearKeyword resets it.
     * setLoading receives true only when there is at least one match.
     */
    fun searchContacts(keyword: String) {
        Single.create<List<SelectInfo>> { emitter ->
            val list = mutableListOf<SelectInfo>()
            for (info in contactList) {
                val name = info.name
                if (name != null && name.contains(keyword)) {
                    info.keyword = keyword
                    list.add(info)
                }
            }
            emitter.onSuccess(list)
        }
            .compose(createFlow())
            .subscribe { result, e ->
                if (result != null && e == null) {
                    getView().showSelectedList(result)
                    getView().setLoading(result.size > 0)
                } else {
                    getView().showSelectedList(null)
                }
            }
    }

    /**
     * Resets keyword on every contact, not only on those the last search matched.
     */
    fun clearKeyword() {
        for (info in contactList) {
            info.keyword = ""
        }
        getView().setLoading(true)
        getView().hideSelection()
    }

    /**
     * super.handleIntent runs before selectLevel is read here. The view first gets the still-empty
     * groupList and the cached selection, and loadGroups fills them in later. A FinishMarker with
     * isFinish casts the view to Activity, so the view must be an Activity.
     */
    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        getView().showGroupLevel(selectLevel, groupList)
        if (selectLevel == 3) {
            getView().showAddedList(SelectInfoCache.instance.selectedList)
        } else {
            getView().showPendingList(SelectInfoCache.instance.selectedList)
            getView().showRemovedList(SelectInfoCache.instance.selectedList)
        }
        loadGroups()
        RxBus.instance.getSubject()
            .ofType(FinishMarker::class.java)
            .subscribe {
                if (it.isFinish) {
                    (getView() as Activity).finish()
                }
            }
            .bindDisposable(this)
    }

    // group status: 0 = none, 1 = some, 2 = all members selected
    fun updateGroupSelectStatus(group: SelectInfoGroup) {
        var count = 0
        for (info in group.infoList) {
            if (info.selected == 1) {
                count++
            }
        }
        if (count == 0) {
            group.selectStatus = 0
        } else if (count == group.infoList.size) {
            group.selectStatus = 2
        } else {
            group.selectStatus = 1
        }
    }
}

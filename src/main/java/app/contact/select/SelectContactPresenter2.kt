/*
 * Drives a contact picker whose behaviour depends on `selectLevel`. It builds a row list of header
 * rows, a type-4 title row and conversation rows. It keeps each row's `selected` flag in line with
 * the shared SelectInfoCache, and it opens sub-pickers for organizations, contacts, rooms and room
 * members. handleIntent runs super.handleIntent, sets up the headers, may clear the cache, then
 * calls loadList; searchContacts and reload later rebuild the rows from search results or from the
 * cached recent rows. The level decides which rows start selected, the selection limits, and
 * whether the view gets the removed or the added list. A FinishMarker on RxBus with isFinish set
 * closes the hosting Activity.
 */
package app.contact.select

import android.app.Activity
import android.content.Intent
import app.chat.callback.LevelListView
import app.chat.navigation.ChatNavigator
import app.chat4.ContactSearcher
import app.chat5.LoginManager
import app.chat5.SelectInfoCache
import app.event.FinishMarker
import app.model.SelectInfo
import app.talk.ChatRules
import app.tipdialog.TipDialogHelper
import app.util2.EmptyUtils
import app.util2.RxBus
import app.util2.bindDisposable
import com.fennoza.contact.R
import com.fennoza.contact.SelectContactActivity
import com.fennoza.contact.SelectOrganizationActivity
import com.fennoza.contact.SelectRoomActivity
import com.fennoza.contact.SelectRoomMemberActivity

class SelectContactPresenter2 : ForwardPresenter<LevelListView, ContactSearcher>() {
    /**
     * Rows handed to the view; positions passed to onContactClick and onMoreClick index straight
     * into this list, header rows included.
     */
    private val listItems: MutableList<SelectInfo> = mutableListOf()
    /**
     * Filtered conversation rows from the last successful loadList, kept so reload can rebuild the
     * list without a new request.
     */
    private val recentItems: MutableList<SelectInfo> = mutableListOf()
    private val searchItems: MutableList<SelectInfo> = mutableListOf()

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // The header rule matches addHeaderRow: every level except 6 gets one header row. The
        // cache is cleared here except at level 9 or when noClearSelectMgr is set. Example: at
        // level 9 a header is added and earlier selections survive; at level 6 there is no header
        // and the cache is untouched.
        if (selectLevel != 6 && selectLevel != 7) {
            listItems.add(SelectInfo(isHeader = true))
            if (selectLevel != 9 && !noClearSelectMgr) {
                SelectInfoCache.clear()
            }
        }
        if (selectLevel == 7) {
            listItems.add(SelectInfo(isHeader = true))
        }
        // The pending list is shown from the cache before loadList fills any conversation rows.
        view.showPendingList(SelectInfoCache.getSelectedList())
        view.showLevelList(selectLevel, listItems)
        loadList()
        val subject = RxBus.source
        // The subscription is bound to this presenter through bindDisposable, and the cast
        // requires the view to be an Activity.
        val disposable = subject.ofType(FinishMarker::class.java).subscribe { o ->
            if (o.isFinish) {
                (view as Activity).finish()
            }
        }
        disposable.bindDisposable(this)
    }

    override fun createModel(): ContactSearcher {
        return ContactSearcher()
    }

    fun loadContacts() {
        // Loads the card user for `userId`, turns it into a row, marks it selected and puts it in
        // the cache. The rows are re-synced only when listItems already holds something.
        val newUserId = model.loadCardUser(userId)
        val flow = newUserId
            .doOnSuccess { errorMsg ->
                val info = model.toFriendListItem(errorMsg!!)
                info.selected = 1
                SelectInfoCache.updateSelection(info)
                if (listItems.size > 0) {
                    clearKeywords(info)
                }
            }
            .compose(createFlow())
        flow.subscribe { item, err ->
            if (item != null && err == null) {
                view.hideSelection()
                view.showRemovedList(SelectInfoCache.getSelectedList())
            }
        }
    }

    /**
     * Recomputes every row from the cache: a cached row becomes 1, any other row becomes 0 unless
     * it holds 2, and every keyword is cleared. Example: a row with selected 2 that is not cached
     * stays 2.
     */
    private fun clearKeywords(info: SelectInfo) {
        listItems.forEach {
            if (SelectInfoCache.getSelectedList().contains(it)) {
                it.selected = 1
            } else if (it.selected != 2) {
                it.selected = 0
            }
            it.keyword = ""
        }
    }

    fun refreshSelection() {
        listItems.forEach {
            // At level 3 every row is reset to 0 first, so a value of 2 is not kept there.
            // Example: an uncached row holding 2 ends at 0 at level 3, but stays 2 at any other
            // level.
            if (selectLevel == 3) {
                it.selected = 0
            }
            if (SelectInfoCache.getSelectedList().contains(it)) {
                it.selected = 1
            } else if (it.selected != 2) {
                it.selected = 0
            }
            it.keyword = ""
        }
        // Level 3 reports through showAddedList; all other levels use showRemovedList.
        if (selectLevel != 3) {
            view.showRemovedList(SelectInfoCache.getSelectedList())
        } else {
            view.showAddedList(SelectInfoCache.getSelectedList())
        }
        view.hideSelection()
    }

    fun loadList() {
        TipDialogHelper.show(view)
        // At level 1, members are fetched first when the `members` list is empty.
        if (selectLevel == 1 && members.size <= 0) {
            loadMembers()
        }
        val flow = model.loadConversationList(selectLevel)
            .doOnSuccess { conversations: List<SelectInfo> ->
                if (selectLevel == 0) {
                    conversations.forEach {
                        if (userId != 0L && it.user_id == userId) {
                            it.selected = 1
                            SelectInfoCache.updateSelection(it)
                        }
                        if (LoginManager.isSameUser(it.user_id, it.staff_id)) {
                            it.selected = 1
                            SelectInfoCache.updateSelection(it)
                        }
                    }
                    val info = SelectInfo(user_id = LoginManager.getUserId(), staff_id = LoginManager.getLoginInfo().staff_id)
                    info.avatar = LoginManager.getAvatar2()
                    info.name = LoginManager.getLoginInfo().showName
                    info.oaName = LoginManager.getLoginInfo().oaName
                    info.selected = 1
                    SelectInfoCache.updateSelection(info)
                }
                // Levels 6, 7 and 0 prune the cache to the entries that `contains` finds among the
                // loaded conversations, and mark those conversations 1. Example: the cache holds A
                // and B and the conversations are B and C, so the cache becomes [B] and B.selected
                // is 1. At level 0 this runs after the self entry is added, so that entry stays
                // only if a conversation matches it.
                if (selectLevel == 6) {
                    if (!EmptyUtils.isEmpty(SelectInfoCache.getSelectedList())) {
                        val selectedList: MutableList<SelectInfo> = mutableListOf()
                        conversations.forEach {
                            if (SelectInfoCache.getSelectedList().contains(it)) {
                                it.selected = 1
                                selectedList.add(it)
                            }
                        }
                        SelectInfoCache.getSelectedList().clear()
                        SelectInfoCache.getSelectedList().addAll(selectedList)
                    }
                }
                if (selectLevel == 7) {
                    if (!EmptyUtils.isEmpty(SelectInfoCache.getSelectedList())) {
                        val selectedList: MutableList<SelectInfo> = mutableListOf()
                        conversations.forEach {
                            if (SelectInfoCache.getSelectedList().contains(it)) {
                                it.selected = 1
                                selectedList.add(it)
                            }
                        }
                        SelectInfoCache.getSelectedList().clear()
                        SelectInfoCache.getSelectedList().addAll(selectedList)
                    }
                }
                if (selectLevel == 0) {
                    if (!EmptyUtils.isEmpty(SelectInfoCache.getSelectedList())) {
                        val selectedList: MutableList<SelectInfo> = mutableListOf()
                        conversations.forEach {
                            if (SelectInfoCache.getSelectedList().contains(it)) {
                                it.selected = 1
                                selectedList.add(it)
                            }
                        }
                        SelectInfoCache.getSelectedList().clear()
                        SelectInfoCache.getSelectedList().addAll(selectedList)
                    }
                }
            }
            .compose(createFlow())
        // Rows for which ChatRules.isSpecialUser is true are dropped. The title row (type 4) and
        // the remaining rows are appended after the header rows already in listItems.
        flow.subscribe { data: List<SelectInfo>?, err: Throwable? ->
            TipDialogHelper.dismiss(view)
            if (data != null && err == null) {
                val list: MutableList<SelectInfo> = mutableListOf()
                data.forEach {
                    if (!ChatRules.isSpecialUser(it.user_id)) {
                        list.add(it)
                    }
                }
                recentItems.clear()
                recentItems.addAll(list)
                val recentTitle = SelectInfo(name = "最近聊天", type = 4)
                listItems.add(recentTitle)
                listItems.addAll(list)
                view.hideSelection()
                view.showRemovedList(SelectInfoCache.getSelectedList())
            }
            if (selectLevel == 0) {
                userId
            }
            // At level 9, refreshSelection then makes the new rows match the cache.
            if (selectLevel == 9) {
                refreshSelection()
            }
        }
    }

    /**
     * Rebuilds the list offline from recentItems in the same order loadList produces, header rows
     * then title then recent rows, and re-marks the selections.
     */
    fun reload() {
        listItems.clear()
        val title = SelectInfo(name = "最近聊天", type = 4)
        addHeaderRow()
        listItems.add(title)
        listItems.addAll(recentItems)
        refreshSelection()
        view.setLoading(true)
        view.hideSelection()
    }

    fun searchContacts(keyword: String) {
        // Each result is marked with the same rule as refreshSelection, including the level-3
        // reset, before the subscriber sees it.
        val flow = model.searchByKey2(selectLevel, keyword)
            .compose(createFlow())
            .doOnSuccess { errorMsg: List<SelectInfo?>? ->
                val list = SelectInfoCache.getSelectedList()
                errorMsg!!.forEach {
                    if (selectLevel == 3) {
                        it!!.selected = 0
                    }
                    if (SelectInfoCache.getSelectedList().contains(it)) {
                        it!!.selected = 1
                    } else if (it!!.selected != 2) {
                        it.selected = 0
                    }
                }
            }
        // On success listItems becomes the header rows plus the filtered results, with no title
        // row. On failure only the header rows remain.
        flow.subscribe { data: List<SelectInfo>?, err: Throwable? ->
            if (data != null && err == null) {
                searchItems.clear()
                listItems.clear()
                addHeaderRow()
                val list = mutableListOf<SelectInfo>()
                data.forEach {
                    if (!ChatRules.isSpecialUser(it.user_id)) {
                        list.add(it)
                    }
                }
                listItems.addAll(list)
                view.hideSelection()
            } else {
                listItems.clear()
                addHeaderRow()
                view.hideSelection()
            }
        }
    }

    /**
     * Adds one header row at every level except 6, which gets none. This is why level 6 is the
     * only level where position 0 is a data row.
     */
    private fun addHeaderRow() {
        if (selectLevel != 6 && selectLevel != 7) {
            listItems.add(SelectInfo(isHeader = true))
        }
        if (selectLevel == 7) {
            listItems.add(SelectInfo(isHeader = true))
        }
    }

    fun onContactClick(position: Int) {
        // Position 0 holds the header except at level 6. Header rows, the type-4 title row and, at
        // level 0, the self and `userId` rows cannot be tapped.
        if (position <= 0 && selectLevel != 6) {
            return
        }
        val con = listItems[position]
        if (con.isHeader) {
            return
        }
        if (con.type == 4) {
            return
        }
        if (selectLevel == 0) {
            if (LoginManager.isSameUser(con.user_id, con.staff_id)) {
                return
            }
            if (userId != 0L && con.user_id == userId) {
                return
            }
        }
        // Levels 2 and 5 refuse a new selection once 50 entries are cached; deselecting a row is
        // still allowed because the check needs selected to be 0.
        if (selectLevel == 2 && con.selected == 0 && SelectInfoCache.getSelectedList().size >= 50) {
            view.toastMsg(appContext.getString(R.string.c_max_50))
            return
        }
        if (selectLevel == 5 && con.selected == 0 && SelectInfoCache.getSelectedList().size >= 50) {
            view.toastMsg(appContext.getString(R.string.c_max_50))
            return
        }
        // Level 3 keeps a single selection: all rows and the cache are cleared and the tapped row
        // becomes 1. Tapping an already selected row therefore keeps it selected. A room whose id
        // equals `userId` is refused when isRoom is set.
        if (selectLevel == 3) {
            if (isRoom && con.isRoom && userId == con.user_id) { // 自己所在群
                view.toastMsg(appContext.getString(R.string.c_no_groupself))
                return
            }
            listItems.forEach { it.selected = 0 }
            SelectInfoCache.clear()
            con.selected = 1
        } else if (selectLevel == 1) {
            // At level 1 a row holding 2 cannot be toggled; otherwise 0 and 1 swap.
            if (con.selected == 2) { // 禁用
                return
            }
            con.selected = if (con.selected == 0) 1 else 0
        } else {
            // Levels 6 and 7 cap new selections at 5. Example: with 5 cached, tapping an
            // unselected row shows a toast, while tapping a selected row deselects it.
            if ((selectLevel == 7 || selectLevel == 6) && con.selected == 0 && SelectInfoCache.getSelectedList().size >= 5) {
                view.toastMsg(appContext.getString(R.string.c_max_5))
                return
            }
            con.selected = if (con.selected == 0) 1 else 0
        }
        // The cache takes the row's new flag before the view is refreshed from it.
        SelectInfoCache.updateSelection(con)
        if (selectLevel != 3) {
            view.showRemovedList(SelectInfoCache.getSelectedList())
        } else {
            view.showAddedList(SelectInfoCache.getSelectedList())
        }
        view.hideSelection()
    }

    /**
     * At level 0 the logged-in user and the userId entry cannot be removed and are forced back to
     * selected. Any other entry is deselected, and the rows are re-synced.
     */
    fun toggleSelection(info: SelectInfo) {
        if (selectLevel == 0
                && (LoginManager.isSameUser(info.user_id, info.staff_id) || (userId != 0L && info.user_id == userId))) {
            info.selected = 1
            SelectInfoCache.updateSelection(info)
            return
        }
        // refreshSelection then recomputes every row's flag from the updated cache.
        info.selected = 0
        SelectInfoCache.updateSelection(info)
        refreshSelection()
    }

    /**
     * Header positions 1, 2 and 3 open the organization, contact and room pickers with the same
     * forwarded state; any other position does nothing.
     */
    fun onHeaderItemClick(position: Int) {
        when (position) {
            1 -> {
                val intent33 = Intent()
                intent33.putExtra("key_is_room", isRoom)
                intent33.putExtra("key_user_id", userId)
                intent33.putExtra("key_select_level", selectLevel)
                intent33.putExtra("key_message_id", messageId)
                intent33.putExtra("key_room_id", roomId)
                intent33.putExtra("key_level", level)
                intent33.putExtra("key_permit_required", isPermitRequired)
                intent33.putExtra("key_staff_id", staffId)
                intent33.putExtra("key_message_id_more", messageIdMore)
                intent33.putExtra("key_forward_is_pack", isForwardIsPack)
                intent33.putExtra("key_transpond_from_web", isTranspondFromWeb)
                intent33.putExtra("key_cloud_ids", cloudIds)
                intent33.putExtra("key_send_msg_on_h5", isSendMsgOnH5)
                ChatNavigator.instance.startActivitySafe(view, SelectOrganizationActivity::class.java, intent33)
            }
            2 -> {
                val intent = Intent()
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
                ChatNavigator.instance.startActivitySafe(view, SelectContactActivity::class.java, intent)
            }
            3 -> {
                val intent22 = Intent()
                intent22.putExtra("key_is_room", isRoom)
                intent22.putExtra("key_user_id", userId)
                intent22.putExtra("key_select_level", selectLevel)
                intent22.putExtra("key_message_id", messageId)
                intent22.putExtra("key_room_id", roomId)
                intent22.putExtra("key_level", level)
                intent22.putExtra("key_permit_required", isPermitRequired)
                intent22.putExtra("key_staff_id", staffId)
                intent22.putExtra("key_message_id_more", messageIdMore)
                intent22.putExtra("key_forward_is_pack", isForwardIsPack)
                intent22.putExtra("key_transpond_from_web", isTranspondFromWeb)
                intent22.putExtra("key_cloud_ids", cloudIds)
                intent22.putExtra("key_send_msg_on_h5", isSendMsgOnH5)
                ChatNavigator.instance.startActivitySafe(view, SelectRoomActivity::class.java, intent22)
            }
        }
    }

    /**
     * Opens the room-member picker for the tapped row, sending its user_id as key_room_id and its
     * name as key_room_name. The other extras are the same ones the header picks forward. The
     * position must be a valid index into listItems.
     */
    fun onMoreClick(position: Int) {
        val info = listItems[position]
        val intent = Intent()
        intent.putExtra("key_is_room", isRoom)
        intent.putExtra("key_user_id", userId)
        intent.putExtra("key_select_level", selectLevel)
        intent.putExtra("key_message_id", messageId)
        intent.putExtra("key_room_id", info.user_id)
        intent.putExtra("key_level", level)
        intent.putExtra("key_permit_required", isPermitRequired)
        intent.putExtra("key_staff_id", staffId)
        intent.putExtra("key_message_id_more", messageIdMore)
        intent.putExtra("key_forward_is_pack", isForwardIsPack)
        intent.putExtra("key_transpond_from_web", isTranspondFromWeb)
        intent.putExtra("key_cloud_ids", cloudIds)
        intent.putExtra("key_room_name", info.name) // SelectRoomMemberActivity
        intent.putExtra("key_send_msg_on_h5", isSendMsgOnH5)
        ChatNavigator.instance.startActivitySafe(view, SelectRoomMemberActivity::class.java, intent)
    }
}

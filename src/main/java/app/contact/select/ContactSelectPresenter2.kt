/*
 * Selects chat room members under rules chosen by selectLevel. Level 0 protects the logged-in user
 * and the userId member, level 3 keeps a single selection, levels 2 and 5 cap additions at 50,
 * level 7 caps them at 5, and level 1 leaves entries flagged 2 alone. handleIntent reads the room
 * name, passes the view the contacts list and the cached selection, then calls showContacts.
 * showContacts loads the members, marks entries that are already cached and shows the room name
 * with the member count. Level 3 refreshes through showAddedList; other levels use
 * showRemovedList.
 */
package app.contact.select

import android.content.Intent
import app.chat.callback.RoomView
import app.chat4.ChatRoomMemberLoader
import app.chat5.LoginManager
import app.chat5.SelectInfoCache
import app.model.SelectInfo
import app.tipdialog.TipDialogHelper
import com.fennoza.contact.R

class ContactSelectPresenter2 : ForwardPresenter<RoomView, ChatRoomMemberLoader>() {
    private var contacts: MutableList<SelectInfo> = ArrayList()
    private var roomName = ""

    private fun matchSelection(any: SelectInfo) {
        if (SelectInfoCache.instance.getSelectedList().contains(any)) {
            any.selected = 1
        }
    }

    /**
     * At level 3 every flag is reset before cached entries are marked again, so within contacts
     * exactly the cached entries stay selected. At other levels flags are only raised. Keywords
     * are always cleared.
     */
    fun updateSelection() {
        contacts.forEach { item ->
            when (item) {
                is SelectInfo -> {
                    if (selectLevel == 3){
                        item.selected = 0
                    }
                    if (SelectInfoCache.instance.getSelectedList().contains(item)) {
                        item.selected = 1
                    }
                    item.keyword = ""
                }
            }
        }

        if (selectLevel == 3){
            view.showAddedList(SelectInfoCache.instance.getSelectedList())
        } else {
            view.showRemovedList(SelectInfoCache.instance.getSelectedList())
        }

        view.hideSelection()
    }

    override fun createModel(): ChatRoomMemberLoader {
        return ChatRoomMemberLoader()
    }

    fun showContacts() {
        // The dialog is dismissed in the subscriber, whether the load succeeds or fails.
        TipDialogHelper.show(view)
        model.loadListNet(roomId)
            .doOnSuccess {
                for (item in it) {
                    matchSelection(item)
                }
            }
            .compose(createFlow())
            .subscribe { d, e ->
                if (d != null && e == null) {
                    contacts.addAll(d)
                    // For example, roomName "Team" with 12 loaded members shows "Team(12)".
                    view.showRoomName("$roomName(${d.size})")
                    view.hideSelection()
                    view.showRemovedList(SelectInfoCache.instance.getSelectedList())
                }
                TipDialogHelper.dismiss(view)
            }
    }
    fun selectItem(position: Int) {
        val info = contacts[position]

        // At level 0, tapping the logged-in user or the userId member does nothing; a userId of 0
        // turns off the second check.
        if (selectLevel == 0 && (LoginManager.instance.isSameUser(info.user_id,info.staff_id) ||
                    (userId != 0L && info.user_id == userId)
                    )
        ) {
            return
        } else if (selectLevel == 3){
            // only a single item may stay selected at this level
            contacts.forEach { item ->
                when (item) {
                    is SelectInfo -> {
                        item.selected = 0
                    }
                }
            }

            // The cache is emptied and the tapped entry is set to 1 instead of toggled, so tapping
            // the selected entry again keeps it selected.
            SelectInfoCache.instance.clear()
            info.selected = 1
        } else if (selectLevel == 2 && info.selected == 0 && SelectInfoCache.instance.getSelectedList().size >= 50) {
            view.toastMsg(getAppContext().getString(R.string.c_max_50))
            return
        } else if (selectLevel == 5 && info.selected == 0 && SelectInfoCache.instance.getSelectedList().size >= 50) {
            view.toastMsg(getAppContext().getString(R.string.c_max_50))
            return
        } else if (selectLevel == 1) {
            // At level 1, entries flagged 2 can never be toggled.
            if (info.selected == 2) {
                return
            } else {
                info.selected = if (info.selected == 0) 1 else 0
            }
        } else if (selectLevel == 7 && info.selected == 0 && SelectInfoCache.instance.getSelectedList().size >= 5) {
            view.toastMsg(getAppContext().getString(R.string.c_max_5))
            return
        } else {
            info.selected = if (info.selected == 0) 1 else 0
        }

        view.hideSelection()
        val cache = SelectInfoCache.instance
        cache.updateSelection(info)

        if (selectLevel == 3){
            view.showAddedList(cache.getSelectedList())
        } else {
            view.showRemovedList(cache.getSelectedList())
        }
    }


    fun deselectItem(info: SelectInfo) {
        // At level 0 the logged-in user's entry and the userId member are forced back to selected
        // and the method returns before the list is refreshed.
        if (selectLevel == 0 && (LoginManager.instance.isSameUser(info.user_id,info.staff_id) || (userId != 0L && info.user_id == userId))) {
            info.selected = 1
            val cache = SelectInfoCache.instance
            cache.updateSelection(info)
            return
        }

        // Other levels clear the flag and then resync every item through updateSelection.
        info.selected = 0
        val cache = SelectInfoCache.instance
        cache.updateSelection(info)
        updateSelection()
    }


    /**
     * Unlike selectItem(position), this refreshes through updateSelection, which also clears
     * keywords and picks the added or removed list.
     */
    fun selectItem(info: SelectInfo) {
        if (selectLevel == 0 && (LoginManager.instance.isSameUser(info.user_id,info.staff_id) ||
                    (userId != 0L && info.user_id == userId)
                ))
        {
            return
        } else if (selectLevel == 2 && info.selected == 0 && SelectInfoCache.instance.getSelectedList().size >= 50){
            view.toastMsg(getAppContext().getString(R.string.c_max_50))
            return
        } else if (selectLevel == 5 && info.selected == 0 && SelectInfoCache.instance.getSelectedList().size >= 50){
            view.toastMsg(getAppContext().getString(R.string.c_max_50))
            return
        } else if (selectLevel == 1 && info.selected == 2) {
            return
        }

        // If info is in contacts, it was just reset to 0, so the toggle below sets it to 1. The
        // level 7 cap is checked only outside level 3.
        if (selectLevel == 3){
            contacts.forEach { item ->
                when (item) {
                    is SelectInfo -> {
                        item.selected = 0
                    }
                }
            }

            SelectInfoCache.instance.clear()
        } else if (selectLevel == 7 && info.selected == 0 && SelectInfoCache.instance.getSelectedList().size >= 5){
            view.toastMsg(getAppContext().getString(R.string.c_max_5))
            return
        }

        info.selected = if (info.selected == 0) 1 else 0
        val cache = SelectInfoCache.instance
        cache.updateSelection(info)
        updateSelection()
    }


    fun searchMember(keyword: String) {
        // An empty result passes false to setLoading; an error or a null result shows a null list.
        model.filterMemberList(keyword, contacts)
            .compose(createFlow())
            .subscribe { d, e ->
                if (d != null && e == null) {
                    view.showSelectedList(d)
                    view.setLoading(d.size > 0)
                } else {
                    view.showSelectedList(null)
                }
            }
    }

    fun clearSearchInput() {
        contacts.forEach { item ->
            when (item) {
                is SelectInfo -> {
                    item.keyword = ""
                }
            }
        }
        view.setLoading(true)
        view.hideSelection()
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        roomName = intent.getStringExtra("key_room_name") ?: ""
        view.showLevelItems(selectLevel, contacts)
        // Level 3 passes the cache only as the added list; other levels pass it to both the
        // pending and removed lists.
        if (selectLevel == 3){
            view.showAddedList(SelectInfoCache.instance.getSelectedList())
        } else {
            view.showPendingList(SelectInfoCache.instance.getSelectedList())
            view.showRemovedList(SelectInfoCache.instance.getSelectedList())
        }

        showContacts()
        view.showRoomName(roomName)
    }
}

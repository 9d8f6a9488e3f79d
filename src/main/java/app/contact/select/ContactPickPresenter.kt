/*
 * Runs a contact picker. handleIntent passes the view the contacts list instance and the cached
 * selection, then loads room or single entries depending on isRoom. Entries already in
 * SelectInfoCache are marked selected before they are appended to contacts. Each tap toggles an
 * entry's selected flag and syncs it to SelectInfoCache, with at most five selected. close2 posts
 * ContactsPickedEvent and finishes the screen.
 */
package app.contact.select

import android.app.Activity
import android.content.Intent
import app.chat.callback.ShowListView
import app.chat4.ContactListLoader
import app.chat5.SelectInfoCache
import app.event.ContactsPickedEvent
import app.model.SelectInfo
import app.util2.RxBus
import com.fennoza.contact.R

class ContactPickPresenter : ForwardPresenter<ShowListView, ContactListLoader>() {
    /**
     * Filled only by the load callbacks; selectItem(position) indexes into it, so positions must
     * follow this list's order.
     */
    private val contacts: MutableList<SelectInfo> = ArrayList()

    /**
     * Only raises the flag, never clears it, so entries missing from the cache keep the value they
     * were loaded with.
     */
    private fun matchSelection(item: SelectInfo) {
        if (SelectInfoCache.instance.getSelectedList().contains(item)) {
            item.selected = 1
        }
    }

    /**
     * At selectLevel 3 each flag is reset first, so only cached entries stay selected; at other
     * levels flags are only raised. Every keyword is cleared.
     */
    fun updateSelection() {
        contacts.forEach { item ->
            if (selectLevel == 3){
                item.selected = 0
            }
            if (SelectInfoCache.instance.getSelectedList().contains(item)) {
                item.selected = 1
            }
            item.keyword = ""
        }

        view.showRemovedList(SelectInfoCache.instance.getSelectedList())
        view.hideSelection()
    }

    fun close2() {
        RxBus.instance.post(ContactsPickedEvent())
        (view as Activity).finish()
    }

    override fun createModel(): ContactListLoader {
        return ContactListLoader()
    }

    fun showAddressBox() {
        model.loadRoomList(userId)
            .doOnSuccess {
                for (item in it) {
                    matchSelection(item)
                }
            }
            .compose(createFlow())
            .subscribe { d, e ->
                if (d != null && e == null) {
                    // On an error or a null result, contacts stays unchanged and the view is not
                    // refreshed.
                    contacts.addAll(d)
                    view.hideSelection()
                    view.showRemovedList(SelectInfoCache.instance.getSelectedList())
                }
            }
    }

    fun showSessionBox() {
        model.loadSingleList(userId)
            .doOnSuccess {
                for (item in it) {
                    matchSelection(item)
                }
            }
            .compose(createFlow())
            .subscribe { d, e ->
                if (d != null && e == null) {
                    contacts.addAll(d)
                    view.hideSelection()
                    view.showRemovedList(SelectInfoCache.instance.getSelectedList())
                }
            }
    }

    fun selectItem(position: Int) {
        val info = contacts[position]

        // The cap only blocks adding. With five cached entries, selecting a sixth shows the toast,
        // but a deselect still goes through.
        if (info.selected == 0 && SelectInfoCache.instance.getSelectedList().size >= 5) {
            view.toastMsg(getAppContext().getString(R.string.c_max_5))
            return
        }

        info.selected = if (info.selected == 0) 1 else 0
        view.hideSelection()
        val cache = SelectInfoCache.instance
        cache.updateSelection(info)
        view.showRemovedList(cache.getSelectedList())
    }

    fun selectItem(info: SelectInfo) {
        if (info.selected == 0 && SelectInfoCache.instance.getSelectedList().size >= 5) {
            view.toastMsg(getAppContext().getString(R.string.c_max_5))
            return
        }

        info.selected = if (info.selected == 0) 1 else 0
        view.hideSelection()
        val cache = SelectInfoCache.instance
        cache.updateSelection(info)
        view.showRemovedList(cache.getSelectedList())
    }

    fun deselectItem(info: SelectInfo) {
        info.selected = 0
        val cache = SelectInfoCache.instance
        cache.updateSelection(info)
        updateSelection()
    }

    fun searchMember(keyword: String) {
        // Filters contacts. A non-empty result passes true to setLoading and an empty one passes
        // false; an error shows a null list.
        model.searchContacts(keyword, contacts)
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
            item.keyword = ""
        }
        view.setLoading(true)
        view.hideSelection()
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        view.showShowList(contacts)
        view.showPendingList(SelectInfoCache.instance.getSelectedList())
        if (isRoom) {
            showAddressBox()
        } else {
            showSessionBox()
        }
    }
}

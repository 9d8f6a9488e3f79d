/*
 * Presents a group's members for picking users to regroup: handleIntent reads the group id, hands
 * the view the displayMembers list once, and loadMembers fills both allMembers and displayMembers
 * from the repository. Searching replaces only displayMembers, and resetSearch restores it from
 * allMembers, so allMembers keeps the full roster. Selection lives on each UserProfile and in the
 * shared SelectedUserCache, which is cleared on entry. confirmRegroup forwards only when that
 * cache holds at least one user, and a GroupSyncEvent on RxBus closes the view.
 */
package app.contact.select

import android.content.Intent
import app.base.BasePresenter
import app.chat.callback.SearchResultView
import app.chat.navigation.ChatNavigator
import app.event.GroupSyncEvent
import app.model.SelectedUserCache
import app.chat6.UserProfile
import app.chat4.GroupMemberRepository
import com.fennoza.contact.ContactRegroupActivity
import app.util2.RxBus
import app.util2.bindDisposable

class ContactRegroupPresenter : BasePresenter<SearchResultView, GroupMemberRepository>() {
    private var userId = 0L
    var allMembers: MutableList<UserProfile> = ArrayList()
    var displayMembers: MutableList<UserProfile> = ArrayList()

    override fun createModel() = GroupMemberRepository()

    override fun handleIntent(intent: Intent) {
        val name = intent.getStringExtra("key_name")
        userId = intent.getLongExtra("key_user_id", 0L)
        // The view keeps this same list object, so later code changes displayMembers in place with
        // clear and addAll instead of assigning a new list.
        view.showResults(name, displayMembers)
        SelectedUserCache.clearList()
        loadMembers(userId)
        // bindDisposable ties this subscription to the presenter, and every GroupSyncEvent
        // finishes the screen.
        RxBus.getSubject().ofType(GroupSyncEvent::class.java)
            .subscribe {
                view.finish()
            }.bindDisposable(this)
    }

    fun loadMembers(gid: Long) {
        model.loadGroupMembers(gid)
            .compose(bindLifecycle())
            .subscribe { data, t ->
                if (data != null && t == null) {
                    allMembers.clear()
                    displayMembers.clear()
                    displayMembers.addAll(data)
                    allMembers.addAll(data)
                    // The count passed to the view is the number of cached selections, not the
                    // number of members.
                    view.update(SelectedUserCache.retList.size)
                }
            }
    }

    fun toggleSelection(position: Int) {
        // position indexes displayMembers, so during a search it points into the filtered results
        // rather than the full roster.
        val user = displayMembers[position]
        user.selected = !user.selected
        SelectedUserCache.updateRetList(user)
        view.update(SelectedUserCache.retList.size)
    }

    fun confirmRegroup() {
        if (SelectedUserCache.retList.size == 0) {
            return
        }
        val intent = Intent().apply { putExtra("key_user_id", userId) }
        ChatNavigator.instance.navigate(view, ContactRegroupActivity::class.java, intent)
    }

    fun search(keyword: String) {
        model.searchMembers(keyword)
            .compose(bindLifecycle())
            .subscribe { usersList, t ->
                if (usersList != null && t == null) {
                    displayMembers.clear()
                    displayMembers.addAll(usersList)
                    view.update(SelectedUserCache.retList.size)
                }
            }
    }

    fun resetSearch() {
        displayMembers.clear()
        allMembers.forEach {
            // Each member's keyword is reset before the full list is shown again.
            it.keyword = ""
        }
        displayMembers.addAll(allMembers)
        view.update(SelectedUserCache.retList.size)
    }
}

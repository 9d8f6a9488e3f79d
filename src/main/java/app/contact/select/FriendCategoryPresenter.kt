/*
 * Lists a friend's categories and moves friends into a chosen one. handleIntent reads key_user_id
 * and loads allCategories, then copies it into filteredCategories. Searches replace
 * filteredCategories, and clearSearch restores it from allCategories. moveToCategory sends the
 * update, then rewrites cate_id for each friend in SelectedUserCache. It saves them in one
 * transaction, clears that cache and posts GroupSyncEvent before the screen finishes.
 */
package app.contact.select

import android.content.Intent
import app.base.BasePresenter
import app.chat.callback.GroupListView
import app.chat4.ContactGroupStore
import app.chat6.FriendGroupItem
import app.database.DbManager
import app.event.GroupSyncEvent
import app.model.SelectedUserCache
import app.tipdialog.TipDialogHelper
import app.util2.RxBus

class FriendCategoryPresenter : BasePresenter<GroupListView, ContactGroupStore>() {
    private var friendId: Long = 0
    var allCategories: MutableList<FriendGroupItem> = ArrayList()
    private var filteredCategories: MutableList<FriendGroupItem> = ArrayList()

    override fun createModel(): ContactGroupStore {
        return ContactGroupStore()
    }

    fun loadAllCategories(id: Long) {
        model.loadGroup(id)
            .compose(createFlow())
            .subscribe { d, e ->
                if (d != null && e == null) {
                    allCategories = d
                    filteredCategories.addAll(allCategories)
                    view.showGroupList(d)
                }
            }
    }

    fun moveToCategory(mSelectPosition : Int) {
        // The position indexes filteredCategories, the list the search shows. An out-of-range
        // position returns before the dialog appears.
        val target = filteredCategories.getOrNull(mSelectPosition) ?: return
        TipDialogHelper.show(view)
        model.updateContact(friendId, target)
            .doOnSuccess {
                val list = SelectedUserCache.getRetList()
                list.forEach {
                    val friend = it.friend
                    friend.cate_id = target.id.toLong()
                }
                DbManager.getSession().friendDao.updateInTx(list)
                SelectedUserCache.clearList()

                RxBus.instance.post(GroupSyncEvent())
            }
            .compose(createFlow())
            .subscribe {d, e ->
                TipDialogHelper.dismiss(view)
                if (d != null && e == null) {
                    view.finish()
                }
            }
    }

    fun searchCategories(keyword : String) {
        model.searchContacts(keyword)
            .compose(createFlow())
            .subscribe{d, e ->
                if (d != null && e == null) {
                    filteredCategories.clear()
                    filteredCategories.addAll(d)
                    view.showGroupList(filteredCategories)
                }
            }
    }

    fun clearSearch() {
        // Keywords are cleared only on allCategories; filteredCategories is then rebuilt from it.
        allCategories.forEach { item ->
            item.keyword = ""
        }
        filteredCategories.clear()
        filteredCategories.addAll(allCategories)
        view.showGroupList(filteredCategories)
    }

    override fun handleIntent(intent: Intent) {
        friendId = intent.getLongExtra("key_user_id", 0)
        loadAllCategories(friendId)
    }
}

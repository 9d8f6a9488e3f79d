/*
 * Lets the user choose one of their contact groups to put a friend into. handleIntent starts a
 * chain that loads the friend's profile first and then the group list. Because of that order,
 * friendItem is set before findFriendGroupIndex marks the friend's current group as preselected.
 * If either load fails, a toast shows and the screen closes. addToGroup sends the chosen group
 * together with the friend and, on success, returns RESULT_OK to the calling activity.
 */
package app.contact

import android.app.Activity
import android.content.Intent
import app.base.BasePresenter
import app.chat.listener.MoveInGroupView
import app.chat2.ContactGroupRepository
import app.chat6.FriendGroupItem
import app.chat6.UserProfile
import app.util2.DebugLog
import app.util2.ErrorToast

class FriendGroupPresenter : BasePresenter<MoveInGroupView, ContactGroupRepository>() {

    private val groupItems = arrayListOf<FriendGroupItem>()
    private lateinit var friendItem: UserProfile

    /**
     * Returns the index of the group whose id equals the friend's cate_id. It returns -1 when
     * friend is null or no group matches. Example: cate_id 7 with group ids [3, 7] gives 1.
     */
    private fun findFriendGroupIndex(): Int {
        for (i in 0 until groupItems.size) {
            val cateId = friendItem.friend?.cate_id ?: -1
            if (cateId == groupItems[i].id) {
                return i
            }
        }

        return -1
    }

    private fun loadFriend(friendId: Long) {
        model.getUserInfo(friendId)
            .compose(createFlow())
            .subscribe { item, error ->
                if (item != null && error == null) {
                    friendItem = item
                    // Groups are requested only after friendItem is assigned, because
                    // findFriendGroupIndex reads it.
                    loadGroups()
                } else {
                    ErrorToast.showErrorToast("load loadContactFriend fail")
                    view.onBackPressed()
                }
            }
    }

    private fun loadGroups() {
        model.getContactGroups()
            .compose(createFlow())
            .subscribe { items, error ->
                if (items != null && error == null) {
                    DebugLog.debug("load ContactGroupItem list success")
                    // Clearing before addAll makes a repeated load replace the list instead of
                    // appending to it.
                    groupItems.clear()
                    groupItems.addAll(items)
                    view.showSelectableList(groupItems, findFriendGroupIndex())
                } else {
                    ErrorToast.showErrorToast("load ContactGroupItem list fail")
                    view.onBackPressed()
                }
            }
    }

    fun addToGroup(selectPosition: Int) {
        // A negative position means nothing is selected, and no request is made.
        if (selectPosition >= 0) {
            val item = groupItems[selectPosition]
            model.addFriendToGroup(item, friendItem)
                .compose(createFlow())
                .subscribe { _, error ->
                    if (error == null) {
                        finishWithResult()
                    }
                }
        }
    }

    private fun finishWithResult() {
        // view must be an Activity subclass, otherwise this cast throws ClassCastException.
        val activity = view as Activity
        val intent = Intent()
        // The extra stored under key_user_id holds friend.cate_id, not a user id. The !! throws if
        // friend is null.
        intent.putExtra("key_user_id", friendItem.friend!!.cate_id)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.onBackPressed()
    }

    override fun handleIntent(intent: Intent) {
        // A missing extra gives id 0, and that id is still requested.
        loadFriend(intent.getLongExtra("key_user_id", 0))
    }

    override fun createModel(): ContactGroupRepository {
        return ContactGroupRepository()
    }


}

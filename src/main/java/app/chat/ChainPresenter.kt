/*
 * Drives a screen that creates, edits or deletes a word chain in a chat room, keeping the rows
 * shown by a recycler adapter and sending changes through ChatNoticeApi. handleIntent must run
 * first: it reads the room and chain ids and seeds the list with a header row (type 0) and a
 * trailing add row (type 2). For an existing chain it then loads the entries between them.
 * bindAdapter routes row clicks to onAddItem and onItemRemoved, which edit the list and notify the
 * adapter. onSaveClick creates or updates the chain, confirmDelete leaves or deletes it, and each
 * successful write posts ChainChangedEvent before closing the view.
 */
package app.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.FragmentActivity
import app.chat5.LoginManager
import app.chat5.SelectInfoCache
import app.chat5.UserInfoHelper
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat.span.WarnDialog
import app.event.ChainChangedEvent
import app.chat6.UserProfile
import app.model.ChainContent
import app.model.SelectInfo
import app.model.WordChain
import app.model.WordChainDetail
import app.chat7.ChatNoticeApi
import app.recycler.BaseRecyclerAdapter
import app.room.callback.ContactListView
import app.util2.ErrorToast
import app.util2.RxBus
import chat.adapter.WordChainAddAdapter
import chat.adapter.WordChainItem
import chat.adapter.WordChainResultItem
import com.fennoza.chat.R

/**
 * Silences the lint warning for ignored return values, because every subscribe call below drops
 * its Disposable.
 */
@SuppressLint("CheckResult")
class ChainPresenter : BasePresenter<ContactListView, ChatNoticeApi>() {

    private var roomId: Long = 0
    /**
     * Zero means a chain being created; a positive value is the chain to load, update or delete.
     */
    private var chainId: Long = 0
    /**
     * Backing list shared with the adapter, with the type 0 header first, the type 2 add row last
     * and type 1 entries between them, so positions here are adapter positions.
     */
    private val items = mutableListOf<WordChain>()
    /**
     * Ids of entries removed while editing an existing chain, sent with updateChain so the server
     * can drop them.
     */
    private val deletedIds = mutableListOf<Long>()
    /**
     * Set to false before leaving after a load failure, a save or a confirmed delete, and set to
     * true when leaving a new chain from confirmDelete.
     */
    var canExit = true
    /**
     * Starts true and is recomputed in applyChainInfo as whether the loaded chain's creator is the
     * logged-in user; confirmDelete only offers deletion when it is true.
     */
    var isSuperAdmin = true
    val isNewChain: Boolean
        get() = chainId == 0L

    override fun handleIntent(intent: Intent) {
        roomId = intent.getLongExtra("key_room_id", 0L)
        chainId = intent.getLongExtra("key_id", 0L)
        // 展示第一项
        items.add(WordChain(type = 0))
        items.add(WordChain(type = 2))
        getView().showContacts(items)

        if (chainId > 0) {
            // 拉取接龙信息
            getModel().getNotice(chainId)
                .compose(createFlow())
                .subscribe { data, error ->
                    if (data != null && error == null) {
                        applyChainInfo(data)
                    } else {
                        // A failed load shows the error and leaves the screen once the dialog is
                        // confirmed.
                        showConfirmDialog(ErrorToast.extractErrorMessage(error), getString(R.string.check)) {
                            canExit = false
                            getView().onBackPressed()
                        }
                    }
                }
        } else {
            getView().showContactLoading()
        }
    }

    fun onItemRemoved(adapter: BaseRecyclerAdapter<WordChain>, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (!isNewChain) {
            // Only existing chains track deletions; a position outside the list records 0.
            deletedIds.add(items.getOrNull(position)?.id ?: 0L)
        }

        items.removeAt(position)
        if (items.isEmpty()) {
            getView().hideContacts()
        } else {
            adapter.notifyItemRemoved(position)
        }
        getView().showContactEmpty()
    }

    fun onAddItem(adapter: BaseRecyclerAdapter<WordChain>, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Inserting at lastIndex puts the new entry just before the add row. For example, [header,
        // add] with lastIndex 1 becomes [header, new, add].
        items.add(items.lastIndex, WordChain(title = getStaffDisplayName(), user_id = LoginManager.instance.userId, type = 1))
        // After the insert the new row sits at the new lastIndex minus 1, which is 2 − 1 = 1 in
        // the example above.
        adapter.notifyItemInserted(items.lastIndex - 1)
        getView().showContactEmpty()
    }

    fun sendChain(title: String, contents: Pair<Boolean, List<String>>) {
        // Only the title list of the pair is sent; the duplicate flag is not read here.
        getModel().createNotice(roomId, title, contents.second)
            .compose(createFlow())
            .subscribe { data, error ->
                if (data != null && error == null) {
                    ErrorToast.showErrorToast(getString(R.string.mvp_send_success))
                    RxBus.getInstance().post(ChainChangedEvent())
                    getView().onBackPressed()
                } else {
                    ErrorToast.extractErrorMessage(error)
                }
            }
    }
    fun submitChain(title: String, contents: Pair<Boolean, List<String>>) {
        // A positive chainId means an existing chain, which is updated with deletions and
        // per-entry ids instead of being created.
        if (chainId > 0) {
            updateChain(title)
        } else {
            sendChain(title, contents)
        }
    }
    fun selectContacts() {
        // 先将已选群友情况写入
        val selectedItems = items.filter {
            // Only entries with a real user id count, and distinct collapses users who added
            // several entries.
            it.type == 1 && it.user_id > 0
        }.map { it.user_id }.distinct().toMutableSet()
        SelectInfoCache.instance.clear()
        val loginInfo = LoginManager.instance
        // The cache is rebuilt from scratch with the current user always marked as selected.
        SelectInfoCache.instance.updateSelection(SelectInfo(user_id = loginInfo.userId, staff_id = loginInfo.loginInfo.staff_id, avatar = loginInfo.getAvatar2(), name = loginInfo.loginInfo.showName, oaName = loginInfo.loginInfo.oaName, selected = 1))
        // Removing the own id keeps the loop from adding the current user a second time.
        selectedItems.remove(loginInfo.userId)
        selectedItems.forEach {
            val item = UserInfoHelper.findUserInfo(it, roomId)
            // Users who cannot be resolved in this room, or who resolve to a non-positive id, are
            // skipped.
            if (item != null && item.id > 0) {
                SelectInfoCache.instance.updateSelection(toSelectItem(item).also { x -> x.selected = 1 })
            }
        }

        val intent = Intent().apply {
            putExtra("key_select_level", 0)
            // 是否自己管理选择数据的清除
            putExtra("key_no_clear_select_mgr", true)
            putExtra("key_room_id", roomId)
        }
        ChatNavigator.instance.startActivityByNameThrottled(getView(), "com.fennoza.contact.SelectNearListActivity", intent)
    }

    override fun createModel(): ChatNoticeApi {
        return ChatNoticeApi()
    }

    fun confirmDelete() {
        // Non-creators can only leave; deletion is offered to the chain's creator alone.
        if (!isSuperAdmin) {
            getView().onBackPressed()
            return
        }
        // A chain that was never saved has nothing on the server, so the screen just closes.
        if (isNewChain) {
            canExit = true
            getView().onBackPressed()
        } else {
            showConfirmDialog(getString(R.string.chat_dialog_delete_chain_tip), getString(R.string.check), getString(R.string.cancel)) {
                canExit = false
                getModel().deleteNotice(chainId)
                    .compose(createFlow())
                    .subscribe { data, error ->
                        if (data != null && error == null) {
                            ErrorToast.showErrorToast(getString(R.string.mvp_delete_success))
                            RxBus.getInstance().post(ChainChangedEvent())
                            getView().onBackPressed()
                        } else {
                            ErrorToast.extractErrorMessage(error)
                        }
                    }
            }
        }
    }

    /**
     * Registers the three row renderers. Tapping an entry row removes it, and tapping the add row
     * appends a new entry owned by the current user.
     */
    fun bindAdapter(adapter: BaseRecyclerAdapter<WordChain>) {
        adapter.registerItemType(WordChainResultItem())
        adapter.registerItemType(WordChainItem().apply {
            clickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                onItemRemoved(adapter, parent, view, position, id)
            }
        })
        adapter.registerItemType(WordChainAddAdapter().apply {
            itemClick = AdapterView.OnItemClickListener { parent, view, position, id ->
                onAddItem(adapter, parent, view, position, id)
            }
        })
    }

    private fun applyChainInfo(t: WordChainDetail) {
        // The loaded chain's metadata is copied onto the seeded header row instead of a new one.
        items.firstOrNull { it.type == 0 }?.apply {
            title = t.title
            user_id = t.user_id
            total = t.total
            nick_name = t.nick_name
            created_at = t.created_at
            id = t.id
            isSuperAdmin = t.user_id == LoginManager.instance.userId
            getView().showContactLoading()
        }
        t?.data?.forEach {
            // Loaded entries become type 1 rows and remember the chain author's user id.
            item -> item.type = 1; item.authorId = t.user_id
        }
        if (t?.data != null) {
            // Entries go in before the trailing add row, keeping the add row last.
            items.addAll(items.lastIndex, t.data!!)
            getView().hideContacts()
        }
    }
    private fun getTitlesAndDuplicate(): Pair<Boolean, List<String>> {
        val titles = mutableListOf<String>()
        var duplicate = false
        items.forEach {
            if (it.type == 1) {
                it.title?.let { t ->
                    if (t.isNotEmpty()) {
                        // The flag is raised only when a title already seen earlier belongs to the
                        // current user. For example, [A by another user, A by me] sets it, but [A
                        // by me, A by another user] does not.
                        if (titles.contains(t) && it.user_id == LoginManager.instance.userId) {
                            duplicate = true
                        }
                        titles.add(t)
                    }
                }
            }
        }
        // Non-empty entry titles in list order, with repeats kept.
        val contents: List<String> = items.filter {
            it.type == 1 && !it.title.isNullOrEmpty()
        }.mapNotNull { it.title }
        return Pair(duplicate, contents)
    }

    private fun getStaffDisplayName(): String {
        val loginInfo = LoginManager.instance
        val staffBrief = loginInfo.loginInfo.staff
        val staffName = staffBrief?.staff_name
        val staffGroupName = staffBrief?.group_name

        // The staff name is preferred and the login user name is the fallback when it is null or
        // empty.
        val userName = if (staffName.isNullOrEmpty()) loginInfo.loginInfo.userName else staffName
        // A non-empty group name is appended after a space, so "name" and "group" give "name
        // group".
        val displayName = when {
            staffGroupName.isNullOrEmpty() -> userName
            else -> "$userName $staffGroupName"
        }
        return displayName
    }

    private fun getFirstTitle(): String {
        // Gives an empty string when the header has no title, which onSaveClick rejects.
        return items.firstOrNull { it.type == 0 }?.title ?: ""
    }
    private fun getChainItems(): List<ChainContent> {
        val contents: MutableList<ChainContent> = mutableListOf<ChainContent>()
        items.forEach {
            if (it.type == 1) {
                it.title?.let { t ->
                    if (t.isNotEmpty()) {
                        // Each non-empty entry keeps its row id, letting updateChain match entries
                        // to existing ones.
                        contents.add(ChainContent(it.id, t))
                    }
                }
            }
        }
        return contents
    }
    fun onSaveClick() {
        val result = getTitlesAndDuplicate()
        val title = getFirstTitle()
        // A chain theme is required; nothing is sent without it.
        if (title.isEmpty()) {
            ErrorToast.showErrorToast(getString(R.string.please_input_chain_theme))
            return
        }
        canExit = false
        submitChain(title, result)
    }

    fun showConfirmDialog(content: String, confirmText: String, cancelText: String? = "", onClick: () -> Unit) {
        val act = getAttachedActivity()
        // The dialog is shown only when the attached activity is a FragmentActivity; otherwise the
        // call does nothing and onClick never runs.
        if (act is FragmentActivity) {
            act?.let {
                // The final flag is true only when cancelText is neither null nor empty, which is
                // the case for confirmDelete but not for the load-failure dialog.
                val dialog = WarnDialog(it, getString(R.string.chat_dialog_title), content, confirmText, cancelText, true, false, !cancelText.isNullOrEmpty())
                dialog.setValidatedCallback {
                    onClick()
                }
                dialog.show(act.supportFragmentManager, "")
            }
        }
    }

    private fun toSelectItem(friendItem: UserProfile): SelectInfo {
        val item = SelectInfo()
        // Users without a friend record get category 0.
        item.cate_id = friendItem.friend?.cate_id ?: 0L
        item.user_id = friendItem.id
        item.staff_id = friendItem.staff_id
        item.avatar = friendItem.avatar
        item.name = friendItem.showName
        item.oaName = friendItem.oaName
        item.identity_type = friendItem.identity_type
        return item
    }

    private fun updateChain(title: String) {
        // Sends the title, the ids removed since loading and the remaining non-empty entries with
        // their ids.
        getModel().updateNotice(chainId, title, deletedIds, getChainItems()).compose(createFlow()).subscribe { data, error ->
            if (data != null && error == null) {
                RxBus.getInstance().post(ChainChangedEvent())
                getView().onBackPressed()
            } else {
                ErrorToast.extractErrorMessage(error)
            }
        }
    }
}

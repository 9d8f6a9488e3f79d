/*
 * Shows a paged list of ding messages and keeps it in step with events on the shared RxBus. Pages
 * come in through loadPage, which raises pageIndex and then either replaces or extends items.
 * Mark-read and delete call the model and, on success, post an event instead of editing items, so
 * the subscriptions made in handleIntent do the local update. Every handler shares items,
 * totalCount and selectedIndex. switchTab reuses the loadMoreEnabled that an earlier loadPage
 * stored, so loadPage must run first.
 */
package app.contact

import android.content.Intent
import android.view.View
import app.base.BasePresenter
import app.chat.listener.DingMsgListView
import app.chat.navigation.ChatNavigator
import app.chat2.ListApi
import app.event.IdEvent
import app.event.IdHolder
import app.event.TypeList
import app.event.VersionStamp
import app.model.DingMessage
import app.util2.EmptyUtils
import app.util2.GsonUtils
import app.util2.RxBus
import app.util2.bindDisposable
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.fennoza.message.DingMsgLookActivity
import com.fennoza.message.R

class DingListPresenter : BasePresenter<DingMsgListView, ListApi>() {

    private val items = mutableListOf<DingMessage>()
    private var selectedIndex = 0
    /**
     * Holds the last page requested; loadPage increments it before the request, so 0 means the
     * next request asks for page 1.
     */
    private var pageIndex = 0
    private var totalCount = 0
    /**
     * Only loadPage assigns this; switchTab before any loadPage throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadMoreEnabled: LoadMoreAdapter.Enabled

    override fun createModel() = ListApi()

    override fun handleIntent(intent: Intent) {
        view.showDingMessages(items)
        val bus = RxBus.instance.subject
        bindDisposable(
            bus.ofType(IdEvent::class.java)
                .compose(createFlow())
                .subscribe {
                // Removes every item with the deleted id and lowers the total by how many went; an
                // emptied list reloads the tab currently shown (view.count) from page 1.
                val toRemove = items.filter { msg -> msg.id == it.id }
                items.removeAll(toRemove)
                totalCount -= toRemove.size
                view.setTotalCount(totalCount)
                if (EmptyUtils.isEmpty(items)) {
                    switchTab(view.count)
                }
            }, this
        )

        bindDisposable(
            bus.ofType(IdHolder::class.java)
                .compose(createFlow())
                .subscribe {
                val currentTab = view.count
                // On tab 2 a read message leaves the list like a deletion; on other tabs it is
                // only flagged read.
                if (currentTab == 2) {
                    val toRemove = items.filter { msg -> msg.id == it.id }
                    items.removeAll(toRemove)
                    totalCount -= toRemove.size
                    view.setTotalCount(totalCount)
                    if (EmptyUtils.isEmpty(items)) {
                        switchTab(currentTab)
                    }
                } else {
                    val msg = items.find { msg -> msg.id == it.id && !msg.read }
                    if (msg != null) {
                        msg.read = true
                        // Also flags the user_read entry whose to_id equals the sender; totalCount
                        // is unchanged, only redisplayed.
                        msg.user_read.find { it.to_id == msg.from_id }?.read = true
                        view.setTotalCount(totalCount)
                    }
                }
            }, this
        )

        bindDisposable(
            bus.ofType(TypeList::class.java)
                .compose(createFlow())
                .subscribe {
                val tab = view.count
                // Reloads only when the event names the tab currently shown.
                if (it.typeList.contains(tab)) {
                    switchTab(tab)
                }
            }, this
        )

        bindDisposable(
            bus.ofType(VersionStamp::class.java)
                .compose(createFlow())
                .subscribe {
                val msg = items.find { msg -> msg.id == it.id }
                if (msg != null) {
                    // Only the timestamp changes; the view is not told here.
                    msg.updated_at = it.updateAt
                }
            }, this
        )
    }

    fun onTabChanged(index: Int) {
        when (index) {
            // Index 0 marks the item last chosen through onItemSelected, and 1 asks the view to
            // confirm deletion.
            0 -> markRead(selectedIndex)
            1 -> view.showDeleteDingMsgAlert()
        }
    }

    fun markRead(position: Int) {
        // An out-of-range position does nothing; on success IdHolder is posted so the handleIntent
        // subscriber updates the list.
        items.getOrNull(position)?.let { msg ->
            model.fetchItem(msg.id).compose(createFlow())
                .subscribe { data, t ->
                if (data != null && t == null) {
                    RxBus.instance.post(IdHolder(msg.id))
                }
            }
        }
    }

    fun onChatClick(position: Int, view: View, item: DingMessage) {
        if (view.id == R.id.tv_chat) {
            // For example, chatroom_id 42 gives "42_true", and chatroom_id 0 with from_id 7 gives
            // "7_false".
            val isGroup = item.chatroom_id > 0L
            // Talk id: "<chatroom or user id>_<isGroup>"
            val key = (if (isGroup) item.chatroom_id else item.from_id).toString() + "_" + isGroup
            val bundle = Intent()
            bundle.putExtra("key_talk_id", key)
            ChatNavigator.instance.startActivityByNameThrottled(this.view,
                "com.fennoza.chat.SingleChatActivity", bundle)
        }
    }

    fun onItemSelected(position: Int) {
        selectedIndex = position
        items.getOrNull(position)?.let { view.showDingMessage(it) }
    }

    fun switchTab(tabType: Int) {
        pageIndex = 0
        loadPage(tabType, loadMoreEnabled)
    }

    fun deleteSelected() {
        // The local removal happens only when the posted IdEvent reaches the subscriber set up in
        // handleIntent.
        items.getOrNull(selectedIndex)?.let { msg ->
            model.removeItem(msg.id).compose(createFlow())
                .subscribe { data, t ->
                if (data != null && t == null) {
                    RxBus.instance.post(IdEvent(msg.id))
                }
            }
        }
    }

    fun openDingDetail(position: Int) {
        items.getOrNull(position)?.let {
            val bundle = Intent()
            bundle.putExtra("key_ding_item", GsonUtils.instance.toJson2(it))
            ChatNavigator.instance.startActivitySafe(view, DingMsgLookActivity::class.java, bundle)
            // An unread message is marked read after its detail screen is started.
            if (!it.read) {
                markRead(position)
            }
        }
    }

    fun openUserInfo(position: Int) {
        val bundle = Intent()
        // A missing position sends user id 0.
        val userId = items.getOrNull(position)?.from_id ?: 0L
        bundle.putExtra("key_user_id", userId)
        ChatNavigator.instance.startActivityByNameThrottled(view,
            "com.fennoza.chat.MateInfoActivity", bundle)
    }

    fun clearAllMessages() {
        // On success, TypeList(listOf(1)) is posted, which reloads if tab 1 is showing, and then
        // the local list and total are emptied.
        model.fetchItem(0L).compose(createFlow())
            .subscribe { data, t ->
            if (data != null && t == null) {
                RxBus.instance.post(TypeList(listOf(1)))
                items.clear()
                totalCount = 0
                view.setTotalCount(totalCount)
            }
        }
    }

    /**
     * 加载分页数据
     */
    fun loadPage(type: Int, loadMore: LoadMoreAdapter.Enabled) {
        // Pre-increment: pageIndex 0 requests page 1, and a page-1 result replaces items while
        // later pages append.
        val page = ++pageIndex
        loadMoreEnabled = loadMore
        model.loadPage(type, page).compose(createFlow())
            .subscribe { data, t ->
            if (data != null && t == null) {
                // Load more stays on only for a full page: 20 rows enable it, 19 disable it.
                loadMoreEnabled.setLoadMoreEnabled(data.ding_list.size >= 20)
                if (page == 1) items.clear()
                items.addAll(data.ding_list)
                totalCount = data.count
            } else {
                loadMoreEnabled.setLoadMoreEnabled(false)
            }
            // Runs on success and failure alike, so a failed load shows the previous total again.
            view.setTotalCount(totalCount)
        }
    }
}

/*
 * Drives the message list. conversationList holds the rows the view shows, with a header item at
 * index 0, and is refilled from the database, the server and bus events. handleIntent gives the
 * lists to the view, subscribes to the bus and the push listener, then loads the local rows and
 * then the server rows; detach undoes the listener and any queued reload. The long-press actions
 * (pin, mute, fold, remark, delete) act on the row saved by showPopupMenu.
 */
package app.contact

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import app.base.BasePresenter
import app.chat.listener.ChatInfoView
import app.chat.navigation.ChatNavigator
import app.chat2.ConversationModel
import app.chat3.ConversationUpdater
import app.chat3.MsgPushHandler
import app.chat5.MessageUtils
import app.chat6.Conversation
import app.chat6.UserProfile
import app.database.DbManager
import app.event.ConversationListEvent
import app.event.OnlineStatus
import app.event.PositionEvent
import app.event.SourceInfo
import app.event.TypedItem
import app.event.UnreadVisibility
import app.event.UserInfoHolder
import app.model.ChatMessage2
import app.util2.DebugLog
import app.util2.ErrorToast
import app.util2.RxBus
import com.fennoza.message.R

/**
 * 会话列表（消息页）：本地数据库先显示，再从服务器刷新；置底（折叠）的会话不在这里显示。
 * 子类 [ConversationPresenter] 只显示折叠的会话。
 */
open class ConversationPresenter2 : BasePresenter<ChatInfoView, ConversationModel>() {

    /**
     * Given to the view in handleIntent and never reassigned, so the view sees every refill.
     * Writes are made under its lock.
     */
    private val conversationList: MutableList<Conversation> = ArrayList()
    private val waitingList: MutableList<ChatMessage2> = ArrayList()
    /**
     * Index of the last long-pressed row, or -1 before any. Each action looks the row up again by
     * this index.
     */
    private var selectedPosition = -1
    private var waitingCount = 0L

    /**
     * Message code for the delayed reload. Removing it before each send keeps at most one reload
     * queued.
     */
    private val refreshWhat = 0x101

    /**
     * The handler runs on the main looper, so a reload requested from a push thread starts on the
     * main thread. Every message is marked handled.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == refreshWhat) {
            loadLocalConversations()
        }
        true
    }

    override fun createModel(): ConversationModel = ConversationModel()

    fun getConversationList(): MutableList<Conversation> = conversationList

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /**
     * Exposed together with getRefreshWhat, so other code can queue the same reload.
     */
    fun getHandler(): Handler = handler

    /**
     * 稍后处理的消息数（列表头显示）
     */
    fun getWaitingCount(): Long = waitingCount

    fun getRefreshWhat(): Int = refreshWhat

    /**
     * For example, three updates 100 ms apart with a delay of 500 ms give one reload, 500 ms after
     * the last update.
     */
    private val conversationListener = object : ConversationUpdater() {
        override fun updateConversations(conList: List<Conversation>?, delay: Long) {
            // 推送带来的会话变化已写入数据库：延迟内的多次更新合并为一次重读
            handler.removeMessages(refreshWhat)
            handler.sendEmptyMessageDelayed(refreshWhat, delay)
        }
    }

    /**
     * Registers this list for conversations changed by pushes; the folding list
     * ([ConversationPresenter]) registers its own listener instead.
     */
    open fun registerListener() {
        MsgPushHandler.addConversationListener(conversationListener)
    }

    open fun unregisterListener() {
        MsgPushHandler.removeConversationListener(conversationListener)
    }

    override fun handleIntent(intent: Intent) {
        // The view gets the list objects before any data arrives; later loads fill these same
        // lists.
        getView().showMemberStatus(conversationList, waitingList)
        registerEvents()
        loadConversationList()
    }

    override fun detach() {
        unregisterListener()
        // Drops any pending reload so that none runs after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.detach()
    }

    /**
     * 订阅会话相关的总线事件，并注册推送监听
     */
    fun registerEvents() {
        registerListener()
        // A full list from the bus goes through the same filtering as a server result.
        RxBus.getInstance().getSubject().ofType(ConversationListEvent::class.java)
            .compose(createFlow())
            .subscribe { event -> updateConversationList(event.conversationList) }
        RxBus.getInstance().getSubject().ofType(TypedItem::class.java)
            .compose(createFlow())
            .subscribe { event ->
                // 0 = 删除，其他类型（置顶、免打扰、更新）从数据库重读
                if (event.type == TypedItem.TYPE_NONE && event.item.talkId != null) {
                    synchronized(conversationList) {
                        conversationList.removeAll { it.talkId == event.item.talkId }
                    }
                    getModel().updateUnreadBadge(conversationList)
                    getViewOrNull()?.onLoadEmpty()
                } else {
                    loadLocalConversations()
                }
            }
        RxBus.getInstance().getSubject().ofType(PositionEvent::class.java)
            .compose(createFlow())
            .subscribe { event -> getModel().markConversationRead(conversationList, event.position) }
        RxBus.getInstance().getSubject().ofType(UserInfoHolder::class.java)
            .compose(createFlow())
            .subscribe { getViewOrNull()?.onLoadEmpty() }
        RxBus.getInstance().getSubject().ofType(OnlineStatus::class.java)
            .compose(createFlow())
            .subscribe { event -> getViewOrNull()?.showOnlineState(event.pcIsOnline, event.stopMsgNotice) }
        // A SourceInfo event repeats the whole load: local rows, then the server.
        RxBus.getInstance().getSubject().ofType(SourceInfo::class.java)
            .compose(createFlow())
            .subscribe { loadConversationList() }
    }

    /**
     * 先读本地数据库，再从服务器拉取会话列表
     */
    fun loadConversationList() {
        // The local rows appear first. The server result replaces them when it arrives; if the
        // server call fails, the local rows stay.
        loadLocalConversations()
        getModel().getConversationList2()
            .compose(createFlow())
            .subscribe { list: List<Conversation>?, error: Throwable? ->
                if (list != null && error == null) {
                    updateConversationList(list)
                } else {
                    DebugLog.debug("MessagePresenter: getConversationList error = " + error?.message)
                    getViewOrNull()?.onLoadEmpty()
                }
            }
        loadWaitingCount()
    }

    private fun loadLocalConversations() {
        // A failed read leaves the list unchanged and does not notify the view.
        getModel().loadConversationListRemote()
            .compose(createFlow())
            .subscribe { list: MutableList<Conversation>?, error: Throwable? ->
                if (list != null && error == null) {
                    updateConversationList(list)
                }
            }
    }

    /**
     * 稍后处理的消息数，显示在列表头部
     */
    private fun loadWaitingCount() {
        getModel().getUnreadCount()
            .compose(createFlow())
            .subscribe { count: Long?, error: Throwable? ->
                if (count != null && error == null) {
                    // Stored only on success, so a failed count keeps the last value, which is 0
                    // at first.
                    waitingCount = count
                    getViewOrNull()?.onLoadEmpty()
                }
            }
    }

    /**
     * 置底的会话收进折叠聊天，其余的加上列表头一起显示
     */
    open fun updateConversationList(newList: List<Conversation>) {
        // Incoming type-2 rows are dropped and one fresh header is put at index 0, so repeated
        // updates never stack headers.
        val result: MutableList<Conversation> = ArrayList()
        var folds = 0
        var show = false
        for (item in newList) {
            if (item.conversation_type == 2) {
                continue
            }
            // Folded rows are left out of the list, but their unread counts are added to the
            // total. For example, folded rows with 3 and 4 unread post UnreadVisibility(7, true);
            // with no folded rows it posts (0, false).
            if (item.is_to_bottom) {
                folds += item.unread
                show = true
            } else {
                result.add(item)
            }
        }
        result.add(0, getModel().getPlaceholderItem())
        // The list is cleared and refilled under the same lock that the delete paths use, so a
        // concurrent delete cannot run between the two steps.
        synchronized(conversationList) {
            conversationList.clear()
            conversationList.addAll(result)
        }
        // The badge counts the whole incoming list, folded rows included, not just the rows shown.
        getModel().updateUnreadBadge(newList)
        RxBus.getInstance().post(UnreadVisibility(folds, show))
        getViewOrNull()?.onLoadEmpty()
    }

    fun onItemClick(position: Int) {
        val item = conversationList.getOrNull(position) ?: return
        // Both pages are opened with the row's talkId as key_talk_id.
        when (item.conversation_type) {
            // 列表头
            2 -> return
            // 系统消息
            1 -> ChatNavigator.instance.startActivityByNameThrottled(
                getView(), "com.fennoza.message.SystemMessageActivity", Intent().putExtra("key_talk_id", item.talkId)
            )
            else -> {
                val intent = Intent()
                intent.putExtra("key_talk_id", item.talkId)
                ChatNavigator.instance.startActivityByNameThrottled(
                    getView(), "com.fennoza.chat.SingleChatActivity", intent
                )
            }
        }
    }

    open fun showPopupMenu(pos: Int, anchor: View) {
        // Stored even when no menu follows; for example, a long-press on the header sets 0.
        setSelectedPosition(pos)
        val con: Conversation = conversationList.getOrNull(pos) ?: return
        if (con.conversation_type == 2) {
            return
        }
        val items = getModel().buildPopupMenu(con, false)
        getView().showItemsView(items, anchor)
    }

    /**
     * Null when the list has shrunk below the stored index, and every action that uses it then
     * does nothing.
     */
    private fun selectedItem(): Conversation? = conversationList.getOrNull(selectedPosition)

    fun toggleTop() {
        val item = selectedItem() ?: return
        // Pin is flipped while mute keeps its value, because one model call sets both.
        updateTopAndIgnore(item, !item.is_to_top, item.is_ignored)
    }

    fun toggleIgnoreStatus() {
        val item = selectedItem() ?: return
        updateTopAndIgnore(item, item.is_to_top, !item.is_ignored)
    }

    private fun updateTopAndIgnore(item: Conversation, top: Boolean, ignore: Boolean) {
        // The loading view is hidden in every outcome. On success the list is reloaded from the
        // database instead of editing the row in place.
        getView().showLoading()
        getModel().updateTopAndIgnore(item, top, ignore)
            .compose(createFlow())
            .subscribe { result: Any?, error: Throwable? ->
                getView().hideLoading()
                if (result != null && error == null) {
                    loadLocalConversations()
                } else {
                    ErrorToast.extractErrorMessage(error)
                }
            }
    }

    open fun updateFolding(folding: Boolean) {
        val item = selectedItem() ?: return
        getView().showLoading()
        // On failure nothing is reloaded or reported; the loading view is hidden in either case.
        getModel().loadFoldingState(item, folding)
            .compose(createFlow())
            .subscribe { response, error: Throwable? ->
                if (response != null && error == null) {
                    loadLocalConversations()
                }
                getView().hideLoading()
            }
    }

    fun openMoveInGroup() {
        val item = selectedItem() ?: return
        val intent = Intent()
        // The first part of the talk id is the peer's user id.
        intent.putExtra("key_user_id", MessageUtils.parseTalkId(item.talkId).first)
        ChatNavigator.instance.startActivityByNameThrottled(
            getView(), "com.fennoza.message.MoveInGroupActivity", intent
        )
    }

    fun showUpdateRemarkDialog() {
        val item = selectedItem() ?: return
        // The dialog is prefilled with the remark, or with the nickname when the remark is null or
        // empty.
        val nickName = if (!item.remark.isNullOrEmpty()) item.remark else item.nick_name
        getView().showTitleInfo(
            getString(R.string.e_pop_update_remark),
            nickName,
            getString(R.string.e_hint_update_remark)
        )
    }

    fun updateRemark(content: String?) {
        val item = selectedItem() ?: return
        val userId = MessageUtils.parseTalkId(item.talkId).first
        // A user missing from the local table is sent as a new profile with only its id set.
        val user = DbManager.getSession().userProfileDao.load(userId) ?: UserProfile().apply { id = userId }
        getView().showLoading()
        getModel().updateRemark(user, content)
            .compose(createFlow())
            .subscribe { result: UserProfile?, error: Throwable? ->
                getView().hideLoading()
                if (result != null && error == null) {
                    // On success the remark, which may be null, is set on the row object and saved
                    // to the conversation table, with no reload.
                    item.remark = content
                    DbManager.getSession().conversationItemDao.insertOrReplace(item)
                    getViewOrNull()?.onLoadEmpty()
                } else {
                    ErrorToast.extractErrorMessage(error)
                }
            }
    }

    fun deleteConversation(deleteMessages: Boolean) {
        val item = selectedItem() ?: return
        getView().showLoading()
        getModel().deleteConversation(item, deleteMessages)
            .compose(createFlow())
            .subscribe { result: Any?, error: Throwable? ->
                getView().hideLoading()
                if (result != null && error == null) {
                    // By its talk id: a reload from the database (a presence or pin event) may have
                    // replaced the list's items since the row was long-pressed.
                    synchronized(conversationList) {
                        conversationList.removeAll { it.talkId == item.talkId }
                    }
                    getModel().updateUnreadBadge(conversationList)
                    getViewOrNull()?.onLoadEmpty()
                } else {
                    ErrorToast.extractErrorMessage(error)
                }
            }
    }

    /**
     * 全部标记为已读
     */
    fun markAllRead() {
        // Only the rows shown are passed, so folded conversations, which are not in the list, are
        // not included.
        getModel().markAllConversationsRead(conversationList)
    }
}

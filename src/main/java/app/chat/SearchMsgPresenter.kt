/*
 * Drives chat-history search for one conversation. handleIntent reads the talk id, user id and
 * room flag, then gives the view the shared messages list, which searchMessages fills page by
 * page. Filter state (keyword, start and end time, selected senders) lives in fields that
 * searchMessages reads and updates. lastMsgId serves as a paging cursor, and searchByKeyword and
 * searchByKeywordAndTime reset it to 0 to start over. The remaining methods act on one item of
 * messages by position: favoriting, copying, saving to cloud storage, previewing it in the chat,
 * or opening SelectNearListActivity.
 */
package app.chat

import android.annotation.SuppressLint
import android.content.Intent
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.chat7.MessageSearchRepository
import app.event.FinishState
import app.chat7.MessageFilter
import app.model.CloudStorageDisk
import app.model.SelectInfo
import app.room.callback.MessageListener
import app.talk.SystemServices
import app.util2.DateFormatter
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.KeyboardUtils2
import app.util2.RxBus
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.fennoza.chat.HistoryMsgDateActivity
import com.fennoza.chat.HistoryMsgFileActivity
import com.fennoza.chat.HistoryMsgImageActivity
import com.fennoza.chat.HistoryMsgLinkActivity
import app.route.ActivityRoutes

/**
 * 搜索聊天记录Presenter
 */
class SearchMsgPresenter : BasePresenter<MessageListener, MessageSearchRepository>() {
    /**
     * The view gets this same instance in handleIntent, so it is only mutated in place; positions
     * coming from the view index into it.
     */
    private val messages = mutableListOf<ChatMsgItem>()
    private var loadMoreListener: LoadMoreAdapter.Enabled? = null
    /**
     * Keyword of the last search that actually ran, reused when setLoadMoreListener triggers a
     * load.
     */
    private var lastKeyword: String? = null
    private var talkId: String = ""
    var userId: Long = 0
    var isRoom: Boolean = false
    /**
     * Paging cursor: 0 starts a fresh search whose result replaces messages; otherwise its value
     * is sent as lastMsgId for the next page.
     */
    private var lastMsgId: Long = 0
    private lateinit var selectList: List<String>
    private var targetSpace: CloudStorageDisk? = null
    private var startTime: Long = 0
    private var endTime: Long = 0
    private var selectedUsers: MutableList<SelectInfo> = mutableListOf()

    override fun createModel(): MessageSearchRepository = MessageSearchRepository()

    override fun handleIntent(intent: Intent) {
        talkId = intent.getStringExtra("key_talk_id") ?: ""
        userId = intent.getLongExtra("key_user_id", 0)
        isRoom = intent.getBooleanExtra("key_is_room", false)
        loadSelectList()
        view.showMessages(messages)
    }

    /**
     * 加载搜索类型列表
     */
    fun loadSelectList() {
        // Search types come synchronously from the model and go straight to the view.
        selectList = model.getSearchTypes()
        view.showKeywords(selectList)
    }

    /**
     * 设置加载更多监听器
     */
    fun setLoadMoreListener(loadMore: LoadMoreAdapter.Enabled) {
        this.loadMoreListener = loadMore
        // Runs a search with the saved filters right away; lastMsgId is kept, so after an earlier
        // page this fetches the following page.
        searchMessages(lastKeyword, startTime, endTime)
    }

    /**
     * 更新开始时间
     */
    fun setStartTime(time: Long) {
        this.startTime = time
    }

    /**
     * 更新结束时间
     */
    fun setEndTime(time: Long) {
        this.endTime = time
    }

    fun getEndTime(): Long {
        return endTime
    }

    fun getStartTime(): Long {
        return startTime
    }

    fun setSelectedUsers(selectedUsers: MutableList<SelectInfo>) {
        this.selectedUsers = selectedUsers
    }

    fun getSelectedUsers(): MutableList<SelectInfo> {
        return selectedUsers
    }

    /**
     * 更新时间范围
     */
    fun updateTimeRange() {
        view.setTimeRange(startTime, endTime)
    }

    /**
     * 根据关键字搜索消息
     */
    fun searchByKeyword(keyword: String) {
        // Resetting the cursor makes the result replace the list instead of being appended.
        lastMsgId = 0
        searchMessages(keyword, startTime, endTime)
    }

    /**
     * 根据关键字和时间范围搜索消息
     */
    fun searchByKeywordAndTime(keyword: String, startTime: Long, endTime: Long) {
        lastMsgId = 0
        searchMessages(keyword, startTime, endTime)
    }

    /**
     * 执行消息搜索
     */
    fun searchMessages(keyword: String?, startTime: Long, endTime: Long) {
        this.startTime = startTime
        this.endTime = endTime

        // With no keyword, no times and no sender filter, nothing is fetched: the list is cleared
        // and the view is told the keyword.
        if (EmptyUtils.isEmptyText(keyword) && startTime <= 0 && endTime <= 0 && EmptyUtils.isEmptyCollection(selectedUsers)) {
            messages.clear()
            view.searchKeyword(keyword)
            return
        }
        // Saved only for searches that run, so clearing the search leaves the previous keyword for
        // setLoadMoreListener.
        lastKeyword = keyword
        val limit = 100
        
        // Times are sent as yyyy-MM-dd strings, so the range works by calendar day. 100 items are
        // requested per page; a full page of 100 keeps load-more enabled, while a shorter or
        // failed page disables it.
        model.searchMessages(
            userId = userId,
            room = isRoom,
            keyword = keyword,
            startTime = DateFormatter.formatTimestamp(startTime, "yyyy-MM-dd"),
            endTime = DateFormatter.formatTimestamp(endTime, "yyyy-MM-dd"),
            lastMsgId = lastMsgId,
            sendSelectList = selectedUsers,
            perPage = limit
        )
        .compose(createFlow())
        .subscribe { t1, t2 ->
            loadMoreListener?.setLoadMoreEnabled((t1?.size ?: 0) >= limit)
            // On a first page the old results are dropped even when the request fails.
            if (lastMsgId == 0L) {
                messages.clear()
            }
            if (t1 != null && t2 == null) {
                // Leaves out items MessageFilter matches, hidden system types and messages with
                // cancelled_by above 0, so a page of 100 can add fewer rows.
                val filteredMessages = t1.filter { !MessageFilter(it) && !SystemServices.isHiddenType(it.type) && it.cancelled_by <= 0 }
                messages.addAll(filteredMessages)
                // The cursor is the id of the last message returned, kept or not. With an empty
                // response it falls back to the last kept message in the list, or 0.
                lastMsgId = t1.lastOrNull()?.id ?: if (messages.size > 0) messages.last().id else 0L
            } else {
                DebugLog.debug("searchMsgItem not found:${t2?.message}")
            }
            // Called after both success and failure, so the view refreshes with the keyword used.
            view.searchKeyword(keyword)
        }
    }

    /**
     * 打开历史消息预览
     */
    fun openHistory(position: Int) {
        val intent = Intent()
        intent.putExtra("key_talk_id", talkId)
        // Positions 0 to 3 open the image, link, file and date history screens; any other value
        // does nothing.
        when (position) {
            0 -> ChatNavigator.instance.startActivitySafe(view, HistoryMsgImageActivity::class.java, intent)
            1 -> ChatNavigator.instance.startActivitySafe(view, HistoryMsgLinkActivity::class.java, intent)
            2 -> ChatNavigator.instance.startActivitySafe(view, HistoryMsgFileActivity::class.java, intent)
            3 -> ChatNavigator.instance.startActivitySafe(view, HistoryMsgDateActivity::class.java, intent)
        }
    }

    /**
     * 收藏消息
     */
    fun favoriteMessage(position: Int) {
        // An out-of-range position is ignored here and in the other per-item actions except
        // openChatPreview.
        val cacheMessageEntity = messages.getOrNull(position) ?: return
        // Success is judged only by getMessageContext emitting a value; the value itself is not
        // used.
        model.getMessageContext(cacheMessageEntity)
            .compose(createFlow())
            .subscribe { t1, t2 ->
            // 处理收藏结果
            if (t1!= null && t2== null) {
                ErrorToast.showErrorToast("收藏成功")

            }else{
                ErrorToast.showErrorToast("收藏失败")
            }
        }
    }

    /**
     * 复制消息
     */
    fun copyMessage(position: Int) {
        val cacheMessageEntity = messages.getOrNull(position) ?: return
        KeyboardUtils2.copyToClipboard(cacheMessageEntity.content)
    }

    /**
     * 保存消息到云盘
     */
    @SuppressLint("CheckResult")
    fun shareToCloudStorage(position: Int) {
        val cacheMessageEntity = messages.getOrNull(position) ?: return
        // 获取个人云盘目录
        model.listSearchRooms()
            .compose(createFlow())
            .doOnSuccess { t1 ->
                t1.forEach { space ->
                    if (space.type == 3) {
                        // The last space of type 3 wins; if none has that type, targetSpace keeps
                        // its value from an earlier call, or null on the first.
                        targetSpace = space
                    }
                }
            }
            .subscribe { t1, t2 ->
            if (t1!=null && t2==null) {
                // 转发到云盘
                val intent = Intent()
                // The same space id goes under both key_space_id and key_person_space_id, and the
                // message content, meta and type travel with it.
                intent.putExtra("key_space_id", targetSpace?.id)
                intent.putExtra("key_more_from", 6)
                intent.putExtra("key_space_type", 3)
                intent.putExtra("key_name", "选择保存目录")
                intent.putExtra("key_person_space_id",targetSpace?.id)
                intent.putExtra("key_msg_content", cacheMessageEntity.content)
                intent.putExtra("key_msg_meta", cacheMessageEntity.meta)
                intent.putExtra("key_msg_type", cacheMessageEntity.type)
                ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.work.CloudStorageShareFileActivity", intent)
            }
        }
    }

    /**
     * 预览聊天消息
     */
    fun openChatPreview(position: Int) {
        // Lets any ChatCloseEventPresenter subscribed on the RxBus close its screen.
        val finishData = FinishState(true)
        RxBus.post(finishData)
        val chatMsgItem = messages.getOrNull(position)
        // 转到预览聊天页面
        val intent = Intent()
        intent.putExtra("key_talk_id", talkId)
        // An out-of-range position still opens the preview, with message id 0.
        intent.putExtra("key_msg_id", chatMsgItem?.id ?: 0L)
        ChatNavigator.instance.startActivityByNameThrottled(view, ActivityRoutes.previewChatActivity, intent)
    }

    /**
     * 打开选择附近列表
     */
    fun openSelectNearList(position: Int) {
        val cacheMessageEntity = messages.getOrNull(position) ?: return
        val intent = Intent()
        // The pair comes from the message's own talkId; its first value goes out as key_user_id
        // and its second as key_is_room.
        val pair = MessageUtils.parseTalkId(cacheMessageEntity.talkId)
        val fromValue = pair.first
        intent.putExtra("key_is_room", pair.second)
        intent.putExtra("key_user_id", fromValue)
        intent.putExtra("key_select_level", 2)
        intent.putExtra("key_message_id", cacheMessageEntity.id)
        ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.contact.SelectNearListActivity", intent)
    }
}

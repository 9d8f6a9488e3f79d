/*
 * Presenter for a chat's list of file messages. It pages one talk's file messages from the model
 * into messages, and handleIntent hands the view that same mutable list, which later loads add to.
 * Paging is keyset style: each load asks for messages before the created_at of the last kept item.
 * searchMessages resets the keyword and the list, then reloads through the same load-more switch,
 * so loadMessages must run once before searchMessages. Row actions index into messages by position
 * to favorite a message, preview it, jump into the chat, save it to cloud storage or forward it
 * through a recent-contact picker.
 */
package app.chat

import android.annotation.SuppressLint
import android.content.Intent
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat.ui.MessageTextFormatter
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.chat7.ChatFileHistory
import app.event.FinishState
import app.model.CloudStorageDisk
import app.room.callback.FileSearchView
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.RxBus
import app.route.ActivityRoutes
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter

/**
 * 聊天文件列表页
 */
class ChatRecordActivity : BasePresenter<FileSearchView, ChatFileHistory>() {
    private val messages: MutableList<ChatMsgItem> = ArrayList()

    /**
     * Set only by loadMessages. searchMessages reuses it, so calling searchMessages before any
     * loadMessages throws UninitializedPropertyAccessException.
     */
    private lateinit var loadMoreEnabled: LoadMoreAdapter.Enabled
    /**
     * 搜索关键字
     */
    private var keyword: String = ""

    /**
     * 会话ID
     */
    private var talkId: String = ""

    private var selectedSpace: CloudStorageDisk? = null
    override fun createModel(): ChatFileHistory {
        return ChatFileHistory()
    }


    /**
     * 收藏文件
     */
    fun favoriteMessage(position: Int) {
        // Indexes messages directly, so position must lie within the current list.
        val chatMsgItem = messages[position]
        model.deleteChatItem(chatMsgItem).compose(createFlow())
            .subscribe { t, throwable ->

                if (t != null && throwable == null ) {
                    ErrorToast.showErrorToast("收藏成功")
                }else{
                    ErrorToast.showErrorToast("收藏失败")
                }
            }

    }


    /**
     * 加载为文件的消息
     */
    fun loadMessages(loadMore: LoadMoreAdapter.Enabled) {
        this.loadMoreEnabled = loadMore
        // An empty list starts from Long.MAX_VALUE, so the first page has no upper bound. Later
        // pages continue from the created_at of the last kept message.
        val lastId = if (EmptyUtils.isEmpty(messages)) {
            Long.MAX_VALUE
        } else {
            messages.last().created_at
        }
        // Load more stays enabled only when the page held at least 100 items. For example, 100
        // enables it and 37 disables it. A null list or an error counts as 0 and disables it.
        model.searchFileMsgs(talkId, lastId, keyword).compose(createFlow())
            .subscribe { list: List<ChatMsgItem>?, throwable: Throwable? ->
                loadMoreEnabled.setLoadMoreEnabled((list?.size ?: 0) >= 100)
                if (list != null && throwable == null) {
                    //过滤掉删除的消息
                    val filter = list.filter {
                        // The size check runs before this filter. A page of 100 that contains
                        // deleted items still keeps load more on, and the next lastId comes from
                        // the last kept item, not the last fetched one.
                        !MessageTextFormatter.isDeletedByUser(it)
                    }
                    messages.addAll(filter)
                    // Both branches call showKeyword, so the view refreshes whether or not the
                    // page loaded. A failure is only logged.
                    view.showKeyword(keyword)
                } else {
                    DebugLog.debug(throwable?.message)
                    view.showKeyword(keyword)
                }
            }
    }

    /**
     * 打开文件预览页面
     */
    fun openFilePreview(position: Int) {
        val intent = Intent()
        // Uses the same talk and message extra keys that ChatMessageDetailActivity reads.
        intent.putExtra("key_talk_id", messages[position].talkId)
        intent.putExtra("key_msg_id", messages[position].id)
        ChatNavigator.getInstance()
            .startActivityByNameThrottled(view, ActivityRoutes.filePreviewActivity, intent)
    }

    /**
     * 打开聊天页面
     */
    fun openChatPage(position: Int) {
        // Unlike the other row actions, an out-of-range position simply returns here.
        val chatMsgItem = messages.getOrNull(position) ?: return
        // FinishState(true) goes out on RxBus before the chat page is launched.
        RxBus.instance.post(FinishState(true))
        val intent = Intent()
        intent.putExtra("key_talk_id", chatMsgItem.talkId)
        intent.putExtra("key_position_msg_id", chatMsgItem.id)
        ChatNavigator.getInstance()
            .startActivityByNameThrottled(view, "com.fennoza.chat.SingleChatActivity", intent)
    }

    /**
     * 转存云盘
     */
    @SuppressLint("CheckResult")
    fun forwardToCloudStorage(position: Int) {
        val chatMsgItem = messages[position]
        // doOnSuccess keeps the last space with type 3 in selectedSpace. If no space has type 3,
        // the earlier value or null stays, and both space id extras carry that.
        model.listRecentTalks()
            .compose(createFlow()).doOnSuccess { list ->
                list.forEach {
                    if (it.type == 3) {
                        selectedSpace = it
                    }
                }
            }
            .subscribe { list, throwable ->

                if (list != null && throwable == null) {
                    // Runs only on success. An error leaves the screen as it is.
                    val intent = Intent()
                    intent.putExtra("key_space_id", selectedSpace?.id)
                    intent.putExtra("key_more_from", 6)
                    intent.putExtra("key_space_type", 3)
                    intent.putExtra("key_name", "选择保存目录")
                    intent.putExtra("key_person_space_id", selectedSpace?.id)
                    intent.putExtra("key_msg_content", chatMsgItem.content)
                    intent.putExtra("key_msg_meta", chatMsgItem.meta)
                    intent.putExtra("key_msg_type", chatMsgItem.type)
                    ChatNavigator.getInstance().startActivityByNameThrottled(
                        view,
                        "com.fennoza.work.CloudStorageShareFileActivity",
                        intent
                    )
                }
            }
    }





    /**
     * 按关键字重新加载
     */
    fun searchMessages(word: String?) {
        // A null word becomes an empty keyword. Clearing messages makes the reload start again
        // from Long.MAX_VALUE.
        this.keyword = word ?: ""
        this.messages.clear()
        loadMessages(loadMoreEnabled)
    }

    /**
     * 打开近期列表选择器
     */
    fun openNearListSelector(position: Int) {
        val item = messages[position]
        val intent = Intent()
        // The first part of the parsed pair becomes the user id extra and the second becomes the
        // room flag.
        val parseTalkId = MessageUtils.getInstance().parseTalkId(item.talkId)
        intent.putExtra("key_is_room", parseTalkId.second)
        intent.putExtra("key_user_id", parseTalkId.first)
        intent.putExtra("key_select_level", 2)
        intent.putExtra("key_message_id", item.id)
        ChatNavigator.getInstance()
            .startActivityByNameThrottled(view, "com.fennoza.contact.SelectNearListActivity", intent)
    }

    override fun handleIntent(intent: Intent) {
        // Only the talk id is read here. No load starts, so the first page waits for the view to
        // call loadMessages.
        this.talkId = intent.getStringExtra("key_talk_id") ?: ""
        view.showFiles(messages)
    }


}

/*
 * Presenter for searching the history messages of one conversation and acting on the results.
 * handleIntent reads the talk id and gives the view the result list. loadData pages through
 * results by sending the created_at of the last loaded item as a cursor, and search clears the
 * list and starts again with a new keyword. The actions for each position send a message through
 * forwardMsg, open it in a web view or in its chat, open a target picker for it, or save it to
 * cloud storage.
 */
package app.chat

import android.content.Intent
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.chat7.ChatHistoryFileRepo
import app.event.FinishState
import app.room.callback.LinkListener
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.RxBus
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter

class SearchResultFragment :
    BasePresenter<LinkListener, ChatHistoryFileRepo>() {

    /**
     * Filled from the "key_talk_id" extra in handleIntent; stays empty when that extra is missing.
     */
    private var talkId = ""
    private val items = mutableListOf<ChatMsgItem>()
    private var searchWord = ""
    private lateinit var loadMoreHelper: LoadMoreAdapter.Enabled

    override fun createModel() = ChatHistoryFileRepo()


    /**
     * Positions out of range return before any request is sent; the outcome is shown only as a
     * toast.
     */
    fun favoriteItem(position: Int) {
        items.getOrNull(position) ?: return
        model.forwardMsg(items[position])
            .compose(createFlow())
            .subscribe { result: Any?, error ->
                if (result != null && error == null) {
                    ErrorToast.showErrorToast("收藏成功")
                } else {
                    ErrorToast.showErrorToast("收藏失败")
                }
            }
    }

    /**
     * When the list is empty, Long.MAX_VALUE is the cursor. Otherwise the last item's created_at
     * is sent, so each call carries on from where the previous results ended.
     */
    fun loadData(loadMore: LoadMoreAdapter.Enabled) {
        loadMoreHelper = loadMore
        // paging continues from the creation time of the last loaded item
        val lastId = if (EmptyUtils.isEmpty(items)) {
            Long.MAX_VALUE
        } else {
            items.last().created_at
        }
        model.loadHistoryFiles(talkId, lastId, searchWord)
            .compose(createFlow())
            .subscribe { list, error ->
                val moreSize = list?.size ?: 0
                // Load-more stays on only when a full batch of at least 100 comes back; for
                // example, 99 results turn it off. A null list counts as 0.
                loadMoreHelper.setLoadMoreEnabled(moreSize >= 100)
                // Both branches call filterLinks with the current word, so the view is refreshed
                // on failure as well; failed loads are only logged and the list is unchanged.
                if (list == null || error != null) {
                    DebugLog.debug(error?.message)
                    mvpView.filterLinks(searchWord)
                } else {
                    items.addAll(list)
                    mvpView.filterLinks(searchWord)
                }
            }
    }


    /**
     * The message's meta title becomes the page title and its content is used as the URL.
     */
    fun openWebView(position: Int) {
        val item = items.getOrNull(position) ?: return
        val shareIntent = Intent()
        shareIntent.putExtra("key_title", item.msgMeta.title)
        shareIntent.putExtra("key_url", item.content)
        ChatNavigator.activityLauncher.startActivityByNameThrottled(
            mvpView, "com.fennoza.chat.ui.webview.WebView2Activity", shareIntent
        )
    }

    /**
     * FinishState(true) is posted before the chat opens; the message id is passed so the chat can
     * jump to that message.
     */
    fun openSingleChat(position: Int) {
        val item = items.getOrNull(position) ?: return
        RxBus.instance.post(FinishState(true))
        val chatIntent = Intent()
        chatIntent.putExtra("key_talk_id", item.talkId)
        chatIntent.putExtra("key_position_msg_id", item.getId())
        ChatNavigator.activityLauncher.startActivityByNameThrottled(
            mvpView, "com.fennoza.chat.SingleChatActivity", chatIntent
        )
    }

    /**
     * Must come after at least one loadData call, because loadMoreHelper is a lateinit that only
     * loadData sets. A null word searches with an empty string.
     */
    fun search(word: String?) {
        searchWord = word ?: ""
        items.clear()
        loadData(loadMoreHelper)
    }


    /**
     * parseTalkId splits the talk id into a pair: first is passed as the user id and second as the
     * room flag, along with the message id and select level 2.
     */
    fun openSelectNearList(position: Int) {
        val item = items.getOrNull(position) ?: return
        val chatIntent = Intent()
        val talkId = item.talkId
        val idPair = MessageUtils.instance.parseTalkId(talkId)
        chatIntent.putExtra("key_is_room", idPair.second)
        chatIntent.putExtra("key_user_id", idPair.first)
        chatIntent.putExtra("key_select_level", 2)
        chatIntent.putExtra("key_message_id", item.id)
        ChatNavigator.activityLauncher.startActivityByNameThrottled(
            mvpView, "com.fennoza.contact.SelectNearListActivity", chatIntent
        )
    }

    /**
     * Nothing opens if the space list fails to load. If no space has type 3, both space id extras
     * are null and the picker still opens with the message content, meta and type.
     */
    fun saveToCloud(position: Int) {
        val item = items.getOrNull(position) ?: return
        model.listSpaces()
            .compose(createFlow())
            .subscribe { list, error ->
                if (list != null && error == null) {
                    // The folder picker starts in the personal space (type 3).
                    val space = list.lastOrNull { it.type == 3 }
                    val intent = Intent()
                    intent.putExtra("key_space_id", space?.id)
                    intent.putExtra("key_more_from", 6)
                    intent.putExtra("key_space_type", 3)
                    intent.putExtra("key_name", "选择保存目录")
                    intent.putExtra("key_person_space_id", space?.id)
                    intent.putExtra("key_msg_content", item.content)
                    intent.putExtra("key_msg_meta", item.meta)
                    intent.putExtra("key_msg_type", item.type)
                    ChatNavigator.activityLauncher.startActivityByNameThrottled(
                        mvpView, "com.fennoza.work.CloudStorageShareFileActivity", intent
                    )
                }
            }
    }

    /**
     * The view gets the same list that loadData and search later fill.
     */
    override fun handleIntent(intent: Intent) {
        talkId = intent.getStringExtra("key_talk_id") ?: ""
        mvpView.showLinks(items)
    }

}

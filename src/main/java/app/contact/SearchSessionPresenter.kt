/*
 * Runs a keyword search across conversations and groups the hits into one TalkInfo per
 * conversation. The conversation and sender filters are public lists. A picker's bus event fills
 * them from SelectInfoCache, and a reset event clears them. The dates are public fields too.
 * loadSearchResults uses whatever filters are set at that moment, drops a reply if the keyword has
 * changed since, and refills talks in place; talks is the list handed to the view in handleIntent.
 * onItemClick either opens the chat at a single hit or opens a result list for that conversation.
 */
package app.contact

import android.content.Intent
import app.base.BasePresenter
import app.chat.listener.MateSelectView
import app.chat.navigation.ChatNavigator
import app.chat2.SearchRepository
import app.chat5.RoomManager
import app.chat5.SelectInfoCache
import app.chat5.UserInfoHelper
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.event.FilterResetEvent
import app.event.RemainCloudEvent
import app.event.RemainLocalEvent
import app.model.TalkInfo
import app.model.TopItem
import app.util2.DateFormatter
import app.util2.ErrorToast
import app.util2.GsonUtils
import app.util2.RxBus
import app.util2.bindDisposable
import com.fennoza.message.FindMsgResultActivity

/**
 * 搜索页的聊天记录：按关键词跨会话查找消息，按会话归组；可限定会话范围、发送人和日期
 */
class SearchSessionPresenter : BasePresenter<MateSelectView, SearchRepository>() {

    private var keyword = ""
    private val talks = mutableListOf<TalkInfo>()

    /** 限定的会话范围（选择页 6） */
    val fromList = mutableListOf<TopItem>()

    /** 限定的发送人（选择页 7） */
    val toList = mutableListOf<TopItem>()
    var startDate = 0L
    var endDate = 0L

    override fun createModel() = SearchRepository()

    override fun handleIntent(intent: Intent) {
        // The list is handed to the view before any search, so later refills of talks reach the
        // view without being passed again.
        view.showMateList(talks)
        // Picker results arrive as bus events, not as return values; each event copies the shared
        // selection cache into the matching filter list.
        RxBus.getSubject().ofType(RemainLocalEvent::class.java).compose(createFlow())
            .subscribe { picked(fromList, 1) }.bindDisposable(this)
        RxBus.getSubject().ofType(RemainCloudEvent::class.java).compose(createFlow())
            .subscribe { picked(toList, 2) }.bindDisposable(this)
        RxBus.getSubject().ofType(FilterResetEvent::class.java).compose(createFlow())
            .subscribe {
                // A reset clears both filters and tells the view that no filter is active.
                fromList.clear()
                toList.clear()
                view.onMemberSelected(false, 1)
            }.bindDisposable(this)
    }

    /** 选择页选好的会话或发送人 */
    private fun picked(list: MutableList<TopItem>, type: Int) {
        // The list is replaced rather than merged, so a second pick overrides the first.
        list.clear()
        list.addAll(SelectInfoCache.selectedList)
        // The flag tells whether either filter is active, not only the one just picked: an empty
        // sender pick still reports true while conversations are set.
        view.onMemberSelected(fromList.isNotEmpty() || toList.isNotEmpty(), type)
    }

    fun setKeyword(keyword: String) {
        // Only stores the word; nothing is searched until loadSearchResults runs.
        this.keyword = keyword
    }

    fun loadSearchResults() {
        // A blank keyword skips the search and leaves the earlier contents of talks as they were.
        if (keyword.isBlank()) {
            view.updateKeyword(keyword)
            return
        }
        // The word is captured so that a reply can be checked against the keyword that is current
        // when the reply arrives.
        val word = keyword
        model.recordSearchKeyword(word)
        model.searchMessages(word, formatDate(startDate), formatDate(endDate), 0, 100, toList, fromList)
            .compose(createFlow())
            .subscribe { list, error ->
                if (word != keyword) return@subscribe
                // talks is cleared even when the search fails, so old results are not kept.
                talks.clear()
                if (list != null && error == null) {
                    // groupBy keeps each talkId in the order of its first hit, so conversations
                    // appear in that order, each with its hits in the order returned.
                    list.groupBy { it.talkId }.forEach { (talkId, msgs) -> talks.add(toTalk(talkId, msgs, word)) }
                } else {
                    ErrorToast.extractErrorMessage(error)
                }
                view.updateKeyword(word)
            }
    }

    /**
     * A timestamp of zero or less means no bound and becomes an empty string; any other value is
     * formatted as yyyy-MM-dd.
     */
    private fun formatDate(time: Long) = if (time > 0) DateFormatter.formatTimestamp(time, "yyyy-MM-dd") else ""

    /** 一个会话的查找结果：会话的名字、头像和它命中的消息 */
    private fun toTalk(talkId: String, msgs: List<ChatMsgItem>, word: String): TalkInfo {
        // talkId is parsed into an id and a room flag, and the flag decides whether the room or
        // the user supplies the name and avatar.
        val (id, isRoom) = MessageUtils.parseTalkId(talkId)
        val talk = TalkInfo(talkId = talkId, isRoom = isRoom, keyword = word, msgList = msgs.toMutableList())
        if (isRoom) {
            // For a room that is not found, the name, avatar, oaName and identity stay null.
            val room = RoomManager.getRoomById(id)
            talk.name = room?.showName()
            talk.avatar = room?.roomAvatar
            talk.oaName = room?.showName()
            talk.identity = room?.identity_type
        } else {
            val user = UserInfoHelper.findUserInfo(id, 0)
            talk.name = user.showName
            talk.avatar = user.avatar
            talk.oaName = user.oaName
            talk.identity = user.identity_type
        }
        return talk
    }

    /** 只命中一条的会话直接打开到这条消息，否则列出这个会话命中的全部记录 */
    fun onItemClick(position: Int) {
        val talk = talks.getOrNull(position) ?: return
        val intent = Intent()
        // With exactly one hit, the chat opens at that message. Otherwise the whole TalkInfo, hits
        // included, goes as JSON to the result list.
        if (talk.msgList.size == 1) {
            intent.putExtra("key_talk_id", talk.talkId)
            intent.putExtra("key_position_msg_id", talk.msgList[0].id)
            ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.chat.SingleChatActivity", intent)
        } else {
            intent.putExtra("key_data", GsonUtils.toJson2(talk))
            ChatNavigator.instance.startActivitySafe(view, FindMsgResultActivity::class.java, intent)
        }
    }

    /** 打开会话范围、发送人和日期的筛选 */
    fun onSelectClick() {
        // Passes the current date bounds to the view; zero means no bound, as formatDate treats
        // it.
        view.onTimeRangeChanged(startDate, endDate)
    }
}

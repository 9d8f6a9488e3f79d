/*
 * Shows the messages of one conversation that match a keyword, one row per message. Each row
 * copies the conversation's details and holds exactly one message. handleIntent parses the
 * conversation from JSON and builds the first rows from its messages. filterResults runs a new
 * search limited to this conversation and rebuilds the rows, but it ignores a reply if the keyword
 * has changed since the search started. onItemClick opens the chat at the row's single message.
 */
package app.contact

import android.content.Intent
import app.base.BasePresenter
import app.chat.listener.SearchResultView
import app.chat.navigation.ChatNavigator
import app.chat2.SearchRepository
import app.model.SelectInfo
import app.model.TalkInfo
import app.util2.ErrorToast
import app.util2.GsonUtils

/**
 * 一个会话里命中关键词的聊天记录，每条一行；改关键词时在这个会话里重新查找，点一条打开会话并定位到它
 */
class SearchResultPresenter : BasePresenter<SearchResultView, SearchRepository>() {

    private var talk = TalkInfo()
    private var keyword = ""
    private val rows = mutableListOf<TalkInfo>()

    override fun createModel() = SearchRepository()

    override fun handleIntent(intent: Intent) {
        // When parsing yields null, an empty TalkInfo is used instead, so talk is never null.
        talk = GsonUtils.parseObject(intent.getStringExtra("key_data"), TalkInfo::class.java) ?: TalkInfo()
        keyword = talk.keyword.orEmpty()
        showRows(talk.msgList)
        view.showSearchResult(rows, keyword, talk.name)
    }

    /**
     * Each row carries a single message, so onItemClick can take msgList[0] as the hit.
     */
    private fun showRows(msgs: List<app.chat6.ChatMsgItem>) {
        rows.clear()
        msgs.forEach { msg ->
            rows.add(TalkInfo(talk.talkId, talk.isRoom, talk.name, talk.avatar, keyword, talk.oaName, talk.identity, mutableListOf(msg)))
        }
    }

    fun filterResults(word: String) {
        // Typing the current keyword again does nothing, so the same search is not sent twice.
        if (word == keyword) return
        keyword = word
        // A blank word clears the rows without running a query.
        if (word.isBlank()) {
            rows.clear()
            view.onSearchEmpty()
            return
        }
        val (id, isRoom) = app.chat5.MessageUtils.parseTalkId(talk.talkId.orEmpty())
        // The search has empty date bounds and no sender list, and its last argument limits it to
        // the conversation parsed from talkId.
        model.searchMessages(word, "", "", 0, 100, emptyList(), listOf(SelectInfo(user_id = id, isRoom = isRoom)))
            .compose(createFlow())
            .subscribe { list, error ->
                if (word != keyword) return@subscribe
                // On an error the list is null, and orEmpty turns it into an empty list, so the
                // old rows are cleared.
                if (error != null) ErrorToast.extractErrorMessage(error)
                showRows(list.orEmpty())
                view.onSearchEmpty()
            }
    }

    fun onItemClick(position: Int) {
        val row = rows.getOrNull(position) ?: return
        val intent = Intent()
        intent.putExtra("key_talk_id", row.talkId)
        // Every row holds exactly one message, so index 0 is the message the chat is opened at.
        intent.putExtra("key_position_msg_id", row.msgList[0].id)
        ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.chat.SingleChatActivity", intent)
    }
}

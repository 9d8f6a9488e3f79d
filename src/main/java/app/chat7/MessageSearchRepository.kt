/*
 * Wraps the message and login services for chat-history search. It fetches the context of a
 * message, lists spaces, builds the search-type labels and runs paged searches. Search results are
 * changed in place inside doOnSuccess before any subscriber sees them. The class keeps no state of
 * its own, and labels come through the inherited getString.
 */
package app.chat7

import app.base.StringProvider
import app.chat.ui.MessageTextFormatter
import app.chat6.ChatMsgItem
import app.core.ServiceLocator
import app.model.CloudStorageDisk
import app.model.FlexElement
import app.model.SelectInfo
import app.util2.GsonUtils
import com.fennoza.chat.R
import com.fennoza.net.socket.remote.MarsServiceProxy
import io.reactivex.Single

class MessageSearchRepository : StringProvider() {

    /**
     * The single message id is wrapped in a one-element list and passed on with its sender,
     * receiver and room flag; the result is untyped.
     */
    fun getMessageContext(item: ChatMsgItem): Single<Any> {
        return ServiceLocator.messageService.forwardMessages(
            listOf(item.id),
            item.from_id,
            item.to_id,
            item.is_room
        )
    }

    fun listSearchRooms(): Single<List<CloudStorageDisk>> {
        return ServiceLocator.loginService.getSpaceList()
    }

    /**
     * The four labels always come in this fixed order, so a given position always maps to the same
     * string resource.
     */
    fun getSearchTypes(): List<String> {
        return arrayListOf(
            getString(R.string.h_history_msg_search_img),
            getString(R.string.h_history_msg_search_link),
            getString(R.string.h_history_msg_search_file),
            getString(R.string.h_history_msg_search_date)
        )
    }

    fun searchMessages(
        userId: Long,
        room: Boolean,
        keyword: String?,
        startTime: String,
        endTime: String,
        lastMsgId: Long,
        sendSelectList: List<SelectInfo>,
        perPage: Int
    ): Single<List<ChatMsgItem>> {
        // Only the user_id of each selection is sent; an empty selection gives an empty array.
        val longArr = ArrayList<Long>()
        for (item in sendSelectList) {
            longArr.add(item.user_id)
        }

        // lastMsgId and perPage are forwarded unchanged, so paging is left to the service call.
        return ServiceLocator.messageService.searchConversationMessages(
            userId,
            room,
            keyword,
            startTime,
            endTime,
            lastMsgId,
            longArr.toLongArray(),
            perPage
        ).doOnSuccess {
            // This runs once per successful page and changes the returned items themselves rather
            // than copies of them.
            for (chatMsgItem in it) {
                // Every result gets cancelled_by reset to 0 and carries the search keyword, which
                // may be null.
                chatMsgItem.cancelled_by = 0
                chatMsgItem.keyword = keyword
                // handleChatMsg runs before the type switch, so it sees the original content.
                // Types not matched below keep their content unchanged, because the when has no
                // else branch.
                MarsServiceProxy.getInstance().messageProcessor.handleChatMsg(chatMsgItem)
                // replace content of non-text messages with a short label
                when (chatMsgItem.type) {
                    4 -> {
                        chatMsgItem.content = "[语音]"
                    }
                    12 -> {
                        chatMsgItem.content = "[群公告]"
                    }
                    30 -> {
                        chatMsgItem.content = "[激励订单]"
                    }
                    37 -> {
                        chatMsgItem.content = "[问卷调查]"
                    }
                    // The content is parsed as a FlexElement JSON object; if parsing gives null or
                    // the title is null, the fixed fallback label is used, so a title "X" becomes
                    // "[X]".
                    21 -> {
                        val title = GsonUtils.parseObject(
                            chatMsgItem.content,
                            FlexElement::class.java
                        )?.title ?: "助手提醒"
                        chatMsgItem.content = "[$title]"
                    }
                    // Both type values share one label.
                    22,23 -> {
                        chatMsgItem.content = "[考勤提醒]"
                    }
                    24 -> {
                        chatMsgItem.content = "[语音通话]"
                    }
                    25 -> {
                        chatMsgItem.content = "[红包]"
                    }
                    26 -> {
                        chatMsgItem.content = "[群投票]"
                    }
                    27 -> {
                        chatMsgItem.content = "[伊把手提醒]"
                    }
                    28 -> {
                        chatMsgItem.content = "[群投票结果]"
                    }
                    // Unlike the other branches, this content comes from the formatter using
                    // msgStaffCare and is not wrapped in brackets here.
                    32 -> {
                        chatMsgItem.content = MessageTextFormatter.getCareReminderText(chatMsgItem.msgStaffCare)
                    }
                    33 -> {
                        chatMsgItem.content = "[挑战书]"
                    }
                    34 -> {
                        chatMsgItem.content = "[位置]"
                    }
                }
            }
        }
    }

}

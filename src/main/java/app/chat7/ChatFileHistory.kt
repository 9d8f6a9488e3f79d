/*
 * Provides chat-file data for one conversation. One method sends a single message's id to the
 * message service's forwardMessages call, and another fetches the space list from the login
 * service. The search method pages backward through locally stored type-6 messages until it finds
 * a page with a title that matches the keyword. The search runs inside Single.create, so the
 * database work happens on the subscribing thread, and each search ends in exactly one onSuccess
 * or one onError.
 */
package app.chat7

import app.base.StringProvider
import app.chat6.ChatMsgItem
import app.core.ServiceLocator
import app.database.DbManager
import app.model.CloudStorageDisk
import app.util2.EmptyUtils
import com.fennoza.net.data.db.gen.ChatMsgItemDao
import com.fennoza.net.socket.remote.MarsServiceProxy
import io.reactivex.Single
import java.io.IOException

/**
 * 聊天文件
 */
class ChatFileHistory : StringProvider() {

    /**
     * Sends a one-element id list with the item's from_id, to_id and is_room to forwardMessages,
     * and returns that call's Single unchanged.
     */
    fun deleteChatItem(item: ChatMsgItem): Single<Any> {
        val t = ServiceLocator.messageService.forwardMessages(
            listOf(item.id),
            item.from_id,
            item.to_id,
            item.is_room
        )
        return t
    }

    /**
     * Returns the login service's space-list Single as is.
     */
    fun listRecentTalks(): Single<List<CloudStorageDisk>> {
        return ServiceLocator.loginService.getSpaceList()
    }

    /**
     * 加载历史记录
     */
    fun searchFileMsgs(
        talkId: String,
        createAt: Long,
        keyword: String
    ): Single<List<ChatMsgItem>> {
        return Single.create<List<ChatMsgItem>> { e ->
            fun queryDb(createAt: Long) {
                // Each page holds at most QUERY_PAGE_SIZE type-6 messages of this talk that are
                // strictly older than createAt, newest first. The last element is therefore the
                // oldest one and becomes the cursor for the next page.
                val history = DbManager.session.chatMsgItemDao.queryBuilder().apply {
                    /* 对话条件 */
                    val talkCondition = ChatMsgItemDao.Properties.TalkId.eq(talkId)
                    val typeCondition = ChatMsgItemDao.Properties.Type.eq(6)
                    val timeCondition = ChatMsgItemDao.Properties.Created_at.lt(createAt)
                    where(and(talkCondition, typeCondition, timeCondition))
                    orderDesc(ChatMsgItemDao.Properties.Created_at)
                    limit(QUERY_PAGE_SIZE)
                }.list()
                // Every fetched row goes to the message processor before filtering, including rows
                // that will not match the keyword.
                history.forEach {
                    MarsServiceProxy.getInstance().msgProcessor.handleChatMsg(it)
                }
                // An empty page ends the search with an error. A keyword that matches nothing in
                // the whole history therefore yields onError rather than an empty list.
                if (EmptyUtils.instance.isEmpty(history)) {
                    /* no data */
                    e.onError(IOException("loadHistoryFileMsg fail"))
                    return
                }
                /* 标题全匹配和部分匹配筛选 */
                val finalData: List<ChatMsgItem> = history.filter {
                    // Matching ignores case and needs a non-null title, and an empty keyword
                    // matches any titled message. The elvis operator binds tighter than &&, so a
                    // null title becomes false before the type check.
                    it.msgMeta?.title?.contains(
                        keyword,
                        true
                    ) ?: false && it.type == 6
                }
                if (EmptyUtils.instance.isEmpty(finalData)) {
                    // Example: a page spanning created_at 5000 down to 4100 with no match recurses
                    // with createAt 4100, so the next query only sees rows below 4100. Each miss
                    // adds one recursive call.
                    queryDb(history.lastOrNull()?.created_at ?: createAt)
                } else {
                    e.onSuccess(finalData)
                }
            }
            queryDb(createAt)
        }
    }

    companion object {
        private const val QUERY_PAGE_SIZE = 100
    }
}

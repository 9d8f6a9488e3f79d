/*
 * Reads messages of type 18 for one talk from the local database and returns them as an RxJava
 * Single, newest first and at most 100 per call. It also passes through the space list and
 * forwards a single message by its id. loadHistoryFiles wraps the synchronous query in
 * Single.create, so the query runs on whichever thread subscribes.
 */
package app.chat7

import app.base.StringProvider
import app.chat.ui.MessageTextFormatter
import app.chat6.ChatMsgItem
import app.core.ServiceLocator
import app.database.DbManager
import app.model.CloudStorageDisk
import app.util2.EmptyUtils
import com.fennoza.net.data.db.gen.ChatMsgItemDao
import com.fennoza.net.socket.remote.MarsServiceProxy
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.IOException

class ChatHistoryFileRepo : StringProvider() {

    fun loadHistoryFiles(talkId: String, createAt: Long, keyword: String): Single<List<ChatMsgItem>> {
        return Single.create { emitter ->
            history(talkId, createAt, keyword, emitter)
        }
    }

    fun listSpaces(): Single<List<CloudStorageDisk>> {
        return ServiceLocator.loginService.getSpaceList()
    }

    private fun history(talkId: String, msgId: Long, keyword: String, emitter: SingleEmitter<List<ChatMsgItem>>) {
        val queryBuilder = DbManager.getSession().chatMsgItemDao.queryBuilder()
        val tal = ChatMsgItemDao.Properties.TalkId.eq(talkId)
        val file = ChatMsgItemDao.Properties.Type.eq(18)
        // Only rows created strictly before the cursor match, and loadHistoryFiles passes its
        // createAt here. Together with the descending order, passing the oldest created_at of one
        // page returns the next older page.
        val idLt = ChatMsgItemDao.Properties.Created_at.lt(msgId)
        val pathLike = queryBuilder.or(
            ChatMsgItemDao.Properties.Content.like("%$keyword%"),
            ChatMsgItemDao.Properties.Meta_title.like("%$keyword%")
        )
        val list = queryBuilder.where(
            queryBuilder.and(tal, file, idLt, pathLike)
        ).orderDesc(ChatMsgItemDao.Properties.Created_at).limit(100).list()
        // The error is raised only when the query finds nothing. If every row found is filtered
        // out below, an empty list still succeeds.
        if (EmptyUtils.isEmpty(list)) {
            emitter.onError(IOException("loadHistoryFileMsg fail"))
        } else {
            list.forEach { MarsServiceProxy.getInstance().msgChatHandler.handleChatMsg(it) }
            val chatMsgItems = arrayListOf<ChatMsgItem>()
            list.forEach {
                // For example, 100 rows of which 3 were deleted by the user give 97 items.
                if (!MessageTextFormatter.isDeletedByUser(it) && it.type != -1) chatMsgItems.add(it)
            }
            emitter.onSuccess(chatMsgItems)
        }
    }

    fun forwardMsg(item: ChatMsgItem): Single<Any> {
        return ServiceLocator.getMessageService().forwardMessages(listOf(item.id), item.from_id, item.to_id, item.is_room)
    }
}

package app.chat7

import app.base.StringProvider
import app.chat3.MessageTextFormatter
import app.chat6.ChatMsgItem
import app.core.ServiceLocator
import app.database.DbManager
import app.util2.EmptyUtils
import com.fennoza.net.data.db.gen.ChatMsgItemDao
import com.fennoza.net.socket.remote.MarsServiceProxy
import java.io.IOException
import us.k0_2
import us.m0_2

class ChatHistoryFileRepo : StringProvider() {

    fun loadHistoryFiles(talkId: String, createAt: Long, keyword: String): k0_2<List<ChatMsgItem>> {
        return k0_2.A { emitter ->
            history(talkId, createAt, keyword, emitter)
        }
    }

    private fun history(talkId: String, msgId: Long, keyword: String, emitter: m0_2<List<ChatMsgItem>>) {
        val queryBuilder = DbManager.getSession().chatMsgItemDao.b0()
        val tal = ChatMsgItemDao.Properties.TalkId.b(talkId)
        val file = ChatMsgItemDao.Properties.Type.b(18)
        val idLt = ChatMsgItemDao.Properties.Created_at.k(msgId)
        val pathLike = queryBuilder.A(
            ChatMsgItemDao.Properties.Content.j("%$keyword%"),
            ChatMsgItemDao.Properties.Meta_title.j("%$keyword%")
        )
        val list = queryBuilder.M(
            queryBuilder.b(tal, file, idLt, pathLike)
        ).E(ChatMsgItemDao.Properties.Created_at).u(100).v()
        // An empty query result is reported as an error, not as an empty list, so callers see a
        // failure when no file matches.
        if (EmptyUtils.isEmpty(list)) {
            emitter.onError(IOException("loadHistoryFileMsg fail"))
        } else {
            // Every fetched row goes through the chat handler, including rows dropped by the
            // filter below.
            list.forEach { MarsServiceProxy.getInstance().msgChatHandler.handleChatMsg(it) }
            val chatMsgItems = arrayListOf<ChatMsgItem>()
            list.forEach {
                // Rows deleted by the user and rows of type -1 are left out, so the emitted list
                // can be empty even though the query matched.
                if (!MessageTextFormatter.isDeletedByUser(it) && it.type != -1) chatMsgItems.add(it)
            }
            emitter.onSuccess(chatMsgItems)
        }
    }

    fun forwardMsg(item: ChatMsgItem): k0_2<Any> {
        return ServiceLocator.getMessageService().forwardMessages(listOf(item.id), item.from_id, item.to_id, item.is_room)
    }
}

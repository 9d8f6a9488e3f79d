/*
 * Bridges chat rooms between the contact API and the local database. saveChatRoomItem opens a room
 * conversation on the server and stores the mapped result, loadChatRoomItem reads one row from the
 * local table, and the other two methods return the API's Single as is.
 */
package app.chat4

import app.base.StringProvider
import app.chat6.ChatRoomItem
import app.chat6.Conversation
import app.core.ServiceLocator
import app.database.DbManager
import app.payment.ConversationMapper
import com.fennoza.net.data.db.gen.ChatRoomItemDao
import io.reactivex.Single
import java.io.IOException

class ChatRoomItemRepository : StringProvider() {
    /**
     * The request always passes isRoom = true, even when chatRoomItem is null, and the database
     * writes run inside flatMap, so a failed request writes nothing.
     */
    fun saveChatRoomItem(id: Long, chatRoomItem: ChatRoomItem?): Single<Conversation> {
        return ServiceLocator
            .contactApi()
            .createConversation(id, isRoom = true)
            .flatMap {
                val conversation = ConversationMapper.toConversation(it)
                // The conversation is written before the chat room item, when there is one, and
                // then the mapped conversation is emitted.
                DbManager.getSession().conversationDao.insertOrReplace(conversation)
                if (chatRoomItem != null) {
                    DbManager.getSession().chatRoomItemDao.insertOrReplace(chatRoomItem)
                }
                Single.just(conversation)
            }
    }

    fun getChatRoomItemById(key: String): Single<ChatRoomItem> {
        // key.toLong() runs as soon as the method is called, so a non-numeric key throws here
        // instead of producing a Single that errors.
        return ServiceLocator.contactApi().searchChatroom(key.toLong())
    }

    fun loadChatRoomItem(key: String): Single<ChatRoomItem> {
        return Single.create<ChatRoomItem> {
            val query = DbManager.getSession().chatRoomItemDao.queryBuilder()
            query.where(ChatRoomItemDao.Properties.Id.eq(key))
            val item = query.unique()
            // A row whose deleted_at is above zero counts as removed and fails the same way as a
            // missing row.
            if (item != null && item.deleted_at <= 0)
                it.onSuccess(item)
            else
                it.onError(IOException("dao query chatRoomItemDao by id: $key ,fail"))
        }
    }

    fun updateChatRoomContent(id: Long, content: String): Single<String> {
        return ServiceLocator.contactApi().applyToChatroom(id, content)
    }
}

/*
 * Loads chat rooms from the local database and pairs remote room calls with local storage. Local
 * loads go through Single.create and run on the subscribing thread. Saving a room first asks the
 * cache service to create a room conversation. It then stores the mapped result locally, together
 * with the room row when one is given.
 */
package app.chat7

import app.base.StringProvider
import app.chat6.ChatRoomItem
import app.chat6.Conversation
import app.core.ServiceLocator
import app.database.DbManager
import app.payment.ConversationMapper
import com.fennoza.net.data.db.gen.ChatRoomItemDao
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.IOException

class ChatRoomRepo2 : StringProvider() {

    fun loadChatRoom(key: Long): Single<ChatRoomItem> {
        return Single.create { emitter ->
            loadChatRoomById(key, emitter)
        }
    }

    private fun loadChatRoomById(roomId: Long, emitter: SingleEmitter<ChatRoomItem>) {
        val chatRoomItem = DbManager.getSession().chatRoomItemDao.queryBuilder().where(
                ChatRoomItemDao.Properties.Id.eq(roomId)
        ).unique()
        // A positive deleted_at counts as removed, so a soft-deleted room fails the same way as a
        // missing one.
        if (null == chatRoomItem || chatRoomItem.deleted_at > 0) {
            emitter.onError(IOException("dao query chatRoomItemDao by id: $roomId ,fail"))
        } else {
            // hasRoom is set only on the emitted object, and the shown code does not write it back
            // to the database.
            chatRoomItem.hasRoom = true
            emitter.onSuccess(chatRoomItem)
        }
    }

    fun saveChatRoomItem(id: Long, chatRoomItem: ChatRoomItem?): Single<Conversation> {
        return ServiceLocator.getCacheService().createConversation(id, isRoom = true)
            .flatMap { remoteConversation ->
                val newConversation = ConversationMapper.toConversation(remoteConversation)
                // Both writes happen only after the chat room is fetched with loadRemote = true.
                // The conversation is written first, then chatRoomItem as passed, when it is not
                // null.
                DbManager.getSession().conversationDao.insertOrReplace(newConversation)
                // If createConversation fails, flatMap never runs and nothing is written. A null
                // chatRoomItem saves only the conversation.
                if (chatRoomItem != null) {
                    DbManager.getSession().chatRoomItemDao.insertOrReplace(chatRoomItem)
                }
                Single.just(newConversation)
            }
    }

    fun getChatRoom(roomId: Long): Single<ChatRoomItem> {
        return ServiceLocator.getMessageService().getChatRoom(roomId)
    }

    fun updateRoomContent(id: Long, content: String): Single<String> {
        return ServiceLocator.getCacheService().applyToChatroom(id, content)
    }
}

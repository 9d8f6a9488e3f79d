/*
 * Opens a conversation with a contact or a room through the contact API. ChatRoomSaver then maps
 * the server model to the local Conversation, stores it with insertOrReplace and emits it, and
 * nothing is stored if the request fails.
 */
package app.chat4

import app.base.StringProvider
import app.chat6.Conversation
import app.core.ServiceLocator
import app.database.DbManager
import app.payment.ConversationMapper
import io.reactivex.Single

open class ChatRoomLoader : StringProvider() {

    fun loadTalk(id: Long, isRoom: Boolean): Single<Conversation> {
        return ServiceLocator
            .contactApi()
            .createConversation(id, isRoom = isRoom)
            .flatMap { ChatRoomSaver(it) }
    }

    object ChatRoomSaver {
        operator fun invoke(it: app.model.Conversation): Single<Conversation> {
            val conversation = ConversationMapper.toConversation(it)
            DbManager.getSession().conversationDao.insertOrReplace(conversation)
            return Single.just(conversation)
        }
    }
}

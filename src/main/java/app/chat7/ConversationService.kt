/*
 * Wraps conversation and chat-room actions as RxJava Singles that do nothing until subscribed.
 * Each method that changes a conversation or room first calls the remote message service and
 * writes the change into the local database only after that call succeeds, so a failed call leaves
 * local data as it was. Talk ids are split by MessageUtils.parseTalkId into an id and a group flag
 * before a server call. The Conversation or ChatRoomItem passed in is changed in place and then
 * saved, so callers holding it see the new state.
 */
package app.chat7

import app.base.StringProvider
import app.chat5.MessageUtils
import app.chat6.ChatRoomItem
import app.chat6.Conversation
import app.core.ServiceLocator
import app.database.DbManager
import app.model.AiRole
import app.model.AiRoleWrap
import app.model.FoldResponse
import app.payment.ChatRepository
import io.reactivex.Single
import java.io.IOException
import java.util.Calendar

open class ConversationService : StringProvider() {

    /**
     * Loads the locally stored conversation with the given talk id.
     */
    fun getConversation(talkId: String): Single<Conversation> {
        // The lookup runs on subscription, and a missing row becomes an IOException error rather
        // than a null value, so subscribers must handle onError.
        return Single.create<Conversation> {
            val dao = DbManager.session.conversationDao.load(talkId)
            if (dao != null) {
                it.onSuccess(dao)
            } else {
                it.onError(IOException("not found"))
            }
        }
    }

    fun fetchConversationCounts(): Single<AiRole> {

        return ServiceLocator.messageService.getAiRoles()
    }

    fun fetchConversationList(): Single<AiRoleWrap> {

        return ServiceLocator.messageService.getAiRole()
    }

    fun removeRole(roleId: Int): Single<Any> {
        return ServiceLocator.messageService.createAiRole(roleId)

    }

    /**
     * Deletes the conversation on the server, then removes its messages and the
     * conversation from the local database.
     */
    fun deleteConversation(
        opItem: Conversation,
        is_del_msg: Boolean,
    ): Single<Any> {
        // parseTalkId gives a pair: the first part is the id sent to the server and the second is
        // the group flag. Every server call below needs both.
        val pair = MessageUtils.parseTalkId(opItem.talkId)
        val userId = pair.first
        val isGroup = pair.second

        return ServiceLocator.messageService.deleteConversation(userId, isGroup, is_del_msg)
            .doOnSuccess {
                DbManager.session.messageDao.deleteInTx(
                    ChatRepository.queryByTalkId(opItem.talkId).build().list()
                )
                DbManager.session.conversationDao.delete(opItem)
            }
    }

    /**
     * Sets whether the conversation is ignored, on the server and locally.
     */
    fun ignoreConversation(
        opItem: Conversation,
        isIgnore: Boolean
    ): Single<Any> {


        val pair = MessageUtils.parseTalkId(opItem.talkId)
        val userId = pair.first
        val isGroup = pair.second

        // The server update takes both flags, so the current pin state goes along unchanged with
        // the new ignore value.
        return ServiceLocator.messageService.updateConversation(
            userId,
            isGroup,
            opItem.is_to_top,
            isIgnore
        ).doOnSuccess {
            opItem.is_ignored = isIgnore
            DbManager.session.conversationDao.insertOrReplace(opItem)
        }
    }


    /**
     * Pins or unpins the conversation, on the server and locally.
     */
    fun topConversation(opItem: Conversation, isTop: Boolean): Single<Any> {
        val pair = MessageUtils.parseTalkId(opItem.talkId)
        val userId = pair.first
        val isGroup = pair.second


        // The current ignore flag is passed unchanged so that only the pin state changes on the
        // server.
        return ServiceLocator.messageService.updateConversation(
            userId,
            isGroup,
            isTop,
            opItem.is_ignored
        ).doOnSuccess {
            opItem.is_to_top = isTop
            // The pin time is reset on unpinning as well as on pinning.
            opItem.to_top_time = Calendar.getInstance().timeInMillis
            DbManager.session.conversationDao.insertOrReplace(opItem)
        }
    }

    /**
     * Bans the room (60000 ms when banning, 0 otherwise) and stores the value locally.
     */
    fun setRoomBanned(opChatRoom: ChatRoomItem, isBan: Boolean): Single<Any> {

        val minute = if (isBan) 1000 * 60L else 0L
        // The second and third arguments are always true and 0. Only the last argument depends on
        // isBan.
        return ServiceLocator.messageService.banChatRoom(
            opChatRoom.id,
            true,
            0,
            minute
        ).doOnSuccess {

            // The local record gets the same value sent to the server, 60000 or 0.
            opChatRoom.available_at = minute


            DbManager.session.chatRoomItemDao.insertOrReplace(opChatRoom)
        }
    }

    /**
     * Folds or unfolds the conversation, on the server and locally.
     */
    fun foldConversation(
        item: Conversation,
        isFolding: Boolean
    ): Single<FoldResponse> {


        val pair = MessageUtils.parseTalkId(item.talkId)
        val to_id = pair.first
        val isGroup = pair.second

        return ServiceLocator.messageService.updateConversationBottom(to_id, isGroup, isFolding)
            .flatMap {
                item.is_to_bottom = isFolding
                DbManager.session.conversationDao.insertOrReplace(item)

                Single.just(it)
            }
    }

}

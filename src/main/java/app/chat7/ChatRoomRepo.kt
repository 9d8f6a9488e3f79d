/*
 * Wraps chat-room operations. Most public methods first call the remote message service and only
 * write to the local DbManager.session tables after that call succeeds, so a failed request leaves
 * the database unchanged. getChatRoom only reads the local table, and updateRoomNickname only
 * calls the server. The private helpers live in the companion object. Those that take an `it`
 * argument ignore it, so they can be used directly as flatMap and doOnSuccess bodies.
 */
package app.chat7

import app.chat5.MessageUtils
import app.chat5.RoomManager
import app.chat6.ChatRoomItem
import app.chat6.Conversation
import app.chat6.UserProfile
import app.core.ServiceLocator
import app.database.DbManager
import app.model.ConversationProfile
import app.payment.ChatRepository
import com.fennoza.net.data.db.gen.ChatRoomItemDao
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleSource
import java.io.IOException
import java.util.Calendar
import app.util2.DebugLog

class ChatRoomRepo : ConversationService() {

    /**
     * 获取群成员
     */
    fun getRoomMembers(roomId: Long): Single<List<UserProfile>> {
        val arr = ServiceLocator.messageService.getChatRoomMemberList(roomId)
        return arr.flatMap {
            val list = arrayListOf<UserProfile>()
            val owner = arrayListOf<UserProfile>()
            val manager = arrayListOf<UserProfile>()
            val normal = arrayListOf<UserProfile>()
            // Profiles are grouped by member.level: 1 is owner, 2 is manager, and anything else is
            // normal. A profile with a null member joins no group and is missing from both the
            // result and the cache. Example: levels [0, 1, 2, 1] come back as both level-1
            // profiles, then level 2, then level 0, and each group keeps server order.
            it.forEach { item ->
                item.keyword = ""
                item.member?.let { member ->
                    when (member.level) {
                        1 -> {
                            owner.add(item)
                        }
                        2 -> {
                            manager.add(item)
                        }
                        0 -> {
                            normal.add(item)
                        }
                        else -> {
                            normal.add(item)
                        }
                    }
                }
            }
            list.addAll(owner)
            list.addAll(manager)
            list.addAll(normal)
            // If the room row exists locally, its cached memberList is replaced using the same
            // ordering and the row is rewritten. Otherwise nothing is stored.
            DbManager.session.chatRoomItemDao.queryBuilder().where(ChatRoomItemDao.Properties.Id.eq(roomId)).build()
                .unique()?.let { room ->
                    room.memberList.clear()
                    room.memberList.addAll(owner)
                    room.memberList.addAll(manager)
                    room.memberList.addAll(normal)
                    DbManager.session.chatRoomItemDao.insertOrReplace(room)
                }
            Single.just(list)
        }
    }

    fun getChatRoom(talkerId: Long): Single<ChatRoomItem> {
        // Reads only the local table. A missing row fails the Single with IOException.
        return Single.create {
            queryChatRoom(talkerId, it)
        }
    }

    /**
     * Chains three remote calls: deleteChatRoom, then updateConversation, then deleteConversation.
     * Each call starts only after the previous one succeeds. Only when all three succeed are the
     * room's messages, room state, conversation and room row removed locally.
     */
    fun sendChatRoomMessage(opItem: Conversation, content: String?): Single<Any> {
        val trioId = opItem.talkId
        // parseTalkId splits the talkId into the room id (first) and a boolean (second). That
        // boolean is passed as the isPermit argument of both follow-up calls.
        val split = MessageUtils.instance.parseTalkId(trioId)
        val roomId = split.first
        val isTop = split.second
        val call3 = ServiceLocator.messageService.deleteChatRoom(roomId, content)
        val t2 = call3.flatMap {
            requestRoomSettings(roomId, isTop, it)
        }.flatMap {
            requestRoomInfo(roomId, isTop, it)
        }.doOnSuccess {
            deleteChatRecords(opItem, roomId, it)
        }
        return t2
    }


    /**
     * On success, the local room row, if present, gets the new remark. The emitted value comes
     * from the database, not from the server response.
     */
    fun updateRoomRemark(content: String?, roomId: Long): Single<ChatRoomItem> {
        val t2 = ServiceLocator.messageService
            .updateChatRoomRemark(roomId, content)
            .flatMap {
                updateRemark(roomId, content, it)
            }
        return t2
    }

    /*
    * 置顶和免打扰
    * */
    fun setChatRoomTop(
        id: Long,
        isTop: Boolean,
        ignored: Boolean,
        opItem: Conversation
    ): Single<Any> {
        // The second argument is always true here. The conversation's flags are saved locally only
        // after the server accepts the change.
        return ServiceLocator.messageService
            .updateConversation(id, true, isTop, ignored)
            .doOnSuccess {
                saveTopAndIgnore(opItem, isTop, ignored, it)
            }
    }

    /*
    * 置顶和免打扰
    * */
    fun setChatRoomTopTime(
        id: Long,
        isTop: Boolean,
        ignored: Boolean,
        opItem: Conversation
    ): Single<Any> {
        // Sends the same request as setChatRoomTop, but the local save also stamps to_top_time
        // with the current time, even when isTop is false.
        return ServiceLocator.messageService
            .updateConversation(id, true, isTop, ignored)
            .doOnSuccess {
                saveTopWithTime(opItem, isTop, ignored, it)
            }
    }

    fun updateRoomNickname(roomId: Long, nickname: String?): Single<UserProfile> {
        return ServiceLocator.messageService
            .updateMyNickname(roomId, nickname)
    }

    fun updateChatRoomInfo(
        id: Long,
        opChatRoom: ChatRoomItem,
        nickname: String?,
        sign: String?,
        avatar: String?,
        permitRequired: Boolean = false,
        permitNotice: String?,
        desc: String?
    ): Single<ChatRoomItem> {
        /* 预处理请求参数 */
        val param = ConversationProfile().apply {
            // Only fields that differ from the cached room are set on the request, and unchanged
            // ones keep their ConversationProfile defaults. permit_required is sent every time.
            if (opChatRoom.nickname != nickname) {
                this.nickname = nickname
            }
            if (opChatRoom.sign != sign) {
                this.sign = sign
            }
            if (opChatRoom.roomAvatar != avatar) {
                this.avatar = avatar
            }
            this.permit_required = permitRequired
            if (opChatRoom.permit_notice != permitNotice) {
                this.permit_notice = permitNotice
            }
            if (opChatRoom.desc != desc) {
                this.desc = desc
            }
        }
        return ServiceLocator.messageService
            .updateChatRoom(id, param)
            .doOnSuccess {
                // After the server succeeds, every passed value, including unchanged ones, is
                // copied onto the caller's room object and persisted. That same mutated instance
                // is then emitted, so anyone holding it sees the update.
                opChatRoom.nickname = nickname
                opChatRoom.avatar = avatar
                opChatRoom.sign = sign
                opChatRoom.permit_required = permitRequired
                opChatRoom.memberList = opChatRoom.memberList
                opChatRoom.permit_notice = permitNotice
                opChatRoom.desc = desc
                DbManager.session.chatRoomItemDao.insertOrReplace(opChatRoom)
            }
            .flatMap {
                Single.just(opChatRoom)
            }
    }

    companion object {

        /**
         * 聊天室信息表
         */
        private fun queryChatRoom(id: Long, e: SingleEmitter<ChatRoomItem>) {
            // unique() yields the single matching row or null. A null result becomes an
            // IOException, so subscribers always receive a terminal event.
            val item = DbManager.session.chatRoomItemDao.queryBuilder().apply {
                where(ChatRoomItemDao.Properties.Id.eq(id))
            }.unique()
            if (item != null) {
                e.onSuccess(item)
                return
            }
            e.onError(IOException("dao query chat room fail"))
        }

        /**
         * Sends updateConversation with isPermit as the second argument and the remaining two
         * flags set to false.
         */
        private fun requestRoomSettings(
            id: Long,
            isPermit: Boolean,
            it: Any
        ): SingleSource<out Any>? =
            ServiceLocator.messageService.updateConversation(id, isPermit, false, false)

        /**
         * Asks the service to delete the conversation, with a fixed true third argument.
         */
        private fun requestRoomInfo(
            id: Long,
            isPermit: Boolean,
            it: Any
        ): SingleSource<out Any>? =
            ServiceLocator.messageService.deleteConversation(id, isPermit, true)

        /**
         *  删除聊天记录
         */
        private fun deleteChatRecords(
            opItem: Conversation,
            id: Long,
            it: Any
        ) {
            // Steps run in this order: messages are deleted in one transaction, the room is
            // dropped from RoomManager, the conversation row is deleted, and then the room row is
            // deleted by key.
            DbManager.session.chatMsgItemDao.let {
                it.deleteInTx(
                    ChatRepository.queryByTalkId(opItem.talkId)
                        .build().list()
                )
            }
            RoomManager.instance.deleteRoom(id)
            DbManager.session.conversationDao.delete(opItem)
            DbManager.session.chatRoomItemDao.deleteByKey(id)
        }

        private fun updateRemark(
            id: Long,
            content: String?,
            it: Any
        ): SingleSource<ChatRoomItem> {
            // A missing row is left unwritten.
            var item = DbManager.session.chatRoomItemDao.queryBuilder().apply {
                where(ChatRoomItemDao.Properties.Id.eq(id))
            }.unique()
            if (item != null) {
                item.remark = content
                DbManager.session.chatRoomItemDao.insertOrReplace(item)
                DebugLog.debug("")
            }
            return Single.just(item)
        }

        /**
         * 保存置顶和免打扰
         */
        private fun saveTopAndIgnore(
            opItem: Conversation,
            isTop: Boolean,
            ignored: Boolean,
            it: Any
        ) {
            opItem.is_to_top = isTop
            opItem.is_ignored = ignored
            DbManager.session.conversationDao.insertOrReplace(opItem)
        }

        /**
         *  保存置顶、免打扰和置顶时间
         */
        private fun saveTopWithTime(
            opItem: Conversation,
            isTop: Boolean,
            ignored: Boolean,
            it: Any
        ) {
            opItem.is_to_top = isTop
            opItem.is_ignored = ignored
            // timeInMillis gives the current time in epoch milliseconds.
            opItem.to_top_time = Calendar.getInstance().timeInMillis
            DbManager.session.conversationDao.insertOrReplace(opItem)
        }
    }
}

/*
 * Loads a chat room's data and read receipts and sends a message to chosen members, each as an
 * RxJava Single built on the message service and the local database. getRoomItem asks the server
 * for members only when the stored list is empty, and getRoomReads falls back to stored read data
 * when the request fails.
 */
package app.chat2

import app.base.StringProvider
import app.chat5.MessageUtils
import app.chat6.ChatRoomItem
import app.chat6.UserProfile
import app.database.DbManager
import app.core.ServiceLocator
import app.event.RoomReadList
import app.model.RoomReadBean
import app.talk.ChatRules
import app.util2.EmptyUtils
import app.util2.GsonUtils
import app.util2.RxBus
import io.reactivex.Single
import java.io.IOException

class ChatRoomRepo: StringProvider() {
    fun getRoomItem(talkId: String): Single<ChatRoomItem> {
        return Single.create<ChatRoomItem> { emitter ->
            try {
                // The first part of the parsed talkId is the numeric room id. A non-numeric value
                // throws here and reaches the catch below as onError.
                val p = MessageUtils.parseTalkId(talkId)
                val group_id = p.first.toLong()

                val dao = DbManager.getSession().getChatRoomItemDao()

                val item = dao.load(group_id)

                if(EmptyUtils.isEmpty(item.memberList)) {
                    // execute() runs synchronously on the subscriber's thread. A null body fails
                    // the Single instead of emitting a room with no members.
                    when (val memberList =
                        ServiceLocator.getMessageService().getChatRoomMemberListAsync(group_id).execute().body()) {
                        null -> {
                            emitter.onError(IOException("memberList empty"))
                            return@create
                        }
                        else -> {
                            item.memberList = memberList
                            DbManager.getSession().getChatRoomItemDao().insertOrReplace(item)
                        }
                    }
                }
                item.size = item.memberList.size

                // 检查是否有违规UserId，结果未使用
                item.memberList.filter { member -> ChatRules.isWithinMaxUserId(member.id) }
                emitter.onSuccess(item)
            } catch (e: Exception) {
                emitter.onError(e)
            }

        }
    }

    fun getRoomReads(talkId: String): Single<List<RoomReadBean>> {
        val p = MessageUtils.parseTalkId(talkId)
        // Only server results reach doOnSuccess and are posted on RxBus. Any error is replaced by
        // the room_reads JSON stored for this talkId, and that fallback is not posted.
        return ServiceLocator.getMessageService().getChatRoomReadStatus(p.first.toLong()).doOnSuccess(RoomReadsListener.Companion.instance).onErrorReturn {
            GsonUtils.parseList(
                DbManager.getSession().getTalkInfoDao().load(talkId).room_reads,
                Array<RoomReadBean>::class.java
            )
        }
    }

    internal class RoomReadsListener private constructor() : (List<RoomReadBean>) -> Unit {
        override fun invoke(t: List<RoomReadBean>) {
            postRoomReads(t)
        }

        fun postRoomReads(rooms: List<RoomReadBean>?) {
            RxBus.post(RoomReadList(rooms!!))
        }

        companion object {
            val instance = RoomReadsListener()
        }
    }

    fun sendSelectedMessages(
        content: String?,
        selectList: List<UserProfile>,
        chatroom_id: Long
    ): Single<Any> {
        // A null content is sent as an empty string, and the staff id list is always empty.
        return ServiceLocator.getMessageService().sendDingMessage(content ?: "",
            selectList.map { u -> u.id }, emptyList(), chatroom_id)
    }

}

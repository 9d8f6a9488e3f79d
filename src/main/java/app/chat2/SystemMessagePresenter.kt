/*
 * Handles a system message conversation. It loads the conversation's chat room or conversation row
 * from the local database, reports the conversation as read to the server over the Mars socket,
 * clears its unread count locally, and toggles its ignored flag through the message API. The
 * loaders fail with IOException when no row exists. sendMessageRead and syncConversationItem
 * return nothing and only log their outcome, while setIgnored returns a Single and updates the
 * local row only after the server accepts the change.
 */
package app.chat2

import app.base.StringProvider
import app.chat3.XlogManager
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat6.ChatRoomItem
import app.chat6.ConversationItem
import app.core.NetClient
import app.database.DbManager
import app.event.TypedItem
import app.messages.MetricsMessages
import app.messages.SessionMessages2
import app.socket.MarsRequest
import com.fennoza.net.socket.remote.MarsServiceProxy
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import app.util2.DebugLog
import app.util2.RxBus

/**
 * 系统消息
 */
class SystemMessagePresenter : StringProvider() {
    /**
     * 获取聊天室
     */
    fun getChatRoom(roomId: Long): Single<ChatRoomItem> {
        return Single.create<ChatRoomItem> {
            val chatRoomItem = DbManager.getSession().getChatRoomItemDao().load(roomId)
            if (chatRoomItem != null) {
                it.onSuccess(chatRoomItem)
            } else {
                it.onError(IOException("loadChatRoom error"))
            }
        }
    }

    /**
     * 获取会话
     */
    fun getConversation(talkId: String): Single<ConversationItem> {
        return Single.create<ConversationItem> {
            val conversation = DbManager.getSession().getConversationDao().load(talkId)
            if (conversation != null) {
                it.onSuccess(conversation)
            } else {
                it.onError(IOException("load system Conversation error"))
            }
        }
    }

    /**
     * 发送消息已读
     */
    fun sendMessageRead(item: ConversationItem) {
        DebugLog.debug("SystemMessagePresenter sendMessageReadTask...")

        val metricsSnapshot = MetricsMessages.MetricsSnapshot.newBuilder()
        val (targetId, isRoom) = MessageUtils.parseTalkId(item.talkId)

        // The snapshot fields carry the read receipt: start holds the current user id, end the
        // target id, active the room flag and count the newest message id.
        metricsSnapshot
            .setStartMillis(LoginManager.getUserId())
            .setEndMillis(targetId)
            .setActive(isRoom)
            .setCount(item.newest_msg_id)

        // The reply is only logged by onSendReadResult; a failed send is not retried and changes
        // no local state.
        MarsServiceProxy.send(
            MarsRequest.create(metricsSnapshot.build(), 1)
                .subscribe { result, error ->
                    onSendReadResult(result, error)
                })
    }

    private fun onSendReadResult(result: SessionMessages2.SessionInfo.Builder?, e: Throwable?) {
        // A send counts as successful only when a result arrived and no error was reported.
        if (result != null && e == null) {
            DebugLog.debug("SystemMessagePresenter sendMessageReadTask:success")
        } else {
            DebugLog.debug(
                e?.message
            )
            DebugLog.debug("SystemMessagePresenter sendMessageReadTask:fail")
        }
    }

    /**
     * 更新会话未读数量为0
     */
    fun syncConversationItem(item: ConversationItem) {
        Single.create<Boolean> {
            // The item itself is changed on the io thread after subscription, so the caller's
            // object changes asynchronously; read_msg_id catches up to newest_msg_id.
            item.unread = 0
            item.read_msg_id = item.newest_msg_id
            DbManager.getSession().getConversationDao().insertOrReplace(item)
            RxBus.post(TypedItem(item, 3))
            DebugLog.debug("ConversationItemEvent   更新")
            XlogManager.verbose("SystemMessageModel ", "ConversationItemEvent  syncNewestConversationItem 更新")

            it.onSuccess(true)
        }.subscribeOn(Schedulers.io()).subscribe { t1, t2 ->
            DebugLog.debug("t1==$t1,t2==$t2")
        }
    }

    fun setIgnored(item: ConversationItem, isIgnore: Boolean): Single<Any> {
        val (targetId, isRoom) = MessageUtils.parseTalkId(item.talkId)
        // The current is_to_top value is sent unchanged alongside the new ignore flag.
        return NetClient.messageApi().updateConversation(
            targetId,
            isRoom,
            item.is_to_top,
            isIgnore
        ).doOnSuccess {
            // The local flag and row change only on success; an error leaves them as they were.
            item.is_ignored = isIgnore
            DbManager.getSession().getConversationDao().insertOrReplace(item)
        }
    }
}

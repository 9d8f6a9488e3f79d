/*
 * Routes decoded socket packets by command id. Message pushes are stored, grouped into
 * conversations and dispatched to listeners. Event pushes are saved and then replayed by a
 * background worker, while sign-in and logout packets lead to a status check or a toast. Each
 * instance starts two threads in its constructor: one drains messageQueue through handleEventMsg,
 * and one sends batched acknowledgements for pushed messages. handleMessagePush feeds
 * pendingAckIds under msgAckLock and signals ackCondition, which wakes the ack thread. Listener
 * lists, offline-sync counters and other shared state live in the companion object, so every
 * instance uses the same ones.
 */
package app.chat3

import core.AppContext
import app.chat.ui.MessageTextFormatter
import app.chat2.SystemMessageHelper
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat5.UserInfoHelper
import app.chat6.ChatMsgItem
import app.chat6.ChatRoom
import app.chat6.Conversation
import app.chat6.Packet
import app.chat6.UserProfile
import app.core.ServiceLocator
import app.database.DbManager
import com.fennoza.net.data.db.gen.ConversationItemDao
import app.event.ConnectionState
import app.event.EmptyState
import app.event.OpRecord
import app.messages.Messages.Chunk
import app.messages.RecordMessages.RecordList
import app.messages.SessionProto2.Envelope
import app.messages.StringMessageOuterClass.StringMessage
import app.model.RoomMemberChange
import app.notification.NotifyManager
import app.payment.ConversationMapper
import app.request.AckRequest
import app.request.EventAckRequest
import app.support.UmengUtils
import event.ToastMessage
import app.util2.DebugLog
import app.util2.GsonUtils
import app.util2.RxBus
import com.fennoza.net.socket.remote.MarsServiceProxy
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.locks.ReentrantLock

class MsgPushHandler {

    /**
     * The same ConnectionState(true) object is reposted on RxBus for every recognised command, so
     * receivers get one shared instance each time.
     */
    private val connectionState = ConnectionState(true)
    private val eventHandlerLazy = lazy { MessageEventHandler() }
    private val systemHandlerLazy = lazy { SystemMessageHelper() }
    private val conversationHandlerLazy = lazy { MsgChatHandler() }
    /**
     * Holds message ids waiting for server acknowledgement. It is read and changed only while
     * msgAckLock is held, by handleMessagePush, by the ack thread and by its result callback.
     */
    private val pendingAckIds = LinkedList<Long>()
    private val msgAckLock = ReentrantLock()
    private val ackCondition = msgAckLock.newCondition()
    /**
     * Carries event-push packets from handleCmdCode, and from the database at startup, to the
     * worker thread; take() blocks until one arrives.
     */
    private val messageQueue = LinkedBlockingQueue<Packet>()
    /**
     * Holds the times of the last five notifyConversationUpdate calls, oldest at index 0, for use
     * by isSendingTooFast.
     */
    private val sendTimestamps = LongArray(5)

    init {
        // This worker thread first reloads packets left in the database by an earlier run, then
        // handles queued packets one at a time. An exception from one packet is logged and the
        // loop moves on to the next.
        Thread {
            loadMsgPushItem()
            while (true) {
                try {
                    val result = this.handleEventMsg(messageQueue.take())
                    DebugLog.debug("MsgPushHandler running : $result")
                } catch (e: Exception) {
                    DebugLog.debug("MsgPushHandler running : error???")
                    XlogManager.verbose("MsgPushHandler running : 异常---",e.toString())
                    e.printStackTrace()
                }
            }
        }.start()

        // On each pass, sendBatchMessageAck waits for ids, sends one batch and sleeps; exceptions
        // are logged so the loop keeps running.
        Thread {
            while (true) {
                try {
                    this.sendBatchMessageAck()
                } catch (e: Exception) {
                    DebugLog.debug("MsgPushHandler sendBatchMessageAck : error???")
                    XlogManager.verbose("MsgPushHandler sendBatchMessageAck : 异常---",e.toString())
                    e.printStackTrace()
                }
            }
        }.start()
    }

    /**
     * Only command ids 1 to 7 are acted on, and the method returns true for every id, known or
     * not. For an event push (6) the packet is saved to the database before it is queued, so a
     * packet not yet handled when the process ends is reloaded by loadMsgPushItem on the next
     * start. The ack for it is sent right after queuing, not after handling.
     */
    fun handleCmdCode(commandId: Int, buffer: ByteArray): Boolean {
        if (commandId in 1..7) {
            PushCommands.handleCommand(commandId, buffer)
            RxBus.post(connectionState)
            DebugLog.debug("enqueueMessage cmdId========>:$commandId")
            when (commandId) {
                5 -> {
                    DebugLog.debug("PackCmdCode.MessagePush...<---")
                    this.handleMessagePush(buffer)
                }
                4 -> DebugLog.debug("PackCmdCode.MessageSend...--->")
                1 -> {
                    DebugLog.debug("PackCmdCode.SignIn...--->")
                    this.handleSignIn(buffer)
                }
                6 -> {
                    DebugLog.debug("PackCmdCode.EventPush...<---")
                    var packet = Packet(System.currentTimeMillis(), commandId, buffer)
                    DbManager.getSession().getPacketDao().savePacket(packet)
                    messageQueue.put(packet)
                    // Get Ack from pushed event pack id
                    val resPack = Chunk.parseFrom(buffer)
                    val ackRequest = EventAckRequest.of(resPack.getValue())
                    MarsServiceProxy.send(ackRequest)
                }
                2 -> DebugLog.debug("PackCmdCode.EventSend...--->")
                3 -> DebugLog.debug("PackCmdCode.Heartbeat...--->")
                7 -> {
                    DebugLog.debug("PackCmdCode.Logout...<----")
                    this.handleLogout(buffer)
                }
            }
        }
        return true
    }

    /**
     * 处理队列中的事件推送包，处理后从数据库删除
     */
    private fun handleEventMsg(packet: Packet): Boolean {
        DebugLog.debug("MsgPushHandler handleEventMessage: ======> cmdid:${packet.cmdId}")
        var result = false
        if (6 == packet.cmdId) {
            result = eventHandler.handleMsgEvent(packet.buffer)
        }
        // The packet is deleted whatever the handler returned, so a failed event is not replayed
        // from the database.
        DbManager.getSession().getPacketDao().deleteById(packet.id)
        return result
    }

    /**
     * Returns false if parsing or any later step throws; in that case the record ids are never
     * added to pendingAckIds, so no ack goes out for that push.
     */
    private fun handleMessagePush(bytes: ByteArray): Boolean {
        try {
            val resPacket = RecordList.parseFrom(bytes)
            DebugLog.error("PackCmdCode.MessagePush num:${resPacket.recordList.size}")
            XlogManager.verbose("MsgPushHandler-handleMessagePush---> ","收到消息推送num == ${resPacket.recordList.size} 条")
            val ml = ArrayList<ChatMsgItem>()
            resPacket.recordList.run {
                this.forEach {
                    XlogManager.verbose("MsgPushHandler-handleMessagePush ---> ","收到消息推送内容 MessagePush  == ${GsonUtils.toJson2(it)}")
                    val msg = MessageTextFormatter.buildMessageFromItem(it)
                    // Group member-deletion messages only update the room and are kept out of ml,
                    // so they are neither saved as messages nor dispatched.
                    if (MessageTextFormatter.isGroupDeleted(msg)) {
                        handleGroupDelete(msg)
                    } else {
                        ml.add(msg)
                    }
                }
            }

            val conList = mutableListOf<Conversation>()
            val conMap = mutableMapOf<String, MutableList<ChatMsgItem>>()
            /**
             * 按照会话分组消息对象列表
             */
            ml.map { pMsg -> pMsg.talkId }.forEach {
                if (!conMap.containsKey(it)) {
                    conMap[it] = mutableListOf<ChatMsgItem>()
                }
            }
            ml.forEach {
                conMap[it.talkId]?.add(it)
            }

            conMap.filter {
                it.value.isNotEmpty()
            }.forEach {
                conList.add(MessageTextFormatter.updateConversationByMessages(it.value))
            }
            // Messages and conversations are written before listeners are told, so anything a
            // listener reloads from the database already includes this push.
            DbManager.getSession().getMessageDao().saveMessages(ml)
            DbManager.getSession().getConversationDao().saveConversations(conList)

            /**
             * 更新消息列表视图
             */
            dispatchMessages(ml)
            this.notifyConversationUpdate(conList)

            // Ids are queued only after storage and dispatch have finished without error; signal
            // wakes the ack thread if it is waiting on an empty list.
            msgAckLock.lock()
            try {
                pendingAckIds.addAll(resPacket.valueList)
                ackCondition.signal()
            } finally {
                // always unlock in finally block to be sure we'll be unlocked at throwing internal exception
                msgAckLock.unlock()
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * A sign-in reply with a user id of zero or less, while the app still counts as logged in,
     * triggers UmengUtils.checkSocketStatus; otherwise nothing happens.
     */
    private fun handleSignIn(bytes: ByteArray): Boolean {
        val signInOuter = Envelope.parseFrom(bytes)
        DebugLog.error("sign in checkSocketStatus.........:${signInOuter.userId}")
        XlogManager.verbose("MsgPushHandler-设备信息---> EventPush---> ","SignInOuter ==== ${GsonUtils.toJson2(signInOuter)}")
        if (signInOuter.userId <= 0) {
            if (LoginManager.isLoggedIn()) {
                UmengUtils.checkSocketStatus()
            }
        }
        return true
    }

    /**
     * Shows the text from a logout packet as a toast through RxBus, and returns false if the bytes
     * do not parse.
     */
    private fun handleLogout(bytes: ByteArray): Boolean {
        return try {
            val stringMessage = StringMessage.parseFrom(bytes)
            XlogManager.verbose("MsgPushHandler-退出登录--->  ","LogoutOuter ==== ${GsonUtils.toJson2(stringMessage)}")
            DebugLog.log("ke_lan--------退出 handleMessageLogout LogoutOuter ==== ${GsonUtils.toJson2(stringMessage)}")
            RxBus.post(ToastMessage(stringMessage.message))
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Shifts the window one place left and stores the current time last. It reports true when the
     * newest entry and the one four calls earlier are under 1000 ms apart, so five calls within
     * one second. Until five calls have been made, index 0 still holds 0 and the result is false.
     * With calls at 0, 200, 400, 600 and 800 ms the span is 800, so the result is true.
     */
    private fun isSendingTooFast(): Boolean {
        System.arraycopy(sendTimestamps, 1, sendTimestamps, 0, sendTimestamps.size - 1)
        sendTimestamps[sendTimestamps.size - 1] = System.currentTimeMillis()
        return (sendTimestamps[sendTimestamps.size - 1] - sendTimestamps[0]) < 1000
    }

    /**
     * Acts only when the talk id parses as a group and the content JSON has is_delete set. Each
     * listed user id is resolved to a profile, and only profiles found in the member list by
     * contains (so by UserProfile equality) are removed and counted. For example, a room of size
     * 10 with three listed users, two of them members, ends at size 8. If the logged-in user is
     * among them, deleted_at gets the server time; the room is then saved and OpRecord(room, 1) is
     * posted.
     */
    private fun handleGroupDelete(msg: ChatMsgItem) {
        val log = GsonUtils.parseObject(msg.content, RoomMemberChange::class.java)
        val pair: Pair<Long, Boolean> = MessageUtils.parseTalkId(msg.talkId)
        val roomId: Long = pair.first
        val isGroup: Boolean = pair.second
        if (isGroup && log?.is_delete == true) {
            val room: ChatRoom? = DbManager.getSession().getChatRoomDao().findRoomById(roomId)
            val deletedUsers: MutableList<UserProfile>? = log.user_ids?.map { user ->
                UserInfoHelper.findUserInfo(user, 0L, room)
            }?.toMutableList()
            val roomMembers: MutableList<UserProfile>? = room?.getMemberList()
            if (null != deletedUsers && null != roomMembers && null != room) {
                val removeUsers: MutableList<UserProfile> = mutableListOf<UserProfile>()
                for (delUser in deletedUsers) {
                    if (roomMembers.contains(delUser)) {
                        removeUsers.add(delUser)
                    }
                }
                room.size = room.size - removeUsers.size
                roomMembers.removeAll(removeUsers)
                var isInGroup = false
                for (removeUser in removeUsers) {
                    if (removeUser.getId() == LoginManager.userId) {
                        isInGroup = true
                        break
                    }
                }
                if (isInGroup) {
                    room.deleted_at = MarsServiceProxy.currentTime()
                }
                room.memberList = roomMembers
                DbManager.getSession().getChatRoomDao().updateRoom(room)
                RxBus.post(OpRecord(room, 1))
            }
        }
    }

    /**
     * The three handlers are built on first access through Kotlin lazy, which by default
     * synchronizes initialisation across threads.
     */
    val conversationHandler: MsgChatHandler
        get() = conversationHandlerLazy.value

    val systemHandler: SystemMessageHelper
        get() = systemHandlerLazy.value

    val eventHandler: MessageEventHandler
        get() = eventHandlerLazy.value

    /**
     * Hands each system message to the conversation handler in the order given.
     */
    private fun dispatchSystemMessages(seq: List<ChatMsgItem>) {
        seq.forEach {
            conversationHandler?.handleChatMsg(it)
        }
    }

    /**
     * 分发Push批量消息
     */
    private fun dispatchMessages(pMsgList: List<ChatMsgItem>) {
        MessageTextFormatter.filterAtAllTypeMessage(pMsgList)
        // The last registered message listener is treated as the open talk page. Only messages
        // whose talkId matches it go to handleTalkItems, and nothing goes there when no listener
        // is registered.
        val lastOne = msgListeners.lastOrNull()
        val talkIdToPush = lastOne?.talkId
        if (null != talkIdToPush) { //当前会话页面
            conversationHandler.handleTalkItems(talkIdToPush,pMsgList.filter {
                it.talkId == talkIdToPush
            })
        }

        // Dispatch system messages sorted by creation time
        val systemMsgList = pMsgList.filter {
            it.type in MessageTextFormatter.getSystemMsgTypes()
        }
        // System-type messages from the whole batch, whatever their talk, are dispatched in
        // ascending created_at order.
        dispatchSystemMessages(systemMsgList.sortedWith(MessageCreatedAtComparator()))

    }

    /**
     * Runs once on the worker thread before it starts taking from the queue; a read failure is
     * only logged, and the worker then starts with no backlog.
     */
    private fun loadMsgPushItem() {
        DebugLog.error("loadMsgPushItem...")
        try {
            val list = DbManager.getSession().getPacketDao().loadAllPackets()
            list?.forEach {
                messageQueue.put(it)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Blocks on ackCondition while no ids are pending, then sends a copy of all pending ids as one
     * AckRequest. Ids are removed only when the callback reports success, so ids from a failed or
     * still-unanswered request go out again in the next batch. The two-second sleep after the lock
     * is released lets more pushes gather into that batch.
     */
    private fun sendBatchMessageAck() {
        DebugLog.debug("MsgPushHandler sendBatchMessageAck running")
        msgAckLock.lock()
        try {
            /**
             * 如果 pendingAckIds 为空，则一直等待，
             * 直到收到MessagePush消息。
             */
            while (pendingAckIds.size == 0) {
                ackCondition.await()
            }
            val ackAskList = pendingAckIds.toMutableList()
            val ackReq = AckRequest.of(ackAskList).onResult{
                    result, error ->
                if (result != null && error == null) {
                    DebugLog.debug("MsgPushHandler msgAckList : success..." + ackAskList.size)
                    msgAckLock.lock()
                    try {
                        // The lock is taken again because the callback can run outside the locked
                        // block above. removeAll drops only the ids that were sent and keeps any
                        // added since the copy was made.
                        pendingAckIds.removeAll(ackAskList)
                    } finally {
                        msgAckLock.unlock()
                    }
                } else {
                    DebugLog.debug("MsgPushHandler msgAckList : fail...")
                }
            }
            MarsServiceProxy.send(ackReq)
        } finally {
            msgAckLock.unlock()
        }
        try {
            Thread.sleep(2000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When isSendingTooFast reports a burst, each conversation listener gets the list with an
     * extra argument of 1000; otherwise the one-argument call is used. Each conversation is then
     * checked for a notification. A conversation whose newest message has type 25 and came from
     * someone else also posts EmptyState.
     */
    private fun notifyConversationUpdate(conList: kotlin.collections.List<app.chat6.Conversation>) {
        XlogManager.verbose("syncConversationItem", "-->onMsgUpdate")
        if (this.isSendingTooFast()) {
            DebugLog.debug("PackCmdCode.MessagePush...<---bad push")
            conversationListeners.forEach {
                it.updateConversations(conList,1000)
            }
        } else {
            conversationListeners.forEach {
                it.updateConversations(conList)
            }
        }

        conList.forEach { conversation ->
            NotifyManager.checkIfShowNotification(conversation)
            if (conversation.newest_msg_type == 25 && !LoginManager.isSelf(conversation.newest_msg_from_id)) {
                RxBus.post(EmptyState())
            }
        }

    }

    companion object {

        /**
         * syncOfflineCurCount counts syncOfflineMessage calls against syncOfflineMaxCount;
         * syncOfflineStatus values 1 and 2 make that method retry later or stop.
         */
        var syncOfflineCurCount = 0
        const val syncOfflineMaxCount = 10//最多拉离线10次
        var syncOfflineStatus = 0
        var userTag: String? = null
        /**
         * CopyOnWriteArrayList lets the push threads iterate these lists while listeners are added
         * or removed from other threads, without a ConcurrentModificationException.
         */
        var conversationListeners: MutableList<ConversationUpdater> = CopyOnWriteArrayList()
        var msgListeners: MutableList<TalkMessageHandler> = CopyOnWriteArrayList()

        val talkFlags: MutableMap<Long, Boolean> = mutableMapOf()

        /** 内存里的好友列表；好友资料变更时清空，下次用时从数据库重建。 */
        private val friendList = mutableListOf<UserProfile>()

        /**
         * Returns the live list, not a copy, so every caller reads and changes the same in-memory
         * friend list.
         */
        fun getFriends(): MutableList<UserProfile> = friendList

        /** 本地保存的群聊会话。 */
        fun getRooms(): List<Conversation> {
            return DbManager.getSession().getConversationDao().queryBuilder()
                .where(ConversationItemDao.Properties.Is_room.eq(true))
                .list()
        }

        /**
         * Adding a listener that is already present does nothing, so each appears at most once.
         * Order of addition matters, because dispatchMessages uses the last one.
         */
        fun addMsgListener(listener: TalkMessageHandler) {
            if (msgListeners.contains(listener)) return
            msgListeners.add(listener)
        }

        fun addConversationListener(listener: ConversationUpdater) {
            if (conversationListeners.contains(listener)) return
            conversationListeners.add(listener)
        }

        fun removeMsgListener(listener: TalkMessageHandler) {
            msgListeners.remove(listener)
        }

        fun removeConversationListener(listener: ConversationUpdater) {
            conversationListeners.remove(listener)
        }

    }

    /**
     * Every call, retries included, first increments syncOfflineCurCount and returns once it
     * passes 10, so the eleventh call does nothing. Status 2 resets the status to 0 and stops;
     * status 1 retries after 500 ms on the main handler. Otherwise all message listeners are
     * cleared, and conversations are fetched on the io scheduler, mapped, saved and announced with
     * updateConversations(null). A failure retries after 500 ms and uses up one of the ten
     * attempts.
     */
    fun syncOfflineMessage() {
        DebugLog.debug("syncOfflineMessage()  syncOfflineCurCount= $syncOfflineCurCount,syncOfflineMaxCount = $syncOfflineMaxCount,syncOfflineStatus = $syncOfflineStatus")
        if ((++syncOfflineCurCount) > syncOfflineMaxCount) {
            return
        }

        if (syncOfflineStatus == 2) {
            syncOfflineStatus = 0
            return
        } else if (syncOfflineStatus == 1) {
            AppContext.MainHandler.getHandler().postDelayed({ syncOfflineMessage() }, 500)
            return
        }

        MsgPushHandler.msgListeners.forEach {
            it.clearMessages()
        }
        XlogManager.verbose("MsgPushHandler", "syncOfflineMessage start")
        DebugLog.debug("syncOfflineMessage()  syncOfflineMessage start")
        ServiceLocator.getMessageService()
            .getConversations()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { sycResList, e ->
                if (sycResList != null && e == null) {
                    val conversationList = ArrayList<Conversation>(sycResList.size)
                    for (sycRes in sycResList) {
                        val conversation = ConversationMapper.toConversation(sycRes)
                        conversationList.add(conversation)
                    }
                    DbManager.getSession().getConversationDao().saveConversations(conversationList)
                    XlogManager.verbose("syncOfflineMessage", "-->onMsgUpdate convs: ${conversationList.size}")

                    conversationListeners.forEach {
                        it.updateConversations(null)
                    }
                    XlogManager.verbose("MsgPushHandler", "syncOfflineMessage success")
                    DebugLog.debug("syncOfflineMessage  syncOfflineMessage success")
                } else {
                    XlogManager.verbose("MsgPushHandler", "syncOfflineMessage fail=== $e")
                    DebugLog.debug("syncOfflineMessage  syncOfflineMessage fail")
                    AppContext.MainHandler.getHandler().postDelayed({ syncOfflineMessage() }, 500)
                }
            }
    }

}

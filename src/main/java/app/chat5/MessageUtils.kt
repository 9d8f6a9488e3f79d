/*
 * Provides helpers for chat screens, built around a talk id of the form "<peer or room
 * id>_<isRoom>" and a message key "<talkId>_<msgId>" that names a message in the local database.
 * fetchContacts() and loadReplyMsg() read from the server; fetchContacts() also stores its results
 * in the local DAOs, and loadReplyMsg() tries the local message first. New message ids come from
 * the server clock given by MarsServiceProxy, turned into milliseconds.
 */
package app.chat5

import app.chat3.XlogManager
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.core.NetClient
import app.database.DbManager
import app.event.UserInfoHolder
import app.model.MsgMeta
import app.payment.ConversationMapper
import app.util2.GsonUtils
import app.util2.RxBus
import com.fennoza.net.socket.remote.MarsServiceProxy
import io.reactivex.Single
import java.util.Calendar

/**
 *
 * description: 聊天界面工具类
 */
object MessageUtils {

    // Other spellings callers use for this object and for getServerTime().
    val instance: MessageUtils
        @JvmName("instanceRef") get() = this

    @JvmStatic
    fun getInstance(): MessageUtils = this

    val serverTime: Long
        @JvmName("serverTimeValue") get() = getServerTime()

    /**
     * Example: talk "9_false" and message 123 give "9_false_123", the key that findMessage() loads
     * by.
     */
    fun buildKey(talkId: String, msg_id: Long): String {
        return talkId + "_" + msg_id
    }

    /**
     * 获取联系人信息，并缓存到本地数据库
     */
    fun fetchContacts(userId: Long, oppnentId: Long, isRoom: Boolean): Single<Conversation> {
        // The database writes and the UserInfoHolder event run inside map, so they happen only
        // when the Single is subscribed and the request succeeds. The profile and room are stored
        // only when the response carries them.
        return NetClient.contactApi().getContactInfo(userId, oppnentId, isRoom)
            .map {
                val result = ConversationMapper.toConversation(it)
                DbManager.getSession().getConversationDao().insertOrReplace(result)
                if (it.user != null) {
                    DbManager.getSession().getUserProfileDao().insertOrReplace(it.user)
                    RxBus.post(UserInfoHolder(it.user))
                }
                if (it.chatroom != null) {
                    DbManager.getSession().getChatRoomItemDao().insertOrReplace(it.chatroom)
                }
                result
            }
    }

    /**
     * 分转元
     */
    fun centsToYuan(cents: Double?): Double {
        // Example: 1250 gives 12.5, and null counts as 0.
        return (cents ?: 0.0) / 100
    }

    /**
     * 查询本地是否存在消息
     */
    fun findMessage(talkId: String, msg_id: Long): ChatMsgItem? {
        return DbManager.getSession().getChatMsgItemDao().load(buildKey(talkId, msg_id))
    }


    fun findMsg(talkId: String, msg_id: Long): ChatMsgItem? = findMessage(talkId, msg_id)

    private var lastMsgId = 0L

    /** Id for a message made on this device: the server time in milliseconds, kept above the last id given. */
    @Synchronized
    fun newMsgId(): Long {
        // Server time moves in whole seconds, so ids made within one second count up: with now at
        // 3000, calls give 3000, 3001 and 3002, and once now reaches 4000 the next is 4000.
        // lastMsgId lives only in memory and starts at 0.
        val now = getServerTime()
        lastMsgId = if (now > lastMsgId) now else lastMsgId + 1
        return lastMsgId
    }

    fun loadReplyMsg(msgItem: ChatMsgItem): ChatMsgItem? {
        val talkId = msgItem.talkId
        val to_id = parseTalkId(talkId).first
        // Needs a positive peer or room id from talkId and a positive at_msg_id; otherwise the
        // result is null.
        if (to_id > 0 && (msgItem.msgMeta?.at_msg_id ?: 0) > 0) {
            //优先从本地读取消息对象
            findMessage(talkId, msgItem.msgMeta!!.at_msg_id)?.run {
                return this
            }
            val room_id = if (msgItem.is_room) 1 else 0
            //如果本地不存在，则从服务器查询
            var findItem: ChatMsgItem? = null
            try {
                XlogManager.verbose(
                    "loadReplyMsgItem（）",
                    " msgItem == id:${to_id},at_msg_id =${msgItem.msgMeta!!.at_msg_id} "
                )
                // execute() runs the request on the calling thread; any exception is dropped and
                // leaves findItem null.
                findItem = (NetClient.getMessageService().fetchMessage(
                    to_id, msgItem.msgMeta!!.at_msg_id, room_id
                ).execute().body()) as ChatMsgItem?
            } catch (throwable: Exception) {
            }
            if (findItem != null) {
                val findMeta: MsgMeta? = GsonUtils.parseObject(
                    findItem.meta,
                    MsgMeta::class.java
                )
                // Only the server copy is checked: if its meta's delUser list holds the current
                // user id, the result is null. A local hit is returned as it is.
                if (findMeta?.delUser?.contains(LoginManager.getUserId()) == true) {
                    return null
                }
            }
            return findItem
        }
        return null
    }

    fun parseTalkId(talkId: String): Pair<Long, Boolean> {
        if (talkId.isNotEmpty()) {
            // Reverses buildTalkId: "42_true" becomes (42, true), and an empty id gives (0,
            // false).
            val talkInfo = talkId.split("_")
            return talkInfo[0].toLong() to talkInfo[1].toBoolean()
        } else {
            return 0L to false
        }
    }

    /**
     * 群聊id=to_id,单聊id=msg_from_id == LoginManager.getUserId()?msg_to_id:msg_from_id
     */
    fun buildTalkId(msg_from_id: Long, msg_to_id: Long, msg_is_room: Boolean): String {
        // The peer is whichever side is not the current user, so both directions of one chat share
        // a key: with user 7, both 7→9 and 9→7 give "9_false". A room uses msg_to_id, as in
        // "30_true".
        return (if (msg_is_room) msg_to_id else if (msg_from_id == LoginManager.getUserId())
            msg_to_id else msg_from_id).toString() + "_" + msg_is_room
    }

    /**
     * 红包是否已过期，过期时间24小时
     */
    fun isPacketExpired(packet_time: Long): Boolean {
        // 86400000 ms is 24 hours, measured against the device clock rather than getServerTime().
        return Calendar.getInstance().timeInMillis - packet_time > 86400000L
    }


    /**
     * 是否为群聊拼手气红包
     */
    fun isUnequalRoomRedPack(item: ChatMsgItem): Boolean {
        // A missing msgRedPack makes both this and isEquallyRoomRedPack() return false.
        return (item.is_room && item.msgRedPack?.equally == false)
    }

    /**
     * 是否为群聊均分红包
     */
    fun isEquallyRoomRedPack(item: ChatMsgItem): Boolean {
        return (item.is_room && item.msgRedPack?.equally == true)
    }

    /**
     * 获取是服务器时间（毫秒）
     */
    fun getServerTime(): Long {
        // The proxy gives seconds, so the result is a multiple of 1000.
        return (MarsServiceProxy.getServerTimeSeconds() * 1000)
    }


}

package app.payment

import app.chat6.ChatMsgItem
import app.chat6.ChatRoomItem
import app.database.DbManager
import com.fennoza.net.data.db.gen.ChatMsgItemDao
import org.greenrobot.greendao.query.QueryBuilder

/**
 * 本地保存的聊天消息的查询（登录用户的数据库）。
 */
object ChatRepository {

    val instance: ChatRepository
        get() = this

    /** Every stored message with that id (a message id is unique per conversation only). */
    fun getMessagesById(msgId: Long): List<ChatMsgItem> {
        return DbManager.getSession().chatMsgItemDao.queryBuilder()
            .where(ChatMsgItemDao.Properties.Id.eq(msgId))
            .list()
    }

    /** The conversation's newest [count] messages, newest first. */
    fun getRecentMessages(talkId: String, count: Int): List<ChatMsgItem> {
        return DbManager.getSession().chatMsgItemDao.queryBuilder()
            .where(ChatMsgItemDao.Properties.TalkId.eq(talkId))
            .orderDesc(ChatMsgItemDao.Properties.Created_at)
            .limit(count)
            .list()
    }

    /** A query for every stored message of the conversation. */
    fun queryByTalkId(talkId: String): QueryBuilder<ChatMsgItem> =
        DbManager.getSession().chatMsgItemDao.queryBuilder().where(ChatMsgItemDao.Properties.TalkId.eq(talkId))

    /** Saves a changed message (its status, play state, content ...). */
    fun updateMsg(item: ChatMsgItem) = DbManager.getSession().chatMsgItemDao.insertOrReplace(item)

    /** Saves a changed room. */
    fun saveRoomItem(room: ChatRoomItem) = DbManager.getSession().chatRoomItemDao.insertOrReplace(room)

    /** The conversation's newest [count] messages, oldest first (one page of the chat). */
    fun loadTalkItems(talkId: String, count: Int): List<ChatMsgItem> {
        return getRecentMessages(talkId, count).reversed()
    }
}

/*
 * Reads and writes the local conversation and message tables through the DbManager session. It
 * replaces the stored conversations with a server list, builds a message query for one talk, and
 * fills in a one-to-one conversation's peer details from the local user table. The extension at
 * the end returns this single object as the long link's conversation handler.
 */
package app.chat3

import android.text.SpannableString
import app.chat5.MessageUtils
import app.chat5.UserInfoHelper
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.database.DbManager
import com.fennoza.net.data.db.gen.ChatMsgItemDao
import com.fennoza.net.socket.remote.MarsServiceProxy
import org.greenrobot.greendao.query.QueryBuilder

/**
 * 会话表的维护：用服务器的会话列表刷新本地会话表，按会话查本地消息，
 * 以及用本地用户表补全单聊会话的对方信息。
 */
object ConversationUpdater2 {

    /**
     * Returns the object itself, for callers that expect an instance getter.
     */
    val instance: ConversationUpdater2
        get() = this

    /**
     * [list] is the server's full list: rows it no longer holds are deleted, the others are
     * written over.
     */
    fun refreshConversationState(list: List<Conversation>) {
        val dao = DbManager.getSession().conversationItemDao
        val talkIds = list.map { it.talkId }.toSet()
        // Rows are matched by talkId. With stored A, B, C and a list of A, C, only B is deleted;
        // an empty list deletes every stored row.
        val stale = dao.loadAll().filter { !talkIds.contains(it.talkId) }
        if (stale.isNotEmpty()) {
            dao.deleteInTx(stale)
        }
        dao.insertOrReplaceInTx(list)
    }

    /**
     * 某个会话在本地保存的消息
     */
    fun queryMessages(talkId: String): QueryBuilder<ChatMsgItem> {
        return DbManager.getSession().chatMsgItemDao.queryBuilder()
            .where(ChatMsgItemDao.Properties.TalkId.eq(talkId))
    }

    /**
     * 单聊会话：用本地用户表里对方的昵称、头像和签名更新会话。本地没有的用户由
     * [UserInfoHelper.findUserInfoLocal] 记入待查列表，之后统一从服务器获取。
     */
    fun handleConversation(item: Conversation) {
        if (item.is_room || item.conversation_type != 0) {
            return
        }
        // The peer's id is the first part of the parsed talk id.
        val peerId = MessageUtils.parseTalkId(item.talkId).first
        val user = UserInfoHelper.findUserInfoLocal(peerId, 0L) ?: return
        if (!user.nickname.isNullOrEmpty()) {
            item.nick_name = user.nickname
        }
        if (!user.avatar.isNullOrEmpty()) {
            item.avatar = user.avatar
        }
        // Unlike the nickname and avatar, the sign is always replaced: a blank sign clears the
        // span.
        item.userSignSpan = if (user.sign.isNullOrBlank()) null else SpannableString(user.sign)
    }
}

/**
 * The long link's conversation handler (MarsServiceProxy.getInstance().getConversationHandler()).
 */
fun MarsServiceProxy.getConversationHandler(): ConversationUpdater2 = ConversationUpdater2

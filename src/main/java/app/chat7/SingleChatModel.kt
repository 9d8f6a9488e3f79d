/*
 * Keeps the state of one open chat: the conversation row, the room when there is one, the user's
 * message font, the ids of messages set aside for later, the keys of downloads in flight and the
 * needSync flag. It builds the local items for outgoing messages, the long-press menu for a
 * message, and pages of history. A conversation is loaded first, through loadConversationItem,
 * loadLocalConversation or applyPreloadResult, because most methods parse conversationItem.talkId.
 * History methods then call prepareLocalMsgList, which fetches server pages into the local
 * database and marks each stored segment with msg_is_e and msg_is_s. They read pages back from the
 * database, filter them through MessageFilter, and delete filtered rows and start audio downloads
 * afterwards. Most other methods wrap a single API call in a Single and leave threading to the
 * caller.
 */
package app.chat7

import android.content.ContentValues
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Log
import app.base.BaseApplication
import app.base.StringProvider
import app.chat.navigation.ChatNavigator
import app.chat3.MessagePreviewFormatter
import app.chat3.MsgPushHandler
import app.chat.ui.MessageTextFormatter
import app.chat5.ChatHistoryPreloader
import app.chat5.LoginManager
import app.chat5.ModelDaoHelper
import app.chat5.UserInfoHelper
import app.chat6.ChatMsgItem
import app.chat6.ChatRoomItem
import app.chat6.Conversation
import app.chat6.UserInfoItem
import app.database.DBUtils
import app.event.OpRecord
import app.messages.AudioMessages
import app.messages.MetricsMessages
import app.messages.Metrics
import app.messages.SimpleProto
import app.model.AchievePkData
import app.model.AchievePkData2
import app.model.AchievementRank
import app.model.AiTools
import app.model.AppList
import app.model.AtUser
import app.model.BannerList
import app.model.ChatRoomApp
import app.model.CommonExpressWrap
import app.model.DrawableItem
import app.model.FlexElement
import app.model.GifTab
import app.model.GitData
import app.model.GroupQuantify
import app.model.MsgFontStyle
import app.model.MsgMeta
import app.model.MsgTab
import app.model.QuantifyParam
import app.model.QuantifySimpleWrap
import app.model.ShortcutItem
import app.model.WaitDisposeIdsOutBean
import app.core.NetClient
import app.net.NetRequest
import app.core.ServiceLocator
import app.payment.ChatRepository
import app.payment.ConversationMapper
import app.payment.TranslateHelper
import app.support.LinkPreviewFetcher
import app.util2.ChatLoadTimer
import app.util2.DateFormatter
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.FileUtils2
import app.util2.GsonUtils
import app.util2.ImageSaver
import go.Md5Util
import app.util2.NetworkStatusUtils
import app.util2.PreferenceStore
import app.util2.RxBus
import com.fennoza.chat.R
import com.fennoza.net.data.db.gen.ChatMsgItemDao
import com.fennoza.net.socket.remote.MarsServiceProxy
import download.DownloadListener
import download.DownloadStatus
import download.Downloader
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import mvp.MvpView

/**
 * Single-chat data model: conversation state, history loading, message send/receive.
 */
class SingleChatModel : StringProvider() {

    /**
     * Parsed from the user's setting row by applyConversation and applyPreloadResult.
     * createTextMsgItem uses it only for type 1 messages.
     */
    var msgFont: MsgFontStyle? = null
    /**
     * Null in one-to-one chats, and getMsgMenuList picks its recall rules by that. Set by
     * getChatRoomInfo and loadLocalChatRoom, and handleSyncError marks it as left.
     */
    var chatRoom: ChatRoomItem? = null
    // urls / contents currently being downloaded
    private val downloadingList: MutableList<String> by lazy { CopyOnWriteArrayList<String>() }
    /**
     * Ids returned by loadWaitDisposeIds, appended on every call and never cleared or
     * de-duplicated here. Passed to MessageFilter with every list that is filtered.
     */
    val waitDisposeList: MutableList<Long> by lazy { mutableListOf<Long>() }
    /**
     * Starts as an empty Conversation until a load replaces it, so methods that parse its talkId
     * before a load get whatever that empty object holds.
     */
    var conversationItem: Conversation = Conversation()
    /**
     * While true, findMaxMsgE returns null, so prepareLocalMsgList ignores the stored segment
     * markers and fetches from the requested id. Set by applyConversation, applyPreloadResult and
     * markNeedSync, and by prepareLocalMsgList itself, which sets it back to true whenever it has
     * to fetch a further page.
     */
    private var needSync: Boolean = true

    /**
     * Sends one request per selected message, with the target parsed from the open conversation
     * rather than from each item, and ignores every result. waitDisposeList is not updated here.
     * An empty or null selection returns at once.
     */
    fun addWaitDisposeMessages(selectList: List<ChatMsgItem>) {
        if (EmptyUtils.isEmpty(selectList)) {
            return
        }
        val (toId, isRoom) = ModelDaoHelper.parseTalkId(conversationItem.talkId)
        for (item in selectList) {
            NetClient.messageApi()
                .addLaterMessage(LoginManager.userId, toId, item.id, isRoom)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { _, _ -> }
        }
    }

    /**
     * Makes the next history load fetch from the server instead of trusting the stored segment end
     * marker.
     */
    fun markNeedSync() {
        needSync = true
    }

    /**
     * Builds the long-press menu for one message. Types 24, 30 and 32 get only the fixed three
     * entries at the end. For others each entry has its own type and status test, and most need
     * msgStatus 0, so a local unsent item (status -2) gets little besides later, delete and the AI
     * entries. Example: an own sent type 1 message to a non-special user in a one-to-one chat,
     * under two minutes old, gets ding, copy, reply, later, forward, recall, choose, collect and
     * delete, in that order.
     */
    fun getMsgMenuList(chatMsgItem: ChatMsgItem): List<DrawableItem> {
        val list = mutableListOf<DrawableItem>()
        // Ding is offered only on the user's own type 1 messages, and not when the recipient is a
        // special user.
        if (chatMsgItem.type == 1) {
            if (LoginManager.isSelf(chatMsgItem.from_id) && !LoginManager.isSpecialUser(chatMsgItem.to_id)) {
                list.add(DrawableItem(R.drawable.ic_ding, getString(R.string.h_chat_msg_ding)))
            }
        }
        val type = chatMsgItem.type
        if (type != 24 && type != 30 && type != 32) {
            // Add-to-emoji is offered only on sent type 3 messages, matching what addEmoji sends.
            if (chatMsgItem.msgStatus == 0 && type == 3) {
                list.add(DrawableItem(R.drawable.ic_emoji_white, getString(R.string.h_chat_msg_add_emoji)))
            }
            if (type == 1 || type == 18 || type == 29) {
                list.add(DrawableItem(R.drawable.ic_copy_white, getString(R.string.h_chat_msg_copy)))
            }
            // Reply needs a sent message whose type is not in this exclusion list.
            if (chatMsgItem.msgStatus == 0 && type != 4 && type != 20 && type != 26 && type != 28 && type != 21
                && type != 7 && type != -3 && type != 27 && type != 35 && type != 36
            ) {
                list.add(DrawableItem(R.drawable.ic_reply_white, getString(R.string.h_chat_msg_reply)))
            }
            // The process-later entry is shown for every type here except 35, whatever the send
            // status.
            if (type != 35) {
                list.add(DrawableItem(R.drawable.ic_late_white, getString(R.string.h_chat_msg_late_processed)))
            }
            // Forward uses a slightly different exclusion list from reply: it also leaves out 25
            // and 29 but keeps 20.
            if (chatMsgItem.msgStatus == 0 && type != 4 && type != 25 && type != 26 && type != 28 && type != 29
                && type != 21 && type != 7 && type != -3 && type != 27 && type != 35 && type != 36
            ) {
                list.add(DrawableItem(R.drawable.ic_transport_white, getString(R.string.h_chat_msg_redirect)))
            }
            // Recall needs a sent message whose type is not 25, 7 or -3. In one-to-one chats only
            // the user's own messages can be recalled, and only within two minutes.
            if (chatMsgItem.msgStatus == 0 && type != 25 && type != 7 && type != -3) {
                if (chatRoom == null && LoginManager.isSelf(chatMsgItem.from_id)
                    && !DateFormatter.exceedsTwoMinutes(chatMsgItem.created_at, Date().time)
                ) {
                    list.add(DrawableItem(R.drawable.ic_recall_white, getString(R.string.h_chat_msg_recall)))
                } else if (chatRoom != null) {
                    if (isOwnerOrAdmin()) {
                        if (LoginManager.isSelf(chatMsgItem.from_id)) {
                            list.add(DrawableItem(R.drawable.ic_recall_white, getString(R.string.h_chat_msg_recall)))
                        } else if (!LoginManager.isSelf(chatMsgItem.from_id) && !isOwnerOrAdmin(chatMsgItem.from_id)) {
                            list.add(DrawableItem(R.drawable.ic_recall_white, getString(R.string.h_chat_msg_recall)))
                        }
                    } else if (LoginManager.isSelf(chatMsgItem.from_id)
                        && !DateFormatter.exceedsTwoMinutes(chatMsgItem.created_at, Date().time)
                    ) {
                        list.add(DrawableItem(R.drawable.ic_recall_white, getString(R.string.h_chat_msg_recall)))
                    }
                }
            }
            // Multi-select is offered on sent messages except types 35 and 36.
            if (chatMsgItem.msgStatus == 0 && type != 35 && type != 36) {
                list.add(DrawableItem(R.drawable.ic_more_white, getString(R.string.h_chat_msg_choice)))
            }
            // Collect has its own, wider exclusion list, which also leaves out 3 and 33.
            if (chatMsgItem.msgStatus == 0 && type != 3 && type != 20 && type != 25 && type != 26 && type != 28
                && type != 29 && type != 21 && type != 33 && type != 7 && type != -3 && type != 27 && type != 35
                && type != 37
            ) {
                list.add(DrawableItem(R.drawable.ic_collect_white, getString(R.string.h_chat_msg_collect)))
            }
            // Only sent type 4 messages get the audio entry.
            if (chatMsgItem.msgStatus == 0 && type == 4) {
                list.add(DrawableItem(R.drawable.ic_audio_white, getString(R.string.h_chat_msg_audio)))
            }
            // Types 2, 5 and 6 get save-to-cloud and copy-link together. The same types also get
            // save-to-room-file when the message belongs to a room.
            if (chatMsgItem.msgStatus == 0 && (type == 2 || type == 5 || type == 6)) {
                list.add(DrawableItem(R.drawable.ic_save_cloud, getString(R.string.h_chat_msg_save_cloud)))
                list.add(DrawableItem(R.drawable.ic_copy_white, getString(R.string.h_chat_msg_copy_link)))
            }
            if (chatMsgItem.is_room && chatMsgItem.msgStatus == 0 && (type == 2 || type == 5 || type == 6)) {
                list.add(DrawableItem(R.drawable.ic_save_room_file, getString(R.string.h_chat_msg_save_room_file)))
            }
            // Delete is always present for the types handled in this branch.
            list.add(DrawableItem(R.drawable.ic_delete_white, getString(R.string.h_chat_msg_delete)))
            // The preference key includes the user id, so each account has its own setting. Only
            // types 1 and 2 get the entry.
            if (PreferenceStore.getBoolean("key_ai_support_" + LoginManager.userId, false)
                && (type == 1 || type == 2)
            ) {
                list.add(DrawableItem(R.mipmap.h_ic_chat_tech_support, getString(R.string.h_chat_msg_tech_support)))
            }
            val msgMeta = chatMsgItem.msgMeta
            // A missing meta counts as id 0, so the entry appears only when the meta carries a
            // positive ai_reply_id.
            if ((msgMeta?.ai_reply_id ?: 0L) > 0L) {
                list.add(DrawableItem(R.drawable.ic_ai_generate, getString(R.string.h_chat_msg_ai_generate)))
            }
            return list
        }
        // The three entries for types 24, 30 and 32.
        list.add(DrawableItem(R.drawable.ic_late_white, getString(R.string.h_chat_msg_late_processed)))
        list.add(DrawableItem(R.drawable.ic_more_white, getString(R.string.h_chat_msg_choice)))
        list.add(DrawableItem(R.drawable.ic_delete_white, getString(R.string.h_chat_msg_delete)))
        return list
    }

    /**
     * Looks in three places in order: the shown list, the local database, then the server. The
     * first two count only when recall_content is not empty. The server copy is written back to
     * the database and returned whatever its recall_content holds. The database lookup uses the
     * talkId argument, but the server request parses the open conversation's talkId.
     */
    fun restoreRecallMsgText(showMsgList: List<ChatMsgItem>, talkId: String, msgId: Long): Single<ChatMsgItem> {
        val find = showMsgList.firstOrNull { it.id == msgId }
        if (find != null && !EmptyUtils.isEmpty(find.recall_content)) {
            return Single.just(find)
        }
        return Single.create<ChatMsgItem> {
            val item = ModelDaoHelper.findMsg(talkId, msgId)
            if (item != null && !EmptyUtils.isEmpty(item.recall_content)) {
                it.onSuccess(item)
            } else {
                it.onError(IOException("not found"))
            }
        }.onErrorResumeNext {
            val (toId, isRoom) = ModelDaoHelper.parseTalkId(conversationItem.talkId)
            NetClient.messageApi().getMessageDetail(toId, msgId, if (isRoom) 1 else 0)
                .doOnSuccess { msg -> DBUtils.getDao().chatMsgItemDao.update(msg) }
        }
    }

    /**
     * Builds an unsaved placeholder shown while an AI reply is pending. It gets a fresh local id
     * and the current server time, a fixed sender id of 18, and the avatar of the given
     * conversation. It takes its talkId from the model's own conversation, not from the parameter.
     * msgStatus is left at its default.
     */
    fun createAiWaitingMsg(conversation: Conversation): ChatMsgItem {
        val time = MarsServiceProxy.currentTime()
        val item = ChatMsgItem()
        item.id = ModelDaoHelper.newMsgId()
        item.talkId = conversationItem.talkId
        item.replyMsgItem = null
        item.type = 1
        item.from_id = 18L
        item.to_id = LoginManager.userId
        item.showContent = "我正在思考中"
        item.content = "我正在思考中"
        item.created_at = time
        item.update_at = time
        item.isAiWaitingMsg = true
        val fromItem = UserInfoItem()
        fromItem.avatar = conversation.avatar
        item.fromItem = fromItem
        return item
    }

    /**
     * Only width and height go into the meta. The item's msgMeta is parsed back from the JSON that
     * createBaseMsgItem stored, so it is a separate object from meta. If parsing gives null, an
     * empty MsgMeta is used.
     */
    fun createGifMsgItem(git: GitData): ChatMsgItem {
        val meta = MsgMeta()
        meta.width = git.width
        meta.height = git.height
        val item = createBaseMsgItem(meta)
        item.type = 3
        item.content = git.url
        item.fromItem = LoginManager.userInfo
        item.msgMeta = GsonUtils.parseObject(item.meta, MsgMeta::class.java) ?: MsgMeta()
        return item
    }

    /**
     * Only the target id of the open conversation is sent. The room flag is dropped.
     */
    fun loadPkInfo(): Single<AchievePkData> {
        val (toId, _) = ModelDaoHelper.parseTalkId(conversationItem.talkId)
        return NetClient.messageApi().getPkTaskShow(toId)
    }

    /**
     * Content and mediaPath both start as the local file path. msgMeta is parsed back from the
     * stored JSON, as in createGifMsgItem.
     */
    fun createMediaMsgItem(mediaPath: String, msgMeta: MsgMeta, msgType: Int): ChatMsgItem {
        Log.d("LocalMedia:::", "createMediaMsgItem = ")
        val item = createBaseMsgItem(msgMeta)
        item.type = msgType
        item.content = mediaPath
        item.mediaPath = mediaPath
        item.fromItem = LoginManager.userInfo
        item.msgMeta = GsonUtils.parseObject(item.meta, MsgMeta::class.java) ?: MsgMeta()
        return item
    }

    /**
     * Uses the raw MediaStore column names. The same timestamp fills the taken, modified and added
     * columns. Size and duration are read from the file on disk when this is called.
     */
    private fun buildVideoContentValues(paramFile: File, paramLong: Long): ContentValues {
        val values = ContentValues()
        values.put("title", paramFile.name)
        values.put("_display_name", paramFile.name)
        values.put("mime_type", "video/*")
        values.put("datetaken", paramLong)
        values.put("date_modified", paramLong)
        values.put("date_added", paramLong)
        values.put("_data", paramFile.absolutePath)
        values.put("_size", paramFile.length())
        values.put("duration", FileUtils2.getVideoDuration(paramFile.absolutePath))
        return values
    }

    fun updateDimension(id: Long, dimension: String): Single<Any> {
        return NetClient.messageApi().sendAchievementRanking(id, dimension)
    }

    /**
     * An at-all mention replaces any listed users with a single entry of id 0. Example: remindAll
     * true with two users chosen gives a list of just that one entry. A reply stores only the
     * replied message's id.
     */
    fun createMsgMeta(remindAll: Boolean, remindIds: List<AtUser>, replyMsgItem: ChatMsgItem?): MsgMeta {
        val meta = MsgMeta()
        meta.is_at_all = remindAll
        if (!EmptyUtils.isEmpty(remindIds)) {
            meta.at_user_ids = remindIds
        }
        if (meta.is_at_all) {
            meta.at_user_ids = mutableListOf(AtUser(0L, "所有人"))
        }
        if (replyMsgItem != null) {
            meta.at_msg_id = replyMsgItem.id
        }
        return meta
    }

    /**
     * With the default msgId 0 this marks the conversation read up to its newest message, and it
     * returns at once if read_msg_id already equals newest_msg_id. The receipt is a type 1 request
     * whose snapshot fields carry the user id, target id, room flag and message id. On success
     * read_msg_id becomes msgId if msgId is above the current value, otherwise newest_msg_id.
     * Example: read 100, newest 120: msgId 0 or 90 gives 120, and msgId 110 gives 110. A failure
     * is only logged.
     */
    fun sendMessageReadTask(msgId: Long = 0L) {
        if (msgId == 0L && conversationItem.read_msg_id == conversationItem.newest_msg_id) {
            DebugLog.debug("SingleChatModel sendMessageReadTask not")
            return
        }
        DebugLog.debug("SingleChatModel sendMessageReadTask:$msgId")
        val (toId, isRoom) = ModelDaoHelper.parseTalkId(conversationItem.talkId)
        val builder = MetricsMessages.MetricsSnapshot.newBuilder()
        builder.setStartMillis(LoginManager.userId)
        builder.setEndMillis(toId)
        builder.setActive(isRoom)
        builder.setCount(msgId)
        MarsServiceProxy.send(
            NetRequest.create(builder.build(), 1)
                .onResult { result, e ->
                    if (result != null && e == null) {
                        val conversation = conversationItem
                        conversation.read_msg_id =
                            if (msgId <= conversation.read_msg_id) conversationItem.newest_msg_id else msgId
                        DBUtils.getDao().conversationDao.insertOrReplace(conversationItem)
                        DebugLog.debug("SingleChatModel sendMessageReadTask:${conversationItem.newest_msg_id}:success")
                    } else {
                        DebugLog.debug("SingleChatModel sendMessageReadTask:${conversationItem.newest_msg_id}:fail")
                    }
                }
        )
    }

    /**
     * Common fields of every outgoing item. It gets a new local id, msgStatus -2 until it is sent,
     * the current user as sender and the target parsed from the open conversation. Created and
     * updated times are the same server time. The meta is stored as JSON, with its title copied to
     * meta_title.
     */
    private fun createBaseMsgItem(msgMeta: MsgMeta): ChatMsgItem {
        val item = ChatMsgItem()
        val (toId, isRoom) = ModelDaoHelper.parseTalkId(conversationItem.talkId)
        val time = MarsServiceProxy.currentTime()
        item.id = ModelDaoHelper.newMsgId()
        item.talkId = conversationItem.talkId
        item.msgStatus = -2
        item.from_id = LoginManager.userId
        item.to_id = toId
        item.is_room = isRoom
        item.created_at = time
        item.update_at = time
        item.meta = GsonUtils.toJson(msgMeta)
        item.meta_title = msgMeta.title
        return item
    }

    /**
     * Makes item the conversation's latest message and marks everything up to it read: unread 0,
     * status 0, and the room read list re-serialised. The row is written to the database, then
     * each conversation listener is told.
     */
    private fun updateConversationWithMsg(item: ChatMsgItem, update: Boolean) {
        val conversation = conversationItem
        MessagePreviewFormatter.updateConversation(conversation, item)
        conversation.read_msg_id = item.id
        conversation.unread = 0
        conversation.conversation_status = 0
        conversation.room_reads = GsonUtils.toJson(conversation.roomReadList)
        // The timestamp is refreshed when the caller asks for it or when the conversation has none
        // yet.
        if (update || conversation.newest_msg_created_at <= 0L) {
            conversation.newest_msg_created_at = MarsServiceProxy.currentTime()
        }
        // A non-empty draft sets status 50 and always refreshes the timestamp, overriding the
        // values set above.
        if (!EmptyUtils.isEmpty(conversationItem.msg_draft)) {
            conversation.msg_draft = conversationItem.msg_draft
            conversation.conversation_status = 50
            conversation.newest_msg_created_at = MarsServiceProxy.currentTime()
        }
        DBUtils.getDao().conversationDao.insertOrReplace(conversation)
        // Iterates over a copy, so a listener that adds or removes listeners during the callback
        // does not disturb the loop.
        for (listener in MsgPushHandler.conversationListeners.toList()) {
            listener.updateConversations(mutableListOf(conversation))
        }
    }

    /**
     * For type 1 messages the chosen font's size goes into file_size and its colour into file_type
     * of the meta, before createBaseMsgItem serialises the meta. Content is first the raw text,
     * then replaced by the message helper's result for the mentioned users. showContent is
     * computed last, from the final content.
     */
    fun createTextMsgItem(text: String, msgMeta: MsgMeta, msgType: Int, replyItem: ChatMsgItem?): ChatMsgItem {
        if (msgType == 1) {
            val font = msgFont
            if (font != null) {
                msgMeta.file_size = font.size.toLong()
                msgMeta.file_type = msgFont?.colour
            }
        }
        val item = createBaseMsgItem(msgMeta)
        item.type = msgType
        item.content = text
        item.fromItem = LoginManager.userInfo
        item.msgMeta = msgMeta
        item.replyMsgItem = replyItem
        item.content = MarsServiceProxy.getInstance().getMessageHelper().replaceAtUserNames(text, msgMeta)
        item.showContent = MessageTextFormatter.getDisplayText(item)
        return item
    }

    // owner (level 1) or admin (level 2) of the current room
    fun isOwnerOrAdmin(userId: Long = LoginManager.userId): Boolean {
        // A missing room or member list means false.
        val room = chatRoom ?: return false
        val memberList = room.memberList ?: return false
        // Iterates over a copy of the members, so changes to the room's list during the loop do
        // not affect it. The first member with the id decides; levels 1 and 2 count.
        for (member in CopyOnWriteArrayList(memberList)) {
            if (member.id != userId) {
                continue
            }
            return member.member?.level == 1 || member.member?.level == 2
        }
        return false
    }

    fun deleteCommonExpress(id: Long): Single<Any> {
        return NetClient.messageApi().deleteQuickPhrase(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sent messages (status 0) are deleted on the server first. Local unsent ones skip the
     * request. The database row is removed only after success, so a failed request leaves it
     * stored.
     */
    fun deleteMsg(item: ChatMsgItem): Single<Any> {
        val request: Single<Any> = if (item.msgStatus == 0) {
            NetClient.messageApi().deleteMessage(item.id, item.from_id, item.to_id, item.is_room)
        } else {
            Single.create<Any> { it.onSuccess(item) }
        }
        return request.doOnSuccess { DBUtils.getDao().chatMsgItemDao.delete(item) }
    }

    // room owner (level 1)
    fun isOwner(userId: Long = LoginManager.userId): Boolean {
        // Same lookup as isOwnerOrAdmin, but only level 1 counts.
        val room = chatRoom ?: return false
        val memberList = room.memberList ?: return false
        for (member in CopyOnWriteArrayList(memberList)) {
            if (member.id != userId) {
                continue
            }
            return member.member?.level == 1
        }
        return false
    }

    /** 领取红包：红包消息的 id 即红包 id */
    fun grabRedPacket(item: ChatMsgItem): Single<Any> {
        // The target comes from the message's own talkId, not the open conversation, and the
        // user's ali_user_id is sent with it.
        val (toId, isRoom) = ModelDaoHelper.parseTalkId(item.talkId)
        return NetClient.messageApi().openRedpack(toId, item.id, LoginManager.userInfo.ali_user_id, isRoom)
    }

    fun dingMessage(chatMsgItem: ChatMsgItem): Single<Any> {
        // The message text goes to its recipient id. For room messages the same id is also passed
        // as the room id, otherwise 0.
        return NetClient.messageApi()
            .sendDingMessage(chatMsgItem.content, listOf(chatMsgItem.to_id), emptyList(), if (chatMsgItem.is_room) chatMsgItem.to_id else 0L)
    }

    /**
     * Runs updateConversationWithMsg on an IO thread and ignores the result and any error. Callers
     * get no signal when the conversation row is written.
     */
    fun syncNewestConversationItem(chatMsgItem: ChatMsgItem, update: Boolean) {
        DebugLog.debug("syncNewestConversationItem: ======> item:$chatMsgItem")
        Single.just(chatMsgItem).subscribeOn(Schedulers.io())
            .doOnSuccess { msgItem -> updateConversationWithMsg(msgItem, update) }
            .subscribe { _, _ -> }
    }

    fun deleteMsgList(msgList: List<ChatMsgItem>): Single<Any> {
        // first() throws on an empty list. The sender, recipient and room flag of the first
        // message are sent for the whole batch. Local rows are removed in one transaction only
        // after the server succeeds.
        val first = msgList.first()
        return NetClient.messageApi()
            .deleteMessages(msgList.map { it.id }, first.from_id, first.to_id, first.is_room)
            .doOnSuccess { DBUtils.getDao().chatMsgItemDao.deleteInTx(msgList) }
    }

    fun unreadPage(): Int {
        // Page size derived from the current unread count. It limits every history query and the
        // server page in prepareLocalMsgList, so it changes as unread changes.
        return ChatHistoryPreloader.pageSizeOf(conversationItem.unread)
    }

    fun loadAiTools(): Single<List<AiTools>> {
        return NetClient.appApi().getAiTools()
    }

    fun cancelMsgTop(id: Long): Single<Any> {
        return NetClient.messageApi().cancelTopMessage(id)
    }

    /**
     * Runs when subscribed: it reads the conversation row, fetches it from the server if absent
     * (that fetch also stores it), and fails with IOException when neither has it.
     * applyConversation runs in doOnSuccess on the same thread, before any downstream scheduler
     * switch, so conversationItem, msgFont and needSync are set before the caller sees the result.
     */
    fun loadConversationItem(talkId: String): Single<Conversation> {
        return Single.create<Conversation> {
            ChatLoadTimer.markPunch("loadConversation.create进入(IO)")
            ChatLoadTimer.enterStage("会话DB读取")
            var conversation = DBUtils.getDao().conversationDao.load(talkId)
            if (conversation == null) {
                conversation = fetchConversationFromServer(talkId)
            }
            ChatLoadTimer.endStage("会话DB读取")
            if (conversation != null) {
                it.onSuccess(conversation)
            } else {
                it.onError(IOException("not found"))
            }
        }.doOnSuccess {
            ChatLoadTimer.enterStage("用户设置读取+分页标记检查")
            applyConversation(it)
            ChatLoadTimer.endStage("用户设置读取+分页标记检查")
            ChatLoadTimer.markPunch("会话IO完成→即将observeOn切主线程")
        }
    }

    /**
     * Reads only the database, with no server fetch. It takes the unreadPage newest messages below
     * maxMsgId and reverses them into ascending order. Returns null when there are none. The
     * remove list from filterMsgList is not persisted here.
     */
    fun loadLocalHistory(maxMsgId: Long, multiSelect: Boolean): List<ChatMsgItem>? {
        val qb = DBUtils.getDao().chatMsgItemDao.queryBuilder()
        qb.where(qb.and(
            ChatMsgItemDao.Properties.TalkId.eq(conversationItem.talkId),
            ChatMsgItemDao.Properties.Id.lt(maxMsgId)
        ))
        val list = qb.orderDesc(ChatMsgItemDao.Properties.Id).limit(unreadPage()).build().list()
        if (list.isEmpty()) {
            return null
        }
        val reversed = list.reversed() as MutableList<ChatMsgItem>
        filterMsgList(reversed, multiSelect)
        return reversed
    }

    /**
     * Sends the message text to its recipient and ignores the result.
     */
    fun forwardMsgContent(msgItem: ChatMsgItem) {
        NetClient.messageApi()
            .forwardContent(msgItem.content, listOf(msgItem.to_id), emptyList())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { _, _ -> }
    }

    /**
     * Refreshes the newest server page first (Long.MAX_VALUE as the upper bound), then returns
     * every stored message above lastLoadedMsgId, oldest first and without a page limit. Example:
     * with 500 loaded and rows 501 to 510 stored, it emits those ten. Filtered items are deleted
     * from the database and removed from the emitted list.
     */
    fun syncNewerMessages(lastLoadedMsgId: Long): Single<List<ChatMsgItem>> {
        return Single.create<List<ChatMsgItem>> { emitter ->
            ChatLoadTimer.enterStage("后台同步(syncNewerMessages)")
            prepareLocalMsgList(Long.MAX_VALUE)
            ChatLoadTimer.endStage("后台同步(syncNewerMessages)")
            ChatLoadTimer.enterStage("查增量消息(id > $lastLoadedMsgId)")
            val qb = DBUtils.getDao().chatMsgItemDao.queryBuilder()
            qb.where(qb.and(
                ChatMsgItemDao.Properties.TalkId.eq(conversationItem.talkId),
                ChatMsgItemDao.Properties.Id.gt(lastLoadedMsgId)
            ))
            val newMsgs = qb.orderAsc(ChatMsgItemDao.Properties.Id).build().list().toMutableList()
            ChatLoadTimer.endStage("查增量消息")
            if (newMsgs.isNotEmpty()) {
                ChatLoadTimer.enterStage("UI预处理(增量 n=${newMsgs.size})")
                val removeList = filterMsgList(newMsgs, false)
                ChatLoadTimer.endStage("UI预处理(增量)")
                persistSideEffects(newMsgs, removeList)
                newMsgs.removeAll(removeList)
            }
            emitter.onSuccess(newMsgs)
        }
    }

    fun downloadChatMsgAudio(msgItem: ChatMsgItem): Single<String> {
        // The message content is the in-flight key. It is recorded when this method is called, not
        // when the Single is subscribed, and removed only in the Single's body on success or
        // failure. A second call for the same content errors at once.
        if (downloadingList.contains(msgItem.content)) {
            return Single.error<String>(IOException(getString(R.string.h_audio_downloading)))
        }
        downloadingList.add(msgItem.content)
        DebugLog.debug("downloadChatMsgAudio:${msgItem.content}")
        return Single.create<String> {
            // Blocking download on the subscribing thread. On success the local path is stored on
            // the item and in its database row before it is emitted.
            val path = Downloader.downloadSync(msgItem.content)
            if (path != null) {
                msgItem.mediaPath = path
                DBUtils.getDao().chatMsgItemDao.update(msgItem)
                downloadingList.remove(msgItem.content)
                it.onSuccess(msgItem.mediaPath)
            } else {
                downloadingList.remove(msgItem.content)
                it.onError(IOException(getString(R.string.h_audio_download_fail)))
            }
        }
    }

    /**
     * Database-only, synchronous counterpart of loadConversationItem. Returns null without
     * touching the model when no row exists.
     */
    fun loadLocalConversation(talkId: String): Conversation? {
        val conversation = DBUtils.getDao().conversationDao.load(talkId) ?: return null
        applyConversation(conversation)
        return conversation
    }

    /**
     * Parses the target from the open conversation and sends the message id with the user's
     * ali_user_id.
     */
    fun syncMsgToAli(item: ChatMsgItem): Single<Any> {
        val (toId, isRoom) = ModelDaoHelper.parseTalkId(conversationItem.talkId)
        return NetClient.messageApi().syncToAli(toId, item.id, LoginManager.userInfo.ali_user_id, isRoom)
    }

    fun loadGifTabList(): Single<List<GifTab>> {
        // The cache lives in the companion object, so it is shared by every model for the rest of
        // the process once one fetch succeeds. Calls made before then each fetch.
        val list = gifTabList
        if (list != null) {
            return Single.just(list)
        }
        return NetClient.messageApi().getEmojiTabs().doOnSuccess { gifTabList = it }
    }

    fun autoDownloadAudio(msgItem: ChatMsgItem) {
        // Only type 4 messages without a local path are fetched. Results and errors are ignored.
        // downloadChatMsgAudio already refuses duplicates.
        if (msgItem.type == 4 && msgItem.mediaPath == null) {
            downloadChatMsgAudio(msgItem).subscribeOn(Schedulers.io())
                .subscribe { _, _ -> }
        }
    }

    /**
     * The cache file name is the MD5 of the URL plus its extension. A cached non-empty file is
     * reported through one synthetic 100 of 100 status and is not saved to the gallery again.
     * Otherwise every progress event is passed on to listener. The key is cleared on failure or
     * completion, and a completed file is saved to the gallery.
     */
    fun downloadImgFile(url: String, listener: DownloadListener) {
        if (downloadingList.contains(url)) {
            ErrorToast.show("图片下载中，请稍后...")
            return
        }
        val fileName = Md5Util.stringMd5(url) + FileUtils2.getUrlExtension(url)
        if (FileUtils2.isNonEmptyFile(File(FileUtils2.getImageCacheDir(), fileName))) {
            val status = DownloadStatus()
            status.totalSize = 100L
            status.downloadedSize = 100L
            listener.onProgress(status)
            downloadingList.remove(url)
            return
        }
        downloadingList.add(url)
        Downloader.download(url, fileName, FileUtils2.getImageCacheDir(), object : DownloadListener {
            override fun onProgress(status: DownloadStatus) {
                if (status.isFailed) {
                    downloadingList.remove(url)
                    DebugLog.debug("downloadImgFile fail")
                } else if (status.isComplete) {
                    downloadingList.remove(url)
                    DebugLog.debug("downloadImgFile success")
                    ImageSaver.saveImageToGallery(status.filePath)
                } else {
                    DebugLog.debug("downloadImgFile ing...")
                }
                listener.onProgress(status)
            }
        })
    }

    // msg_is_e marks the oldest message of a synced segment, msg_is_s the newest one
    private fun findMaxMsgE(): ChatMsgItem? {
        // While needSync is set, no end marker counts.
        if (needSync) return null
        // This first query only logs every end marker. The second returns the one with the highest
        // value.
        val qb = DBUtils.getDao().chatMsgItemDao.queryBuilder()
        qb.where(qb.and(
            ChatMsgItemDao.Properties.TalkId.eq(conversationItem.talkId),
            ChatMsgItemDao.Properties.Msg_is_e.gt(0L)
        ))
        val eList = qb.orderDesc(ChatMsgItemDao.Properties.Msg_is_e).list()
        for (item in eList) {
            DebugLog.error("findMaxMsgE list:${item.msg_is_e},content:${item.content}")
        }
        val qb2 = DBUtils.getDao().chatMsgItemDao.queryBuilder()
        qb2.where(qb2.and(
            ChatMsgItemDao.Properties.TalkId.eq(conversationItem.talkId),
            ChatMsgItemDao.Properties.Msg_is_e.gt(0L)
        ))
        return qb2.orderDesc(ChatMsgItemDao.Properties.Msg_is_e).limit(1).build().unique()
    }

    /**
     * The load runs in Single.create on the subscribing thread. The page is then filtered in map,
     * and doOnSuccess deletes filtered rows and starts audio downloads before the list is passed
     * downstream. The emitted list is the one the filter was given.
     */
    fun loadHistoryChatMsgList(
        maxMsgId: Long,
        multiSelect: Boolean,
        localFirst: Boolean = false
    ): Single<List<ChatMsgItem>> {
        return Single.create<MutableList<ChatMsgItem>> { emitter ->
            loadHistoryMsgsFrom(localFirst, this, maxMsgId, emitter)
        }.map { list ->
            ChatLoadTimer.enterStage("UI预处理(prepareMsgListForUi n=${list.size})")
            DebugLog.debug("SingleChatPresenter model loadHistoryChatMsgList() prepareForUi size = ${list.size}")
            val removeList = filterMsgList(list, multiSelect)
            ChatLoadTimer.endStage("UI预处理(prepareMsgListForUi n=${list.size})")
            ChatLoadTimer.markPunch("prepareForUi完成→即将observeOn切主线程")
            MsgListUiResult(list, removeList)
        }.doOnSuccess { result ->
            ChatLoadTimer.markPunch("persistSideEffects开始(不挡首屏)")
            persistSideEffects(result.msgList, result.removeList)
        }.map { it.msgList }
    }

    /**
     * model is the model that owns the conversation. Two modes. Local-first returns a stored page
     * without any server call when one exists. Otherwise, and in the default mode,
     * prepareLocalMsgList runs first and the page is read back afterwards. Pages are queried
     * newest first and reversed, so the emitter always gets ascending order.
     */
    private fun loadHistoryMsgsFrom(
        preferLocal: Boolean,
        model: SingleChatModel,
        maxMsgId: Long,
        emitter: SingleEmitter<MutableList<ChatMsgItem>>
    ) {
        ChatLoadTimer.markPunch("loadHistory.create进入(IO)")
        DebugLog.debug("SingleChatPresenter model loadHistoryChatMsgList()")
        if (preferLocal) {
            // ── 本地优先加载模式：数据库优先 ──
            ChatLoadTimer.enterStage("本地优先: DB查询")
            val qb1 = DBUtils.getDao().chatMsgItemDao.queryBuilder()
            qb1.where(qb1.and(
                ChatMsgItemDao.Properties.TalkId.eq(model.conversationItem.talkId),
                ChatMsgItemDao.Properties.Id.lt(maxMsgId)
            ))
            val localList = qb1.orderDesc(ChatMsgItemDao.Properties.Id).limit(model.unreadPage()).build().list()
            ChatLoadTimer.endStage("本地优先: DB查询")
            if (localList.isNotEmpty()) {
                ChatLoadTimer.enterStage("消息列表反转")
                val reversed = localList.reversed() as MutableList<ChatMsgItem>
                ChatLoadTimer.endStage("消息列表反转")
                emitter.onSuccess(reversed)
                return
            }
            // 本地无数据，降级到网络同步
            ChatLoadTimer.enterStage("本地优先: 无数据降级同步")
            val ok = model.prepareLocalMsgList(maxMsgId)
            ChatLoadTimer.endStage("本地优先: 无数据降级同步")
            // With nothing stored, local-first fails only when the fetch failed and no trusted end
            // marker exists.
            if (!ok && model.findMaxMsgE() == null) {
                emitter.onError(IOException("loadHistoryChatMsgList1==null"))
                return
            }
            val qb2 = DBUtils.getDao().chatMsgItemDao.queryBuilder()
            qb2.where(qb2.and(
                ChatMsgItemDao.Properties.TalkId.eq(model.conversationItem.talkId),
                ChatMsgItemDao.Properties.Id.lt(maxMsgId)
            ))
            val itemList = qb2.orderDesc(ChatMsgItemDao.Properties.Id).limit(model.unreadPage()).build().list()
            ChatLoadTimer.enterStage("消息列表反转")
            val result = if (itemList.isEmpty()) mutableListOf() else itemList.reversed() as MutableList<ChatMsgItem>
            ChatLoadTimer.endStage("消息列表反转")
            emitter.onSuccess(result)
        } else {
            // ── 原始同步拉取模式 ──
            ChatLoadTimer.enterStage("消息备货(prepareLocalMsgList)")
            val ok = model.prepareLocalMsgList(maxMsgId)
            ChatLoadTimer.endStage("消息备货(prepareLocalMsgList)")
            ChatLoadTimer.enterStage("本地DB查询")
            val qb3 = DBUtils.getDao().chatMsgItemDao.queryBuilder()
            qb3.where(qb3.and(
                ChatMsgItemDao.Properties.TalkId.eq(model.conversationItem.talkId),
                ChatMsgItemDao.Properties.Id.lt(maxMsgId)
            ))
            val itemList = qb3.orderDesc(ChatMsgItemDao.Properties.Id).limit(model.unreadPage()).build().list()
            ChatLoadTimer.endStage("本地DB查询")
            ChatLoadTimer.enterStage("消息列表反转+空洞校验")
            // An empty page succeeds with an empty list whenever the fetch succeeded. The two
            // success branches emit the same thing, so the marker lookups there do not change the
            // outcome.
            if (EmptyUtils.isEmpty(itemList)) {
                ChatLoadTimer.endStage("消息列表反转+空洞校验")
                if (ok && model.findMaxMsgE() == null) {
                    emitter.onSuccess(mutableListOf())
                } else if (ok && model.findMaxMsgE() != null) {
                    emitter.onSuccess(mutableListOf())
                } else {
                    emitter.onError(IOException("loadHistoryChatMsgList1==null"))
                }
                return
            }
            // After a failed fetch a stored page is accepted only if it lies entirely at or above
            // the newest trusted end marker. Example: marker at id 300, page 310 to 330 is
            // emitted; page 280 to 330 fails.
            if (!ok) {
                model.findMaxMsgE()?.let { maxE ->
                    if ((itemList.minByOrNull { it.id } ?: ChatMsgItem()).id >= maxE.id) {
                        val reversed = itemList.reversed() as MutableList<ChatMsgItem>
                        ChatLoadTimer.endStage("消息列表反转+空洞校验")
                        emitter.onSuccess(reversed)
                        return
                    }
                }
                ChatLoadTimer.endStage("消息列表反转+空洞校验")
                emitter.onError(IOException("loadHistoryChatMsgList2==null"))
                return
            }
            val reversed = itemList.reversed() as MutableList<ChatMsgItem>
            ChatLoadTimer.endStage("消息列表反转+空洞校验")
            emitter.onSuccess(reversed)
        }
    }

    /**
     * Runs only when more than 10 messages are unread and the list holds at least that many. It
     * builds up to three tabs: room messages mentioning the user (or all), the first message from
     * a followed sender with a count of all such, and the new-messages divider. The mention and
     * follow tests look at the first unread entries of the list. Returns the unread count, or 0
     * when nothing is done.
     */
    fun uiMsgPrepareUnread(msgList: MutableList<ChatMsgItem>, consumer: (List<MsgTab>) -> Unit): Int {
        val unread = conversationItem.unread
        if (unread > 10 && msgList.size >= unread) {
            val tabs = mutableListOf<MsgTab>()
            if (conversationItem.is_room) {
                val atMeList = msgList.take(unread).filter { item ->
                    item.msgMeta.is_at_all
                        || item.msgMeta.at_user_ids?.any { it.id == LoginManager.userId } == true
                }
                if (!EmptyUtils.isEmpty(atMeList)) {
                    tabs.add(MsgTab(
                        0,
                        atMeList as MutableList<ChatMsgItem>,
                        "有人@我(${atMeList.size})",
                        R.drawable.h_ic_msg_at_me_up,
                        R.color.text_at_me
                    ))
                }

                val followList = msgList.take(unread).filter { it.fromItem?.friend?.is_follow == true }
                val specialCare = followList.firstOrNull()
                if (specialCare != null) {
                    tabs.add(MsgTab(
                        1,
                        mutableListOf(specialCare),
                        "特别关注(${followList.size})",
                        R.drawable.h_ic_msg_special_care_up,
                        R.color.text_special_care
                    ))
                }
            }

            // The divider goes just before the last unread entries. Its id is one below the first
            // unread message and it takes that message's time, so it sorts right above it.
            // Example: 30 items and 12 unread put it at index 18; if that item has id 1000, the
            // divider gets 999.
            val unreadIndex = msgList.size - unread
            val unreadDivider = createTextMsgItem("以下是最新消息", MsgMeta(), -4, null)
            val firstUnread = msgList.getOrNull(unreadIndex)
            unreadDivider.id = (firstUnread?.id ?: 0L) - 1L
            unreadDivider.created_at = firstUnread?.created_at ?: 0L
            unreadDivider.msgStatus = 0
            msgList.add(unreadIndex, unreadDivider)
            // Unread is cleared only in memory; the row is not written here.
            conversationItem.unread = 0
            tabs.add(MsgTab(
                2,
                mutableListOf(unreadDivider),
                "${unread}条新消息",
                R.drawable.h_ic_msg_unread_up,
                R.color.text_primary
            ))
            consumer(tabs)
            return unread
        }
        return 0
    }

    /**
     * The newest segment start marker. Unlike findMaxMsgE it ignores needSync, because
     * applyConversation uses it to decide needSync.
     */
    private fun findMaxMsgS(): ChatMsgItem? {
        val qb = DBUtils.getDao().chatMsgItemDao.queryBuilder()
        qb.where(qb.and(
            ChatMsgItemDao.Properties.TalkId.eq(conversationItem.talkId),
            ChatMsgItemDao.Properties.Msg_is_s.gt(0L)
        ))
        val sList = qb.orderDesc(ChatMsgItemDao.Properties.Msg_is_s).list()
        for (item in sList) {
            DebugLog.error("findMaxMsgS list:${item.msg_is_s},content:${item.content}")
        }
        val qb2 = DBUtils.getDao().chatMsgItemDao.queryBuilder()
        qb2.where(qb2.and(
            ChatMsgItemDao.Properties.TalkId.eq(conversationItem.talkId),
            ChatMsgItemDao.Properties.Msg_is_s.gt(0L)
        ))
        return qb2.orderDesc(ChatMsgItemDao.Properties.Msg_is_s).limit(1).build().unique()
    }

    fun collectApp(app_id: Long, is_collect: Boolean): Single<Any> {
        return NetClient.messageApi().collectChatRoomApp(app_id, is_collect)
    }

    fun loadAssistantConversation(): Single<Conversation> {
        return NetClient.messageApi().getAssistantConversation()
            .flatMap { bean -> Single.just(ConversationMapper.toConversation(bean)) }
    }

    /**
     * Fills each shown item in place through the message helper.
     */
    fun convertShowMsgList(showMsgList: List<ChatMsgItem>) {
        for (item in showMsgList) {
            MarsServiceProxy.getInstance().getMessageHelper().fillMsgItem(item)
        }
    }

    /**
     * An unknown id does nothing. A null text shows a failure toast and sets state 0. Otherwise
     * the text is stored and the state set to 2, the same state transformAudioText uses for an
     * already converted message.
     */
    fun updateAudioText(showMsgList: List<ChatMsgItem>, msgId: Long, text: String?) {
        val item = showMsgList.firstOrNull { it.id == msgId } ?: return
        var state = 0
        if (text == null) {
            ErrorToast.show("转换失败")
        } else {
            item.audio_text = text
            state = 2
        }
        item.audioTransform = state
    }

    /**
     * The view is closed first, even when nothing is selected. The target picker gets the
     * conversation's target, room flag, selection level 5, the selected ids as a JSON array and
     * whether to forward them as one pack.
     */
    fun forwardMessages(view: MvpView, talkId: String, selectList: List<ChatMsgItem>, isPacked: Boolean) {
        view.onBackPressed()
        if (EmptyUtils.isEmpty(selectList)) {
            return
        }
        val intent = Intent()
        val (toId, isRoom) = ModelDaoHelper.parseTalkId(talkId)
        intent.putExtra("key_is_room", isRoom)
        intent.putExtra("key_user_id", toId)
        intent.putExtra("key_select_level", 5)
        intent.putExtra("key_message_id_more", GsonUtils.toJson(selectList.map { it.id }))
        intent.putExtra("key_forward_is_pack", isPacked)
        ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.contact.SelectNearListActivity", intent)
    }

    fun updateMyDuration(): Single<UserInfoItem> {
        // Fetches the user's own member entry in the open room and stores it in the user table
        // before emitting it.
        val (toId, _) = ModelDaoHelper.parseTalkId(conversationItem.talkId)
        return NetClient.messageApi().getChatRoomMember(toId, LoginManager.userId)
            .doOnSuccess { bean -> DBUtils.getDao().userInfoItemDao.insertOrReplaceInTx(listOf(bean)) }
    }

    fun loadPkDetail(pkId: Long): Single<AchievePkData> {
        return NetClient.messageApi().achievementPkData(pkId)
    }

    fun loadRoomPk(roomId: Long): Single<AchievePkData2> {
        return NetClient.messageApi().getPkChatroomShow(roomId)
    }

    /**
     * Same flow as downloadImgFile, but a cache hit also gives the file path. A completed download
     * is inserted into MediaStore, announced with a scan broadcast and scanned. Any exception
     * there is printed and ignored, and the listener is still told of completion.
     */
    fun downloadVideoFile(videoUrl: String, listener: DownloadListener) {
        if (downloadingList.contains(videoUrl)) {
            ErrorToast.show(getString(R.string.m_loading_video))
            return
        }
        val fileName = Md5Util.stringMd5(videoUrl) + FileUtils2.getUrlExtension(videoUrl)
        val file = File(FileUtils2.getVideoCacheDir(), fileName)
        if (FileUtils2.isNonEmptyFile(file)) {
            val status = DownloadStatus()
            status.totalSize = 100L
            status.downloadedSize = 100L
            status.filePath = file.absolutePath
            listener.onProgress(status)
            downloadingList.remove(videoUrl)
            return
        }
        downloadingList.add(videoUrl)
        Downloader.download(videoUrl, fileName, FileUtils2.getVideoCacheDir(), object : DownloadListener {
            override fun onProgress(status: DownloadStatus) {
                if (status.isFailed) {
                    downloadingList.remove(videoUrl)
                    DebugLog.debug("downloadVideoFile fail")
                } else if (status.isComplete) {
                    downloadingList.remove(videoUrl)
                    DebugLog.debug("downloadVideoFile success")
                    try {
                        val videoFile = File(status.filePath)
                        val values = buildVideoContentValues(videoFile, System.currentTimeMillis())
                        BaseApplication.appContext().contentResolver
                            .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                        BaseApplication.appContext().sendBroadcast(
                            Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(File(videoFile.path)))
                        )
                        MediaScannerConnection.scanFile(
                            BaseApplication.appContext(), arrayOf(videoFile.absolutePath), arrayOf("video/*"), null
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    DebugLog.debug("downloadVideoFile ing...")
                }
                listener.onProgress(status)
            }
        })
    }

    /**
     * Only one-to-one chats, only messages from the other side, and only when the id is higher, so
     * the stored target read id never goes down.
     */
    fun updateTargetReadMsgId(msgInfo: ChatMsgItem) {
        if (!conversationItem.is_room && !LoginManager.isSelf(msgInfo.from_id)
            && msgInfo.id > conversationItem.target_read_msg_id
        ) {
            conversationItem.target_read_msg_id = msgInfo.id
            DBUtils.getDao().conversationDao.insertOrReplace(conversationItem)
        }
    }

    /**
     * The cache path reads the stored JSON and calls back at once on the caller's thread. An empty
     * or unreadable cache falls through to the network.
     */
    fun loadChatRoomApps(isFromCache: Boolean = false, callback: (List<AppList>) -> Unit) {
        if (isFromCache) {
            val json = PreferenceStore.getString("chat_room_apps", "")
            val apps = GsonUtils.parseObject(json, ChatRoomApp::class.java)
            if (apps != null && !apps.data.isEmpty()) {
                callback(apps.data)
            } else {
                requestChatRoomApps(callback)
            }
        } else {
            requestChatRoomApps(callback)
        }
    }

    /**
     * On success the returned ids are appended to waitDisposeList, so later filtering includes
     * them.
     */
    fun loadWaitDisposeIds(id: Long): Single<WaitDisposeIdsOutBean> {
        DebugLog.debug("SingleChatPresenter model loadWaitDisposeIds()")
        return NetClient.messageApi().loadWaitDisposeIds(id = id).doOnSuccess { bean ->
            DebugLog.debug("SingleChatPresenter model loadWaitDisposeIds()it = ${bean.data?.size}")
            val data = bean.data
            if (data != null && !data.isEmpty()) {
                waitDisposeList.addAll(bean.data!!)
            }
            DebugLog.debug("SingleChatPresenter model loadWaitDisposeIds() waitDisposeList = ${waitDisposeList.size}")
        }
    }

    /**
     * The title is meta_title, or the last path segment of the content. Example: ".../a/b.png"
     * gives "b.png". An image (type 2) whose meta is missing or has a zero size, width or height
     * first fetches its info from the content URL with "?imageInfo" added. Other messages send the
     * meta values, with 0 for a missing meta.
     */
    fun saveToCloudDisk(chatMsgItem: ChatMsgItem): Single<Any> {
        val meta = GsonUtils.parseObject(chatMsgItem.meta, MsgMeta::class.java)
        val content = chatMsgItem.content
        val title = chatMsgItem.meta_title ?: chatMsgItem.content.split("/").last()
        val (toId, _) = ModelDaoHelper.parseTalkId(conversationItem.talkId)
        if (chatMsgItem.type == 2
            && (meta == null || meta.file_size == 0L || meta.height == 0 || meta.width == 0)
        ) {
            return NetClient.messageApi().fetchFileContent(chatMsgItem.content + "?imageInfo")
                .flatMap { info ->
                    NetClient.messageApi().addChatRoomFileByTransfer(toId, content, title, null, info.size, info.width, info.height)
                }
        }
        return NetClient.messageApi().addChatRoomFileByTransfer(
            toId, content, title, null,
            meta?.file_size ?: 0L,
            (meta?.width ?: 0).toLong(),
            (meta?.height ?: 0).toLong()
        )
    }

    /**
     * The callback runs on the main thread before the result is cached. A failure shows the error
     * and never calls the callback.
     */
    private fun requestChatRoomApps(callback: (List<AppList>) -> Unit) {
        NetClient.messageApi().getChatRoomApps().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { result, error ->
                if (result != null && error == null) {
                    callback(result.data)
                    PreferenceStore.putString("chat_room_apps", GsonUtils.toJson(result))
                } else {
                    ServiceLocator.showError(error)
                }
            }
    }

    fun modifyCommonExpress(id: Long, content: String): Single<Any> {
        return NetClient.messageApi().updateQuickPhrase(id, content).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun translateMsg(msgInfo: ChatMsgItem): Single<String> {
        // The second argument is true for one-to-one chats. translateContent is cleared on failure
        // and set on success, before the result reaches the caller.
        return TranslateHelper.translate(msgInfo.content, !msgInfo.is_room)
            .doOnError { msgInfo.translateContent = null }
            .doOnSuccess { msgInfo.translateContent = it }
    }

    /** 链接的标题、描述和图片（LinkPreviewFetcher 读取并缓存），结果在主线程交给 [callback] */
    fun fetchUrlInfo(url: String, callback: (MsgMeta?, Throwable?) -> Unit) {
        // A null result from the fetcher becomes an IOException, so the callback then gets a null
        // meta and that error.
        Single.fromCallable { LinkPreviewFetcher.fetchLinkMeta(url) ?: throw IOException("no link info: $url") }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback)
    }

    fun getChatRoomInfo(id: Long): Single<ChatRoomItem> {
        // The server room becomes chatRoom, but a member list already stored locally replaces the
        // server's in memory before the room is saved.
        return NetClient.chatApi().getChatRoom(id)
            .flatMap { room ->
                chatRoom = room
                val localRoom = DBUtils.getDao().chatRoomItemDao.load(id)
                val memberList = localRoom?.memberList
                if (!EmptyUtils.isEmpty(memberList)) {
                    chatRoom?.assignMemberListInMemory(memberList)
                }
                DBUtils.getDao().chatRoomItemDao.insertOrReplace(chatRoom)
                Single.just(chatRoom!!)
            }
            .onErrorResumeNext {
                // fall back to the locally stored room
                chatRoom = DBUtils.getDao().chatRoomItemDao.load(id)
                if (chatRoom != null) {
                    Single.just(chatRoom!!)
                } else {
                    Single.error<ChatRoomItem>(IOException("load room error"))
                }
            }
    }

    fun fetchAchievementStats(
        id: Long,
        dateType: Int,
        rangeType: String,
        achievementRankType: String,
        isRefresh: Boolean = true
    ): Single<AchievementRank> {
        return NetClient.messageApi().onRefreshAchieve(id, dateType, rangeType, achievementRankType, isRefresh)
            .doOnSuccess { bean -> AchievementRankingSaver(id)(bean) }
    }

    fun addCommonExpress(text: String): Single<Any> {
        return NetClient.messageApi().addQuickPhrase(text).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun loadLocalChatRoom(id: Long): Single<ChatRoomItem> {
        // chatRoom changes only when a stored room is found.
        return Single.create<ChatRoomItem> { emitter ->
            val room = DBUtils.getDao().chatRoomItemDao.load(id)
            if (room != null) {
                chatRoom = room
                emitter.onSuccess(room)
            } else {
                emitter.onError(IOException("no local room"))
            }
        }
    }

    private fun saveChatRoom(chatRoomItem: ChatRoomItem) {
        DBUtils.getDao().chatRoomItemDao.insertOrReplace(chatRoomItem)
    }

    fun addMsgToTop(id: Long, msg_id: Long, isRoom: Boolean): Single<Any> {
        return NetClient.messageApi().addTopMessage(id, msg_id, if (isRoom) 1 else 0)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    private fun saveChatRoomMembers(chatRoomItem: ChatRoomItem, members: List<UserInfoItem>) {
        // Replaces the room's member list and saves the whole room row.
        chatRoomItem.memberList = members
        DBUtils.getDao().chatRoomItemDao.insertOrReplace(chatRoomItem)
    }

    fun checkPermission(view: MvpView): Single<Boolean> {
        // The view argument is not used. Any successful response maps to true, and errors reach
        // the caller.
        return NetClient.messageApi().getStaffAccountStatus()
            .flatMap { Single.just(true) }
    }

    fun getChatRoomMember(chatRoomItem: ChatRoomItem): Single<List<UserInfoItem>> {
        // The stored members are reused only when this room's flag in MsgPushHandler.talkFlags is
        // set and the stored list is complete, meaning its size equals the room's size. Otherwise
        // members come from the server. On success they are saved and the flag set. On error the
        // room's current list is emitted instead.
        return if (MsgPushHandler.talkFlags[chatRoomItem.id] == true
            && !EmptyUtils.isEmpty(chatRoomItem.memberList)
            && chatRoomItem.memberList.size == chatRoomItem.size
        ) {
            Single.fromCallable<List<UserInfoItem>> {
                val members = chatRoomItem.memberList
                updateRoomMembers(chatRoomItem, members)
                members
            }.doOnSuccess { saveChatRoom(chatRoomItem) }
        } else {
            NetClient.messageApi().getChatRoomMemberList(chatRoomItem.id)
                .map { members ->
                    updateRoomMembers(chatRoomItem, members)
                    members
                }
                .doOnSuccess { members ->
                    saveChatRoomMembers(chatRoomItem, members)
                    MsgPushHandler.talkFlags[chatRoomItem.id] = true
                }
                .onErrorResumeNext { Single.just(chatRoomItem.memberList) }
        }
    }

    /**
     * Rows are rewritten only when filtering removed something: the removed rows are deleted, then
     * the kept list is inserted or replaced in one transaction. Each message is then offered to
     * autoDownloadAudio, which skips all but undownloaded audio.
     */
    private fun persistSideEffects(msgList: List<ChatMsgItem>, removeList: List<ChatMsgItem>) {
        if (removeList.isNotEmpty()) {
            DBUtils.getDao().chatMsgItemDao.deleteInTx(removeList)
            if (msgList.isNotEmpty()) {
                DBUtils.getDao().chatMsgItemDao.insertOrReplaceInTx(msgList)
            }
        }
        for (item in msgList) {
            autoDownloadAudio(item)
        }
    }

    fun persistMsgListResult(result: MsgListUiResult) {
        // Finishes what prepareMsgListForUi began, for callers that filter first and persist
        // later.
        persistSideEffects(result.msgList, result.removeList)
    }

    private fun applyConversation(item: Conversation) {
        // A reload of the open talk is read into the conversation that its rows were given, which
        // keeps what they show (the room's read list) with the model's.
        if (item !== conversationItem && item.talkId == conversationItem.talkId) {
            DBUtils.getDao().conversationDao.refresh(conversationItem)
        } else {
            conversationItem = item
        }

        // The setting read and the marker lookup are timed separately.
        var time = SystemClock.elapsedRealtime()
        val setting = DBUtils.getDao().userSettingDao.load(LoginManager.userId)
        msgFont = GsonUtils.parseObject(setting?.msgFont, MsgFontStyle::class.java)
        ChatLoadTimer.markSpan("读msgFont设置", time)
        time = SystemClock.elapsedRealtime()
        // A sync is needed when anything is unread or when the newest start marker is not on the
        // conversation's newest message. Example: newest_msg_id 900, marker on 900 and unread 0
        // gives false; a newer message 905 gives true.
        needSync = (conversationItem.unread > 0 || findMaxMsgS()?.id != conversationItem.newest_msg_id)
        ChatLoadTimer.markSpan("findMaxMsgS分页标记", time)
    }

    /**
     * Loads every stored message from positionMsgId up to maxMsgId, both inclusive and with no
     * page limit, so a jump to an old message can return a long list. Filtering and persistence
     * follow as in loadHistoryChatMsgList.
     */
    fun positionHistoryChatMsgList(
        maxMsgId: Long,
        positionMsgId: Long,
        multiSelect: Boolean
    ): Single<List<ChatMsgItem>> {
        return Single.create<MutableList<ChatMsgItem>> { emitter ->
            ChatLoadTimer.enterStage("定位备货(positionHistory)")
            if (!needSync) {
                // The loop keeps fetching older pages until the stored segment reaches
                // positionMsgId. It ends when the end marker is at or below positionMsgId, when
                // a fetch sets needSync, which makes findMaxMsgE null and the loop condition 0,
                // or when a fetch fails or leaves the end marker where it was.
                while ((findMaxMsgE()?.id ?: 0L) > positionMsgId) {
                    val beforeE = findMaxMsgE()?.id
                    if (!prepareLocalMsgList(positionMsgId) || findMaxMsgE()?.id == beforeE) {
                        break
                    }
                }
            } else {
                // With needSync set, only the page below maxMsgId is prepared, together with any
                // further pages prepareLocalMsgList chains to itself.
                prepareLocalMsgList(maxMsgId)
            }
            ChatLoadTimer.endStage("定位备货(positionHistory)")
            ChatLoadTimer.enterStage("本地DB查询(定位)")
            val qb = DBUtils.getDao().chatMsgItemDao.queryBuilder()
            qb.where(qb.and(
                ChatMsgItemDao.Properties.TalkId.eq(conversationItem.talkId),
                ChatMsgItemDao.Properties.Id.between(positionMsgId, maxMsgId)
            ))
            val msgList = qb.orderDesc(ChatMsgItemDao.Properties.Id).build().list()
            ChatLoadTimer.endStage("本地DB查询(定位)")
            // An empty range fails, so the caller can tell the target was not reached.
            if (EmptyUtils.isEmpty(msgList)) {
                emitter.onError(IOException("loadHistoryChatMsgList==null"))
            } else {
                emitter.onSuccess(msgList.reversed() as MutableList<ChatMsgItem>)
            }
        }.map { list ->
            MsgListUiResult(list, filterMsgList(list, multiSelect))
        }.doOnSuccess { result ->
            persistSideEffects(result.msgList, result.removeList)
        }.map { it.msgList }
    }

    // a room whose member list lacks the current user is marked as left
    private fun updateRoomMembers(chatRoomItem: ChatRoomItem, members: List<UserInfoItem>) {
        // An empty list, or one without the current user, marks the room as left now. Otherwise
        // deleted_at is cleared to 0.
        val deletedAt = if (members.size > 0) {
            if (members.any { it.id == LoginManager.userId }) 0L else MarsServiceProxy.currentTime()
        } else {
            MarsServiceProxy.currentTime()
        }
        chatRoomItem.deleted_at = deletedAt
        val userDao = DBUtils.getDao().userInfoItemDao
        // Members with a stored user row get its friend data; the others are left as they are.
        members.forEach { member ->
            val user = userDao.load(member.id) ?: return@forEach
            member.friend = user.friend
        }
    }

    /**
     * Offline sets state 0 and reports false. Text already present sets state 2 and reports true.
     * Otherwise a type 16 request is sent and only its success is reported; the state is not
     * changed here.
     */
    fun transformAudioText(msgItem: ChatMsgItem, consumer: (Boolean) -> Unit) {
        if (!NetworkStatusUtils.isNetworkConnected()) {
            msgItem.audioTransform = 0
            consumer(false)
            return
        }
        if (!EmptyUtils.isEmpty(msgItem.audio_text)) {
            msgItem.audioTransform = 2
            consumer(true)
            return
        }
        val builder = AudioMessages.AudioTransformReq.newBuilder()
        val (toId, isRoom) = ModelDaoHelper.parseTalkId(msgItem.talkId)
        builder.setMsgId(msgItem.id)
        builder.setToId(toId)
        builder.setIsRoom(isRoom)
        MarsServiceProxy.send(
            NetRequest.create(builder.build(), 16)
                .onResult { result, e -> consumer(result != null && e == null) }
        )
    }

    /**
     * Sends a type 17 request with the two ids and a fixed second value of 1. Offline reports
     * false without sending.
     */
    fun sendUserAction(userId: Long, toId: Long, consumer: (Boolean) -> Unit) {
        if (!NetworkStatusUtils.isNetworkConnected()) {
            consumer(false)
            return
        }
        val builder = SimpleProto.Simple.newBuilder()
        builder.setUserId(userId)
        builder.setFirst(toId)
        builder.setSecond(1L)
        MarsServiceProxy.send(
            NetRequest.create(builder.build(), 17)
                .onResult { result, e -> consumer(result != null && e == null) }
        )
    }

    fun loadShortcuts(): Single<List<ShortcutItem>> {
        return NetClient.appApi().getShortcuts()
    }

    fun loadConfig(callback: (Boolean) -> Unit) {
        // No scheduler is set. Any body counts as success, and errors are reported as false.
        NetClient.workApi().fetchText("https://config.example/config.txt")
            .subscribe { result, _ -> callback(result != null) }
    }

    /**
     * Pulls a page of messages older than [maxMsgId] from the server into the local DB
     * and maintains the msg_is_e / msg_is_s segment markers.
     */
    private fun prepareLocalMsgList(maxMsgId: Long): Boolean {
        // When a trusted end marker exists and more than a page of rows already lies between it
        // and maxMsgId, nothing is fetched. Example: page 20, marker at 400, maxMsgId 1000 and 25
        // rows in that range: returns true.
        val maxMsgE = findMaxMsgE()
        if (maxMsgE != null) {
            val qb = DBUtils.getDao().chatMsgItemDao.queryBuilder()
            qb.where(qb.and(
                ChatMsgItemDao.Properties.TalkId.eq(conversationItem.talkId),
                ChatMsgItemDao.Properties.Id.between(maxMsgE.id, maxMsgId)
            ))
            if (qb.count() > unreadPage()) {
                DebugLog.debug("not need prepare")
                return true
            }
        }
        DebugLog.error("prepareLocalMsgList maxMsgE:${maxMsgE?.msg_is_e},content:${maxMsgE?.content}")
        // The request starts one above the end marker's id when there is a marker, else at
        // maxMsgId.
        val startMsgId = if (maxMsgE != null) maxMsgE.id + 1L else maxMsgId

        val (toId, isRoom) = ModelDaoHelper.parseTalkId(conversationItem.talkId)
        val t = SystemClock.elapsedRealtime()
        // execute() blocks, so this has to run off the main thread. Any exception gives null,
        // which later makes the method return false without error handling.
        val getServiceData =
            try {
                NetClient.messageApi()
                    .getHistoryChatMsgInfoList(toId, startMsgId, if (isRoom) 1 else 0, unreadPage())
                    .execute()
            } catch (e: Exception) {
                null
            }
        ChatLoadTimer.markSpan("备货-网络请求", t)
        val serviceData = getServiceData?.body()?.toMutableList()
        // The raw page size and lowest id are kept before messages with status other than 0 are
        // dropped. Both decide below whether to fetch again.
        val preConversationUnreadCount = serviceData?.size ?: 0
        var beforeMagsId: Long = 0L
        if (serviceData != null && serviceData.size > 0) {
            beforeMagsId = serviceData.minByOrNull { it.id }?.id ?: 0L
            serviceData.removeAll { it.msgStatus != 0 }
        }

        // A non-empty page that was filtered to nothing sets needSync, so findMaxMsgE is ignored
        // in the call below, and fetches again from its lowest id. Nothing in this method bounds
        // how many times this can repeat.
        if (beforeMagsId > 0L && preConversationUnreadCount > 0 && (serviceData?.size ?: 0) == 0) {
            needSync = true
            return prepareLocalMsgList(beforeMagsId)
        }

        if (serviceData != null && serviceData.size > 0) {
            // The oldest kept message becomes the segment's end marker. The newest becomes its
            // start marker unless it is the previous end marker itself.
            val minItem = serviceData.minByOrNull { it.id } ?: ChatMsgItem()
            minItem.msg_is_e = minItem.id
            val maxItem = serviceData.maxByOrNull { it.id }

            if (maxMsgE?.id != maxItem?.id && maxItem != null) {
                maxItem.msg_is_s = maxItem.id
            }
            for (item in serviceData) {
                item.talkId = conversationItem.talkId
            }

            val t2 = SystemClock.elapsedRealtime()
            DBUtils.getDao().chatMsgItemDao.insertOrReplaceInTx(serviceData)
            ChatLoadTimer.markSpan("备货-整批落库(n=${serviceData.size})", t2)

            // drop the new segment's end marker if no segment start lies between it and the previous end marker
            val qbS = DBUtils.getDao().chatMsgItemDao.queryBuilder()
            qbS.where(qbS.and(
                ChatMsgItemDao.Properties.TalkId.eq(conversationItem.talkId),
                ChatMsgItemDao.Properties.Msg_is_e.gt(0L),
                ChatMsgItemDao.Properties.Msg_is_e.lt(minItem.msg_is_e)
            ))
            // Example: an older end marker at 300 and a new one at 350. If no start marker value
            // lies strictly between them, the 350 marker is cleared and its row saved again.
            val chatMsgE = qbS.orderDesc(ChatMsgItemDao.Properties.Msg_is_e).limit(1).build().unique()
            if (chatMsgE != null) {
                val qbL = DBUtils.getDao().chatMsgItemDao.queryBuilder()
                qbL.where(qbL.and(
                    ChatMsgItemDao.Properties.TalkId.eq(conversationItem.talkId),
                    ChatMsgItemDao.Properties.Msg_is_s.gt(chatMsgE.msg_is_e),
                    ChatMsgItemDao.Properties.Msg_is_s.lt(minItem.msg_is_e)
                ))
                if (qbL.count() <= 0L) {
                    minItem.msg_is_e = 0L
                    DBUtils.getDao().chatMsgItemDao.insertOrReplace(minItem)
                }
            }

            // If some raw messages were dropped (raw count differs from kept count), it sets
            // needSync and fetches again from the lowest raw id. Example: 20 raw, 18 kept.
            // Otherwise the stored data is trusted again and needSync is cleared.
            return if (beforeMagsId > 0L && preConversationUnreadCount > 0
                && preConversationUnreadCount != serviceData.size
            ) {
                needSync = true
                prepareLocalMsgList(beforeMagsId)
            } else {
                needSync = false
                true
            }
        }
        // A successful response with an empty page counts as success.
        if (getServiceData != null && serviceData != null && serviceData.size == 0) {
            return true
        }
        // A response without a body is checked for the left-room error. A network exception skips
        // that check.
        if (getServiceData != null && serviceData == null) {
            handleSyncError(getServiceData)
        }
        return false
    }

    /**
     * Applies values computed elsewhere without database reads. Unlike applyConversation it always
     * replaces conversationItem. A result without a conversation changes nothing.
     */
    fun applyPreloadResult(result: ChatHistoryPreloader.PreloadResult) {
        val conversation = result.conversation ?: return
        conversationItem = conversation
        msgFont = GsonUtils.parseObject(result.msgFont, MsgFontStyle::class.java)
        needSync = conversation.unread > 0 || result.maxMsgSId != conversation.newest_msg_id
    }

    private fun filterMsgList(msgList: List<ChatMsgItem>, multiSelect: Boolean): List<ChatMsgItem> {
        // Returns the items to remove, given the multi-select mode and the wait-dispose ids.
        return MessageFilter.filter(msgList, multiSelect, waitDisposeList)
    }

    fun submitQuantify(data: QuantifyParam): Single<Any> {
        return NetClient.messageApi().updateQuantifyMine(data)
    }

    private fun fetchConversationFromServer(talkId: String): Conversation? {
        val item =
            try {
                val (toId, isRoom) = ModelDaoHelper.parseTalkId(talkId)
                // Blocks the calling thread. The mapped conversation is stored before it is
                // returned, and any exception is printed and gives null.
                val bean = NetClient.chatApi().getConversation(toId, isRoom).blockingGet()
                val res = ConversationMapper.toConversation(bean)
                DBUtils.getDao().conversationDao.insertOrReplace(res)
                res
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        return item
    }

    /**
     * Filters only; nothing is written. Pass the result to persistMsgListResult.
     */
    fun prepareMsgListForUi(rawList: List<ChatMsgItem>, multiSelect: Boolean): MsgListUiResult {
        ChatLoadTimer.enterStage("UI预处理(prepareMsgListForUi n=${rawList.size})")
        val removeList = filterMsgList(rawList, multiSelect)
        ChatLoadTimer.endStage("UI预处理(prepareMsgListForUi n=${rawList.size})")
        return MsgListUiResult(rawList, removeList)
    }

    /**
     * Sends a read receipt when a room message from someone else mentions the current user.
     */
    fun checkIfSendAtMeReadEvent(msgItem: ChatMsgItem) {
        if (msgItem.is_room && !LoginManager.isSelf(msgItem.from_id)) {
            val atMe = msgItem.msgMeta.at_user_ids?.firstOrNull { it.id == LoginManager.userId }
            if (atMe != null) {
                // A mention value above 0 means it was already acknowledged, so no second request
                // is sent.
                if ((atMe.value ?: 0) <= 0) {
                    DebugLog.debug("SingleChatModel checkIfSendAtMeReadEvent:${msgItem.showContent}")
                    val (toId, isRoom) = ModelDaoHelper.parseTalkId(conversationItem.talkId)

                    val builder = MetricsMessages.MetricsSnapshot.newBuilder()
                    builder.setStartMillis(LoginManager.userId)
                    builder.setEndMillis(toId)
                    builder.setActive(isRoom)
                    builder.setCount(msgItem.id)

                    // Uses the same type 1 request as sendMessageReadTask, with this message's id.
                    // On success the user's mention entry is set to 1 and the message saved
                    // through ChatRepository.
                    MarsServiceProxy.send(
                        NetRequest.create(builder.build(), 1)
                            // 设置接收回调
                            .onResult { result, e ->
                                if (result != null && e == null) {
                                    val atUserIds = msgItem.msgMeta.at_user_ids
                                    if (atUserIds != null) {
                                        val self = atUserIds.firstOrNull { it.id == LoginManager.userId }
                                        if (self != null) {
                                            self.value = 1
                                            ChatRepository.updateMsg(msgItem)
                                        }
                                    }
                                    DebugLog.debug("SingleChatModel checkIfSendAtMeReadEvent:success")
                                } else {
                                    DebugLog.debug("SingleChatModel checkIfSendAtMeReadEvent:fail")
                                }
                            }
                    )
                }
            }
        }
    }

    fun recallMsg(msgItem: ChatMsgItem) {
        // A type 2 request carrying the user id, the recipient, the room flag and the message id.
        // Nothing local changes here; only a failure is shown.
        val builder = Metrics.Sample.newBuilder()
        builder.setStartNanos(LoginManager.userId)
        builder.setEndNanos(msgItem.to_id)
        builder.setFlag(msgItem.is_room)
        builder.setDurationNanos(msgItem.id)
        MarsServiceProxy.send(
            NetRequest.create(builder.build(), 2)
                .onResult { result, e ->
                    if (result == null || e != null) {
                        ErrorToast.show("撤回失败")
                    }
                }
        )
    }

    fun loadQuickWords(): Single<List<String>> {
        // A null list gives an empty one, and entries without content are skipped.
        return NetClient.messageApi().getQuickPhrases().map { wrap -> wrap.data.orEmpty().mapNotNull { it.content } }
    }

    private fun handleSyncError(execute: retrofit2.Response<List<ChatMsgItem>>?) {
        // The error body text is read once; any failure reading it counts as no text.
        val errString = if (execute != null) {
            try {
                execute.errorBody()?.string()
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        // When the error text has this fixed phrase and a room is open, the room is marked left,
        // saved, and an OpRecord with code 1 is posted on RxBus.
        if (chatRoom != null && errString != null && errString.contains("你已经不在群内")) {
            chatRoom?.deleted_at = MarsServiceProxy.currentTime()
            DBUtils.getDao().chatRoomItemDao.insertOrReplace(chatRoom)
            RxBus.post(OpRecord(chatRoom!!, 1))
        }
    }

    /**
     * Loads user info by id.
     */
    fun fetchUserInfo(id: Long): Single<UserInfoItem> {
        return Single.create<UserInfoItem> { emitter ->
            val info = UserInfoHelper.findUserInfo(id, 0L, null)
            // Found means the looked-up user has an id above 0.
            if (info.id > 0L) emitter.onSuccess(info)
            else emitter.onError(IOException("no find friend item:$id"))
        }
    }

    fun requestCommonExpressList(): Single<CommonExpressWrap> {
        return NetClient.messageApi().getQuickPhrases().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun checkClickType(content: String?) {
        val element = GsonUtils.parseObject(content, FlexElement::class.java)
        // clickType 6 only shows a toast; other types do nothing here.
        if (element != null && element.clickType == 6) {
            ErrorToast.show("请用客户端打开")
        }
    }

    fun loadQuantify(roomId: Long): Single<QuantifySimpleWrap> {
        return NetClient.messageApi().getQuantifySimple(roomId)
    }

    fun addEmoji(msgItem: ChatMsgItem): Single<Any> {
        // Sends the image URL with the width and height from the message's meta.
        return NetClient.messageApi().addEmoji(msgItem.content, msgItem.msgMeta.width, msgItem.msgMeta.height)
    }

    fun loadGroupQuantify(id: Long): Single<GroupQuantify> {
        return NetClient.messageApi().getQuantifyMine(id)
    }

    fun loadQuantifySimple(roomId: Long): Single<QuantifySimpleWrap> {
        return NetClient.messageApi().getQuantifySimple(roomId)
    }

    fun addWaitDisposeMessage(item: ChatMsgItem) {
        // Unlike addWaitDisposeMessages, the sender and recipient come from the message itself.
        // The result is ignored.
        NetClient.messageApi()
            .addLaterMessage(item.from_id, item.to_id, item.id, item.is_room)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { _, _ -> }
    }

    fun loadLinkPreview(msgInfo: ChatMsgItem): Single<ChatMsgItem> {
        // Always succeeds. Title, description and link are copied only when the fetch returns
        // something, but meta is re-serialised from msgMeta in both cases. The fetch blocks the
        // subscribing thread.
        return Single.create<ChatMsgItem> {
            val meta = LinkPreviewFetcher.fetchLinkMeta(msgInfo.content)
            if (meta != null) {
                msgInfo.msgMeta.title = meta.title
                msgInfo.msgMeta.desc = meta.desc
                msgInfo.msgMeta.link = meta.link
                msgInfo.meta_title = meta.title
            }
            msgInfo.meta = GsonUtils.toJson(msgInfo.msgMeta)
            it.onSuccess(msgInfo)
        }
    }

    fun getBannerList(): Single<BannerList> {
        return NetClient.messageApi().requestBannerList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchMessage(item: ChatMsgItem): Single<ChatMsgItem> {
        // Unlike restoreRecallMsgText, the fetched message is not written to the database.
        val (toId, isRoom) = ModelDaoHelper.parseTalkId(item.talkId)
        return NetClient.messageApi().getMessageDetail(toId, item.id, if (isRoom) 1 else 0)
    }

    /**
     * The list as filtered, together with the items filterMsgList marked for removal, which
     * persistSideEffects deletes.
     */
    data class MsgListUiResult(val msgList: List<ChatMsgItem>, val removeList: List<ChatMsgItem>)

    companion object {
        const val DEFAULT_DURATION = 3000
        const val UNREAD_TIP_MIN = 10
        /**
         * Shared tab cache filled by loadGifTabList.
         */
        private var gifTabList: List<GifTab>? = null
        var requestList: Boolean = false
    }
}

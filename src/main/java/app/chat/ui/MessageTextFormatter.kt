/*
 * Formats chat messages for display: spans for keyword highlights, bidirectional runs, links and
 * @mentions, file icons, image bubble sizes, a ChatMsgItem built from a pushed record, plain
 * display text, and conversation updates from pushed messages. The span methods write into the
 * Spannable passed in and return it. They find matches in a String and use its indexes as span
 * offsets, so that string must hold the same characters as the Spannable. The object keeps no
 * state of its own.
 */
package app.chat.ui

import android.text.Spannable

import com.fennoza.chat.R

import app.chat.span.ClickableUrlSpan
import app.chat3.ConversationUpdater2
import app.chat3.MessagePreviewFormatter
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat5.RoomManager
import app.chat5.UserInfoHelper
import app.chat6.Conversation
import app.chat6.UserProfile
import app.database.DbManager
import app.messages.RecordMessages
import app.util2.GsonUtils
import com.fennoza.net.socket.remote.MarsServiceProxy
import app.chat6.ChatMsgItem
import app.model.AtUser
import app.model.HighlightStyle
import app.model.MsgMeta
import app.model.MsgStaffCare
import app.util2.BidiUtils
import app.util2.DimensionUtils
import app.util2.EmptyUtils
import app.util2.FileUtils2

import java.util.Locale
import java.util.regex.Pattern

object MessageTextFormatter {

    val instance: MessageTextFormatter
        get() = this

    /**
     * 关怀提醒消息（类型 32）显示的文字：消息体中的内容
     */
    fun getCareReminderText(care: MsgStaffCare?): String {
        return care?.content ?: ""
    }

    /**
     * Removes the read and unread markers that MsgChatHandler.buildAtReadContent puts after an
     * @name in one's own messages ("@name[read\u2005]\u2005" becomes "@name\u2005").
     */
    fun stripReadMarkers(text: String): String {
        return text.replace("[read\u2005]", "").replace("[unread\u2005]", "")
    }

    /**
     * Keywords are searched in list order, each starting from the end of the previous match, so
     * they must appear in the text in that order. A miss sets the start back to -1, which indexOf
     * treats as 0. Example: "ab" then "cd" in "ab cd" give spans 0..2 and 3..5.
     */
    fun applyHighlights(ss: Spannable, highLight: List<HighlightStyle>?, textStr: String, item: ChatMsgItem? = null): Spannable {
        if (highLight != null) {
            var startIndex = -1
            for (keyword in highLight) {
                var text = keyword.keyword ?: ""
                val href = keyword.href ?: ""
                startIndex = textStr.indexOf(text, startIndex)
                if (startIndex > -1) {
                    ss.setSpan(ClickableUrlSpan(href, keyword.color), startIndex, text.length + startIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    startIndex += text.length
                }
            }
        }

        // Each run is a [start, end] pair over the current text, and its raw text becomes the
        // link. When the run without bidi marks equals an @-user name, that user's id is attached;
        // if several names are equal, the last one in the list wins.
        BidiUtils.findBidiRuns(ss.toString())?.forEach { offsets ->
            val start = offsets[0]
            val end = offsets[1]
            val raw = ss.subSequence(start, end).toString()
            val keyword = BidiUtils.stripBidiMarks(raw)
            val span = ClickableUrlSpan(raw)
            val atUserIds = item?.msgMeta?.at_user_ids
            if (atUserIds != null) {
                for (atUser in atUserIds) {
                    if (atUser.name == keyword) {
                        span.setUserId(atUser.id)
                    }
                }
            }
            ss.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return ss
    }

    /**
     * A blank extension gives the generic icon, and audio files are checked before the table.
     * Extensions are matched with their leading dot, lowercased in the default locale, and unknown
     * ones also get the generic icon.
     */
    fun fileIconRes(filePath: String?): Int {
        val fileExtension = FileUtils2.getFileExtension(filePath)
        if (EmptyUtils.isBlank(fileExtension)) {
            return R.drawable.h_ic_chat_msg_file_none
        }
        if (FileUtils2.isAudioFile(filePath)) {
            return R.drawable.h_ic_chat_msg_file_mp3
        }
        return when (fileExtension.lowercase(Locale.getDefault())) {
            ".7z", ".rar", ".zip" -> R.drawable.h_ic_chat_msg_file_zip
            ".csv" -> R.drawable.h_ic_chat_msg_file_xls
            ".doc" -> R.drawable.h_ic_chat_msg_file_doc
            ".pdf" -> R.drawable.h_ic_chat_msg_file_pdf
            ".ppt" -> R.drawable.h_ic_chat_msg_file_ppt
            ".txt" -> R.drawable.h_ic_chat_msg_file_txt
            ".xls" -> R.drawable.h_ic_chat_msg_file_xls
            ".docx" -> R.drawable.h_ic_chat_msg_file_doc
            ".pptx" -> R.drawable.h_ic_chat_msg_file_ppt
            ".xlsx" -> R.drawable.h_ic_chat_msg_file_xls
            else -> R.drawable.h_ic_chat_msg_file_none
        }
    }

    fun linkifyMentions(text: String, msgMeta: MsgMeta, ss: Spannable): Spannable {
        // The first alternative is anchored with ^ and $, so a bare domain such as "a.com" is
        // linked only when it is the whole text. The second finds http or https URLs anywhere in
        // the text, with localhost, a dotted name or four dotted numbers as host, then an optional
        // port and path.
        val pattern = Pattern.compile("(^[a-z0-9._-]+\\.(com|cn|net|org|edu|gov|mil|biz|info|name|museum|us|ca|uk|hk|tw|jp|it|io|me)(/[\\u4e00-\\u9fa5a-zA-Z0-9&%_./-~-,'+$#]*)?$)|((http|https)://(localhost|([a-zA-Z0-9._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})?(/[\\u4e00-\\u9fa5a-zA-Z0-9&%_./-~-,'+$#]*)?)")
        val matcher = pattern.matcher(text)
        while (matcher.find()) {
            val url = matcher.group()
            val start = matcher.start()
            val end = matcher.end()
            if (start < end) {
                ss.setSpan(ClickableUrlSpan(url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        if (msgMeta.is_at_all) {
            // The token is five characters (@, three characters and U+2005), hence + 5 for both
            // the span end and the next search start.
            var atAllIndex = text.indexOf("@所有人\u2005", 0)
            while (atAllIndex > -1) {
                ss.setSpan(ClickableUrlSpan("@所有人\u2005"), atAllIndex, atAllIndex + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                atAllIndex = text.indexOf("@所有人\u2005", atAllIndex + 5)
            }
        }

        msgMeta.at_user_ids?.forEach { atUser ->
            if (atUser != null) {
                val label = "@${atUser.name}"
                var index = text.indexOf(label, 0)
                while (index > -1) {
                    // Mentions of the signed-in user go through setAtUserSpan, whose end is
                    // inclusive, hence the - 1. Other users get a link carrying their id.
                    if (atUser.id == LoginManager.getUserId()) {
                        setAtUserSpan(ss, atUser, index, index + label.length - 1)
                    } else {
                        ss.setSpan(ClickableUrlSpan(atUser.id.toString()), index, index + label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    index = text.indexOf(label, index + label.length)
                }
            }
        }
        return ss
    }

    /**
     * Tags each character from start to end inclusive, then lays one link with the user id and
     * colour #ffffff over the whole range. Example: start 3, end 6 tags characters 3 to 6 with -1,
     * 0, 0, 1 and links 3..7. When start equals end, that character gets 1, because end is checked
     * first.
     */
    fun setAtUserSpan(ss: Spannable, atId: AtUser, start: Int, end: Int) {
        if (start <= end) {
            var index = start
            while (index <= end) {
                // 1 marks the last character, -1 the first, 0 the ones in between
                val span = TagSpan(
                    when (index) {
                        end -> 1
                        start -> -1
                        else -> 0
                    }
                )
                ss.setSpan(span, index, index + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                index++
            }
        }
        ss.setSpan(ClickableUrlSpan(atId.id.toString(), "#ffffff"), start, end + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * The longer side is clamped to [minPx, maxPx] and the other side keeps the ratio. If that
     * side then exceeds defaultPx, it becomes defaultPx and the longer side is rescaled, all with
     * integer division. Equal sides take the second branch, and unknown sizes give a defaultPx
     * square. Example with min 100, max 600, default 300: 1000x800 gives width 600 and height 480,
     * then 375x300.
     */
    fun fitImageSize(meta: MsgMeta, minPx: Int, maxPx: Int, defaultPx: Int = DimensionUtils.dpToPx(100f)): Pair<Int, Int> {
        var width: Int
        var height: Int
        if (meta.width > 0 && meta.height > 0) {
            if (meta.width > meta.height) {
                width = if (meta.width < minPx) minPx else if (meta.width > maxPx) maxPx else meta.width
                height = meta.height * width / meta.width
                if (height > defaultPx) {
                    width = meta.width * defaultPx / meta.height
                    height = defaultPx
                }
            } else {
                height = if (meta.height < minPx) minPx else if (meta.height > maxPx) maxPx else meta.height
                width = meta.width * height / meta.height
                if (width > defaultPx) {
                    height = meta.height * defaultPx / meta.width
                    width = defaultPx
                }
            }
        } else {
            height = defaultPx
            width = defaultPx
        }
        return Pair(width, height)
    }

    /**
     * 推送来的消息记录（RecordMessages.Record）转成本地消息。记录的字段：id、type、content，
     * created_at = 发送人 id，updated_at = 接收方（用户 id 或群 id），enabled = 是否群聊，
     * offset = 发送时间（毫秒），source = meta，sequence = 设备 id。
     * 新消息标为 raw，系统消息的处理（MsgChatHandler.handleChatMsg）只做一次。
     */
    fun buildMessageFromItem(item: RecordMessages.Record): ChatMsgItem {
        val msg = ChatMsgItem()
        msg.id = item.id
        msg.type = item.type
        msg.content = item.content
        msg.from_id = item.createdAt
        msg.to_id = item.updatedAt
        msg.is_room = item.enabled
        msg.created_at = item.offset
        msg.update_at = item.offset
        msg.meta = item.source
        msg.device_id = item.sequence
        msg.isRaw = true
        // The talk id is derived from sender, receiver and the room flag, so those must be set
        // first.
        msg.talkId = MessageUtils.buildTalkId(msg.from_id, msg.to_id, msg.is_room)
        return msg
    }

    /** 移出群聊的记录（类型 17）：只用来更新群成员，不保存也不显示。 */
    fun isGroupDeleted(msg: ChatMsgItem): Boolean = msg.type == 17

    /** The server marks a message its sender deleted with a status above 0 (sent ones are 0, local ones below). */
    fun isDeletedByUser(msg: ChatMsgItem): Boolean = msg.msgStatus > 0

    /** 系统消息的类型（推送后由 MsgChatHandler.handleSysMsg 处理）。 */
    fun getSystemMsgTypes(): List<Int> = listOf(10, 11, 12, 13, 14, 15, 21)

    /** @所有人 的消息。 */
    fun filterAtAllTypeMessage(messages: List<ChatMsgItem>): List<ChatMsgItem> {
        // A message whose meta parses to null, or lacks the flag, is left out.
        return messages.filter { GsonUtils.parseObject(it.meta, MsgMeta::class.java)?.is_at_all == true }
    }

    /** 消息显示的文字：@用户 id 换成名字。 */
    fun getDisplayText(msgItem: ChatMsgItem): String {
        if (msgItem.type == -1) {
            // 撤回的消息：谁撤回的（不知道时算发送人）
            val by = if (msgItem.cancelled_by > 0L) msgItem.cancelled_by else msgItem.from_id
            if (LoginManager.isSelf(by)) return "你撤回了一条消息"
            // In a room the name is looked up with the room id (to_id); one-to-one chats pass 0.
            return "\"${UserInfoHelper.findUserInfo(by, if (msgItem.is_room) msgItem.to_id else 0L, null).showName}\" 撤回了一条消息"
        }
        // A call record (24) reads as the chat list shows it, without the "[语音通话]" label.
        if (msgItem.type == 24) {
            // A temporary Conversation holding only the talk id and content feeds the chat-list
            // formatter. removePrefix leaves text without the label unchanged.
            val call = Conversation().apply { talkId = msgItem.talkId; newest_msg_content = msgItem.content }
            return MessagePreviewFormatter.formatCallInvite(call).removePrefix("[语音通话] ")
        }
        return MarsServiceProxy.getMessageHelper().replaceAtUserNames(msgItem.content, msgItem.msgMeta ?: MsgMeta())
    }

    fun format(msgItem: ChatMsgItem): String = getDisplayText(msgItem)

    /** 发送人（群消息按群成员查）。 */
    fun getSenderUser(msgItem: ChatMsgItem): UserProfile {
        return UserInfoHelper.findUserInfo(msgItem.from_id, if (msgItem.is_room) msgItem.to_id else 0L, null)
    }

    /**
     * 用同一会话新推来的消息更新本地会话：最新消息换成其中 id 最大的一条，别人发来的每条新消息
     * 未读数加一；最新一条是自己发的则会话算已读。本地还没有的会话新建，名字和头像取自本地的
     * 群或用户资料。
     */
    fun updateConversationByMessages(messages: List<ChatMsgItem>): Conversation {
        // messages must be non-empty, because first() throws otherwise. The talk id and room flag
        // are taken from the first message.
        val first = messages.first()
        val talkId = first.talkId
        val conversation = DbManager.getSession().conversationDao.findByTalkId(talkId) ?: Conversation().apply {
            this.talkId = talkId
            is_room = first.is_room
            if (first.is_room) {
                val room = RoomManager.getRoomById(MessageUtils.parseTalkId(talkId).first)
                nick_name = room?.nickname
                avatar = room?.roomAvatar
                oaName = "群聊"
            } else {
                ConversationUpdater2.handleConversation(this)
            }
        }
        // Only ids above the stored newest id count, so re-delivered messages change neither the
        // preview nor the unread count. When none are left, the conversation is returned as found
        // or built.
        val fresh = messages.filter { it.id > conversation.newest_msg_id }
        val newest = fresh.maxByOrNull { it.id } ?: return conversation
        MessagePreviewFormatter.updateConversation(conversation, newest)
        // Example: unread 2 and fresh ids 11, 12, 13 from others give unread 5. If 13 were the
        // user's own, unread becomes 0 and read_msg_id 13, even though 11 and 12 came from others.
        if (LoginManager.isSelf(newest.from_id)) {
            conversation.unread = 0
            conversation.read_msg_id = newest.id
        } else {
            conversation.unread = conversation.unread + fresh.count { !LoginManager.isSelf(it.from_id) }
        }
        MessagePreviewFormatter.applyMentionStatus(conversation)
        return conversation
    }
}

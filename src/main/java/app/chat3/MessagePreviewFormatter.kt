package app.chat3

import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat5.RoomManager
import app.chat5.UserInfoHelper
import app.chat.ui.MessageTextFormatter
import app.chat6.ChatMsgItem
import app.chat6.ChatRoomItem
import app.chat6.Conversation
import app.database.DbManager
import app.model.CelebrationMessage
import app.model.FlexElement
import app.model.MsgCard
import app.model.MsgMeta
import app.model.MsgShare
import app.model.MsgStaffCare
import app.model.MsgTask
import app.model.RedPacketMessage
import app.model.RoomLevelChange
import app.model.RoomMemberApply
import app.model.RoomMemberBan
import app.model.RoomMemberChange
import app.model.RoomNoticePush
import app.model.TrtcCallMsg
import app.util2.CelebrationFormatter
import app.util2.EmptyUtils
import app.util2.FileUtils2
import app.util2.GsonUtils

/**
 * 消息预览文本格式化器
 *
 * 职责：将会话中最新一条消息按类型转换为会话列表中显示的预览文字。
 */
object MessagePreviewFormatter {

    val instance: MessagePreviewFormatter
        get() = this

    // 文本
    fun formatText(msgItem: Conversation): String {
        // The pair's second value marks a group chat. Its first value is passed as the room id
        // when looking up the sender's name.
        val p = MessageUtils.parseTalkId(msgItem.talkId)
        if (p.second) { // 群聊
            if (msgItem.newest_msg_id != msgItem.read_msg_id)
                // In group chats, an unread newest message sets status 10. One-to-one chats leave
                // the status untouched.
                msgItem.conversation_status = 10 ;
            return if (LoginManager.isSelf(msgItem.newest_msg_from_id)) msgItem.newest_msg_content.toString()
            else UserInfoHelper.findUserInfo(msgItem.newest_msg_from_id, p.first)?.showName + ":" + msgItem.newest_msg_content
        } else {
            return msgItem.newest_msg_content ?: ""
        }
    }

    // 文本（可能@我）
    // 群聊中，他人发送的消息内容前面加上发送者名称
    fun formatMentionText(msgItem: Conversation): String {
        val p = MessageUtils.parseTalkId(msgItem.talkId)
        if (p.second) { // 群聊
            // This may set status 40 or 60 before the preview text is built.
            applyMentionStatus(msgItem)
            if (!LoginManager.isSelf(msgItem.newest_msg_from_id)) {
                return UserInfoHelper.findUserInfo(msgItem.newest_msg_from_id, p.first)?.showName + ":" + msgItem.newest_msg_content
            }
        }
        return msgItem.newest_msg_content ?: ""
    }

    // 链接
    fun formatLink(msgItem: Conversation): String {
        val meta = GsonUtils.parseObject(msgItem.newest_msg_meta, MsgMeta::class.java) ?: MsgMeta()
        val p = MessageUtils.parseTalkId(msgItem.talkId)
        if (p.second) { // 群聊
            applyMentionStatus(msgItem)

            if (!LoginManager.isSelf(msgItem.newest_msg_from_id)) {
                // The meta title is preferred, with the message content as the fallback.
                return UserInfoHelper.findUserInfo(msgItem.newest_msg_from_id, p.first)?.showName + ":[链接]" + (meta.title ?: msgItem.newest_msg_content)
            }
        }
        return "[链接]" + (meta.title ?: msgItem.newest_msg_content)
    }

    // 图片
    fun formatImage(msgItem: Conversation): String {
        val p = MessageUtils.parseTalkId(msgItem.talkId)
        if (p.second) { // 群聊
            return if (LoginManager.isSelf(msgItem.newest_msg_from_id)) "[图片]"
            else UserInfoHelper.findUserInfo(msgItem.newest_msg_from_id, p.first)?.showName + ":[图片]"
        } else {
            return "[图片]"
        }
    }

    // 表情
    fun formatEmoticon(msgItem: Conversation): String {
        val p = MessageUtils.parseTalkId(msgItem.talkId)
        if (p.second) { // 群聊
            return if (LoginManager.isSelf(msgItem.newest_msg_from_id)) "[表情]"
            else UserInfoHelper.findUserInfo(msgItem.newest_msg_from_id, p.first)?.showName + ":[表情]"
        } else {
            return "[表情]"
        }
    }

    // 文件
    fun formatFile(msgItem: Conversation): String {
        val meta = GsonUtils.parseObject(msgItem.newest_msg_meta, MsgMeta::class.java)
        val title = meta?.title
        val p = MessageUtils.parseTalkId(msgItem.talkId)
        if (p.second) { // 群聊
            return if (LoginManager.isSelf(msgItem.newest_msg_from_id)) "[文件]${title}"
            else UserInfoHelper.findUserInfo(msgItem.newest_msg_from_id, p.first)?.showName + ":[文件]${title}"
        } else {
            return "[文件]${title}"
        }
    }

    // 链接（含标题）
    fun formatTitledLink(msgItem: Conversation): String {
        val extra = GsonUtils.parseObject(msgItem.newest_msg_content, MsgShare::class.java) ?: MsgShare()
        val p = MessageUtils.parseTalkId(msgItem.talkId)
        if (p.second) { // 群聊
            return if (LoginManager.isSelf(msgItem.newest_msg_from_id)) "[链接]${extra.title}"
            else UserInfoHelper.findUserInfo(msgItem.newest_msg_from_id, p.first)?.showName + ":[链接]${extra.title}"
        } else {
            return "[链接]${extra.title}"
        }
    }

    // 聊天记录
    fun formatChatRecord(msgItem: Conversation): String {
        val p = MessageUtils.parseTalkId(msgItem.talkId)
        if (p.second) { // 群聊
            return if (LoginManager.isSelf(msgItem.newest_msg_from_id)) "[聊天记录]"
            else UserInfoHelper.findUserInfo(msgItem.newest_msg_from_id, p.first)?.showName + ":[聊天记录]"
        } else {
            return "[聊天记录]"
        }
    }

    // 卡片消息，按名片类型显示
    fun formatCardMessage(msgItem: Conversation): String {
        // This overwrites the type stored on the conversation itself, not just the type used for
        // this call. Later previews of the same conversation therefore dispatch as 20 straight to
        // formatContactCard.
        msgItem.newest_msg_type = 20
        return formatContactCard(msgItem)
    }

    // 名片
    fun formatContactCard(msgItem: Conversation): String {
        val p = MessageUtils.parseTalkId(msgItem.talkId)
        val meta = GsonUtils.parseObject(msgItem.newest_msg_content, MsgCard::class.java)
        var pre = if ((meta?.is_room) == true) {
            "[群名片]"
        } else {
            "[名片]"
        }
        if (p.second) { // 群聊
            if (LoginManager.isSelf(msgItem.newest_msg_from_id)) return pre
            return UserInfoHelper.findUserInfo(msgItem.newest_msg_from_id, p.first)?.showName + ":$pre"
        } else {
            return pre
        }
    }

    // 入群申请
    fun formatJoinRequest(msgItem: Conversation): String {
        // Content that doesn't parse as an application is shown as raw text.
        val member = GsonUtils.parseObject(msgItem.newest_msg_content, RoomMemberApply::class.java) ?: return msgItem.newest_msg_content ?: ""
        // An unknown room gives an empty ChatRoomItem, so the text still builds, using its default
        // nickname.
        val group = RoomManager.getRoomById(member.to_id) ?: ChatRoomItem()
        val fromUser = UserInfoHelper.findUserInfoLocal(member.from_id, 0L, group)
        return "${fromUser?.showName}(${fromUser?.staff?.staff_name ?: ""}) 申请加入 ${group.nickname}群"
    }

    // 入群响应
    fun formatJoinResponse(msgItem: Conversation): String {
        val member = GsonUtils.parseObject(msgItem.newest_msg_content, RoomMemberApply::class.java) ?: return msgItem.newest_msg_content ?: ""
        val group = RoomManager.getRoomById(member.to_id) ?: ChatRoomItem()
        return if (member.is_accept) {
            "${group.nickname}群(${group.id})管理员同意了你的加群申请"
        } else {
            "${group.nickname}群(${group.id})管理员拒绝了你的加群申请"
        }
    }

    // .成员变更["10"]
    fun formatMemberChange(msgItem: Conversation): String {
        val data = GsonUtils.parseObject(msgItem.newest_msg_content, RoomMemberChange::class.java) ?: return msgItem.newest_msg_content ?: ""
        val uids = data.user_ids
        if (EmptyUtils.isEmpty(uids)) return msgItem.newest_msg_content ?: ""
        // This loads from the local database and may yield null. The null is passed on to the name
        // lookups.
        val group = DbManager.getSession().getChatRoomItemDao().load(MessageUtils.parseTalkId(msgItem.talkId).first) as ChatRoomItem?
        var op1 = data.is_delete
        // 邀请入群时，从成员列表中去掉邀请人
        if (op1 == false && data.by_type == 1) {
            // This removes the inviter from data.user_ids before the names are joined. The inviter
            // then appears only in the "邀请" prefix. For example, ids [5, 7] with by_id 5 give
            // "<5>邀请<7>加入了群聊".
            uids.remove(data.by_id)
        }
        // 拼接成员名称
        val builder = StringBuilder()
        uids.forEachIndexed { index, uid ->
            if (index != 0) builder.append('、')
            val u = UserInfoHelper.findUserInfoLocal(uid, 0L, group)
            builder.append(UserInfoHelper.formatUserLink(u))
        }
        val members = builder
        if (op1) { // 移除
            // A named operator needs by_type 1 and a positive by_id. Without one, the removal
            // reads as the members leaving on their own.
            return if (data.by_type == 1 && data.by_id > 0L) {
                val userInfo = UserInfoHelper.findUserInfoLocal(data.by_id, 0L, group)
                "${UserInfoHelper.formatUserLink(userInfo)}把" +  members.append("移出了群聊").toString()
            } else {
                members.append("退出了群聊").toString()
            }
        } else { // 新成员加入
            // The same operator rule applies here. Without a named inviter, the join is shown as a
            // free join.
            return if (data.by_type == 1 && data.by_id > 0L) {// 被邀请加入
                val byUser = UserInfoHelper.findUserInfoLocal(data.by_id, 0L, group)
                "${UserInfoHelper.formatUserLink(byUser)}邀请" +  members.append("加入了群聊").toString()
            } else {
                // 自由入群
                members.append("加入了群聊").toString()
            }
        }
    }

    // .管理员变动
    fun formatAdminChange(msgItem: Conversation): String {
        val data = GsonUtils.parseObject(msgItem.newest_msg_content, RoomLevelChange::class.java)
                ?:return msgItem.newest_msg_content ?: ""
        // Admin-change text is built only for a user id of 1 or more. Level 1 reads as owner, 2 as
        // admin, and any other level as a generic change.
        if (data.user_id >= 1L) {
            val cid = MessageUtils.parseTalkId(msgItem.talkId).first
            val user = UserInfoHelper.findUserInfo(data.user_id, cid)
            return when (data.level) {
                1 -> "${UserInfoHelper.formatUserLink(user)}已变更为群主"
                2 -> "${UserInfoHelper.formatUserLink(user)}已变更为管理员"
                else -> "${UserInfoHelper.formatUserLink(user)}管理员身份已变更"
            }
        }
        return msgItem.newest_msg_content ?: ""
    }

    // .语音
    fun formatVoice(msgItem: Conversation): String {
        val p = MessageUtils.parseTalkId(msgItem.talkId)
        if (p.second) { // 群聊
            return if (LoginManager.isSelf(msgItem.newest_msg_from_id)) "[语音]"
            else UserInfoHelper.findUserInfo(msgItem.newest_msg_from_id, p.first)?.showName + ":[语音]"
        } else {
            return "[语音]"
        }
    }

    // .位置
    fun formatLocation(msgItem: Conversation): String {
        val p = MessageUtils.parseTalkId(msgItem.talkId)
        if (p.second) { // 群聊
            return if (LoginManager.isSelf(msgItem.newest_msg_from_id)) "[位置]"
            else UserInfoHelper.findUserInfo(msgItem.newest_msg_from_id, p.first)?.showName + ":[位置]"
        } else {
            return "[位置]"
        }
    }

    // .视频
    fun formatVideo(msgItem: Conversation): String {
        val p = MessageUtils.parseTalkId(msgItem.talkId)
        if (p.second) { // 群聊
            return if (LoginManager.isSelf(msgItem.newest_msg_from_id)) "[视频]"
            else UserInfoHelper.findUserInfo(msgItem.newest_msg_from_id, p.first)?.showName + ":[视频]"
        } else {
            return "[视频]"
        }
    }

    // .用户禁言
    fun formatMuteNotice(msgItem: Conversation): String {
        val data = GsonUtils.parseObject(msgItem.newest_msg_content, RoomMemberBan::class.java) ?: return msgItem.newest_msg_content ?: ""
        val cid = MessageUtils.parseTalkId(msgItem.talkId).first
        val user = UserInfoHelper.findUserInfo(data.user_id, cid)
        val byUser = if (LoginManager.isSelf(data.by_id)) "你" else "管理员"
        // The four branches split on duration > 0 (mute or unmute) and user_id == 0 (whole group
        // or one member). When the muted member is the current user, the text always names 管理员,
        // whatever by_id is.
        return if (data.duration > 0L && data.user_id == 0L) { // 开启全员禁言
            "管理员已开启全员禁言"
        } else if (data.duration > 0L && data.user_id != 0L) { // 禁言部分人员
            if (LoginManager.isSelf(data.user_id)) "你已被管理员禁言"
            else "${user?.showName}已被${byUser}禁言"
        } else if (data.duration <= 0L && data.user_id != 0L) { // 取消禁言
            if (LoginManager.isSelf(data.user_id)) "你已被管理员解除禁言"
            else "${user?.showName}已被${byUser}解除禁言"
        } else { // data.duration <= 0L && data.user_id == 0L
            "管理员已关闭全员禁言" }
    }

    // .群改名
    fun formatGroupRename(msgItem: Conversation): String {
        val data = GsonUtils.parseObject(msgItem.newest_msg_content, RoomNoticePush::class.java)
        if (data != null && data.user_id >= 1L) {
            // The conversation's nick_name is updated here, so the list title follows the rename
            // as well as the preview. This happens only when the payload names a user id of 1 or
            // more.
            msgItem.nick_name = data.name
            val user = UserInfoHelper.findUserInfo(data.user_id, MessageUtils.parseTalkId(msgItem.talkId).first)
            return "${UserInfoHelper.formatUserLink(user)}修改群名称为\"${data.name}\""
        }
        return msgItem.newest_msg_content ?: ""
    }

    // .群解散
    fun formatGroupDisbanded(msgItem: Conversation): String {
        val data = GsonUtils.parseObject(msgItem.newest_msg_content, RoomNoticePush::class.java)
            ?: return msgItem.newest_msg_content ?: ""
        // The disband text needs the room to be known locally; otherwise the raw content is shown.
        val chatRoomItem = RoomManager.getRoomById(data.chatroom_id) ?: return msgItem.newest_msg_content ?: ""
        return "${chatRoomItem.nickname}群(${chatRoomItem.id})已被群主解散"
    }

    // .移出群聊
    fun formatMemberRemoval(msgItem: Conversation): String {
        val data = GsonUtils.parseObject(msgItem.newest_msg_content, RoomMemberChange::class.java)
            ?: return msgItem.newest_msg_content ?: ""
        val uids = data.user_ids
        // The raw content is returned when the payload has no member ids or no valid room id.
        if (EmptyUtils.isEmpty(uids) || data.chatroom_id < 1L) return msgItem.newest_msg_content ?: ""
        // A room that isn't known locally also falls back to the raw content.
        val cItem = RoomManager.getRoomById(data.chatroom_id) ?: return msgItem.newest_msg_content ?: ""
        // 拼接成员名称
        val builder = StringBuilder()
        uids.forEachIndexed { index, uid ->
            if (index != 0) builder.append('、')
            val u = UserInfoHelper.findUserInfoLocal(uid, 0L, cItem)
            builder.append(UserInfoHelper.formatUserLink(u))
        }
        val members = builder
        // If the operator is among the affected ids, the change reads as a voluntary leave.
        // Otherwise it reads as a removal by someone else.
        val byUser = if (data.user_ids?.contains(data.by_id) == true) {
            // 退出群聊(自己做移出操作)
            "退出了${cItem.nickname}群"
        } else {
            // 被移出群聊(其它人做变更操作)
            "被移出了${cItem.nickname}群"
        }
        return members.append(byUser).toString()
    }

    // .撤回
    fun formatRecall(msgItem: Conversation): String {
        // Recalling always clears the status, including any earlier mention status.
        msgItem.conversation_status = 0
        val p = MessageUtils.parseTalkId(msgItem.talkId)
        // The sender lookup uses the room id only for group chats. One-to-one chats pass 0L.
        val u = UserInfoHelper.findUserInfoLocal(msgItem.newest_msg_cancelled_by, if (p.second) p.first else 0L, null)
        if (u != null && u.id == LoginManager.getUserId()) {
            return "你撤回了一条消息"
        } else {
            return "\"${u?.showName}\" 撤回了一条消息"
        }
    }

    // 红包
    fun formatRedEnvelope(msgItem: Conversation): String {
        val data = GsonUtils.parseObject(msgItem.newest_msg_content, RedPacketMessage::class.java) ?: RedPacketMessage()
        val p = MessageUtils.parseTalkId(msgItem.talkId)
        val user = UserInfoHelper.findUserInfo(msgItem.newest_msg_from_id, p.first)
        // One-to-one chats and packets that aren't "equally" get the "[红包]" tag. In a group, the
        // sender's name is added when someone else sent it.
        if (!p.second || !data.equally)
            return "[红包]" + if (p.second && !LoginManager.isSelf(msgItem.newest_msg_from_id)) "${user?.showName}:${data.name}" else data.name ?: ""
        else
            return if (LoginManager.isSelf(msgItem.newest_msg_from_id)) data.name ?: ""
                else GsonUtils.parseObject(msgItem.newest_msg_meta, MsgMeta::class.java)?.let {
                    // This branch covers a group, "equally" packet sent by someone else. The
                    // special text is used only when the meta lists the current user in
                    // at_user_ids. An unparsable meta falls back to "[红包]name".
                    if (it.at_user_ids?.any { at -> at.id == LoginManager.getUserId() } != true) "[红包]${data.name ?: ""}"
                    else {
                        if(msgItem.newest_msg_id != msgItem.read_msg_id)
                            // Status 30 is set only while the message is still unread.
                            msgItem.conversation_status = 30 ;
                        "${user?.showName}给你发了一红包"
                    }
                } ?: "[红包]${data.name ?: ""}"
    }

    // 语音通话
    fun formatCallInvite(msgItem: Conversation): String {
        val inv = GsonUtils.parseObject(msgItem.newest_msg_content, TrtcCallMsg::class.java)
        val txt = inv?.let {
            when (it.status) {
                // The duration is multiplied by 1000 before formatting, so 65 becomes
                // formatDuration(65000). Any status not listed falls to the generic "无答应" text.
                8 -> "通话时长 ${FileUtils2.formatDuration(it.duration * 1000)}"
                3 -> "忙线无答应 点击回拨"
                2 -> "呼叫失败 点击回拨"
                6 -> "已拒绝 点击回拨"
                4 -> "已取消 点击回拨"
                5 -> "超时无答应 点击回拨"
                else -> "无答应 点击回拨"
            }
        } ?: msgItem.newest_msg_content
        val p = MessageUtils.parseTalkId(msgItem.talkId)
        return if (p.second && !LoginManager.isSelf(msgItem.newest_msg_from_id)) {
            val user = UserInfoHelper.findUserInfo(msgItem.newest_msg_from_id, p.first)
            "${user?.showName}:[语音通话] $txt"
        } else "[语音通话] $txt"
    }

    // .接龙
    fun formatGroupChain(msgItem: Conversation): String {
        return "[群接龙]"
    }

    // .问卷调查
    fun formatSurvey(msgItem: Conversation): String {
        return "[问卷调查]"
    }

    // .群投票
    fun formatGroupVote(msgItem: Conversation): String {
        val p = MessageUtils.parseTalkId(msgItem.talkId)
        return if (p.second && !LoginManager.isSelf(msgItem.newest_msg_from_id)) {
            val user = UserInfoHelper.findUserInfo(msgItem.newest_msg_from_id, p.first)
            "${user?.showName}:[群投票]"
        } else "[群投票]"
    }

    // .群量化
    fun formatGroupQuantify(msgItem: Conversation): String {
        return "[群量化]"
    }

    // .任务提醒
    fun formatTaskReminder(msgItem: Conversation): String {
        val data = GsonUtils.parseObject(msgItem.newest_msg_content, MsgTask::class.java) ?: MsgTask()
        // A missing title falls back to the fixed label.
        return data.title ?: "任务提醒"
    }

    // .挑战书
    fun formatChallenge(msgItem: Conversation): String {
        val p = MessageUtils.parseTalkId(msgItem.talkId)
        if (p.second) { // 群聊
            return if (LoginManager.isSelf(msgItem.newest_msg_from_id)) "[挑战书]"
            else UserInfoHelper.findUserInfo(msgItem.newest_msg_from_id, p.first)?.showName + ":[挑战书]"
        } else {
            return "[挑战书]"
        }
    }

    // .激励订单
    fun formatIncentiveTitle(msgItem: Conversation): String {
        return GsonUtils.parseObject(msgItem.newest_msg_content, FlexElement::class.java)?.text ?: "激励订单"
    }

    // .成就
    fun formatAchievement(msgItem: Conversation): String {
        val mp = GsonUtils.parseObject(msgItem.newest_msg_content, CelebrationMessage::class.java)
        val userNames = mp?.entity_names
        val name = mp?.entity_name ?: ""
        // The names list, when non-empty, takes priority over the single entity_name. An example
        // preview is "机器人：恭喜【A】 业绩突破【5000元】".
        val userNamePrefix = if (userNames.isNullOrEmpty()) "【${name}】"
            else CelebrationFormatter.formatCelebrations(userNames)
        val amount = mp?.amount ?: "0"
        val p = MessageUtils.parseTalkId(msgItem.talkId)
        // This is called for group and one-to-one chats alike. For type 29 only a direct mention
        // can change the status.
        applyMentionStatus(msgItem)
        // The "机器人：" label is used both for one-to-one chats and when the current user sent the
        // message.
        return if (p.second && !LoginManager.isSelf(msgItem.newest_msg_from_id)) {
            UserInfoHelper.findUserInfo(msgItem.newest_msg_from_id, p.first)?.showName +
                    ":恭喜${userNamePrefix} 业绩突破【${amount}元】"
        } else {
            "机器人：恭喜${userNamePrefix} 业绩突破【${amount}元】"
        }
    }

    // .未知系统消息
    fun formatUnsupported(msgItem: Conversation): String {
        val p = MessageUtils.parseTalkId(msgItem.talkId)
        if (p.second && !LoginManager.isSelf(msgItem.newest_msg_from_id))
            return UserInfoHelper.findUserInfo(msgItem.newest_msg_from_id, p.first)?.showName + ":[暂不支持的消息类型]"
        else return "[暂不支持的消息类型]"
    }

    // .系统普通消息
    fun formatTextFallback(msgItem: Conversation): String {
        return formatText(msgItem)
    }

    // .系统原始消息
    fun formatRawContent(msgItem: Conversation): String {
        return msgItem.newest_msg_content ?: ""
    }

    // 为空
    fun formatNullAsEmpty(msgItem: Conversation): String {
        return msgItem.newest_msg_content ?: ""
    }

    // 每日上班打卡提醒（22）
    fun formatClockInReminder(msgItem: Conversation): String {
        return "还有10分钟上班了，别忘记打卡哦～"
    }

    // 每日下班打卡提醒（23）
    fun formatClockOutReminder(msgItem: Conversation): String {
        return "已经下班10分钟了，别忘记打卡哦～"
    }

    // 专享红包：去掉颜色标签，用于会话列表显示
    fun formatExclusiveRedPacket(msgItem: Conversation): String {
        // Like recall, this clears the status whatever it was before.
        msgItem.conversation_status = 0 ;
        // Only these two exact font-tagged words are unwrapped. Any other markup in the content is
        // left as it is.
        return msgItem.newest_msg_content.replace("<font color='#F45A41'>红包</font>", "红包")
            .replace("<font color='#F45A41'>专享红包</font>", "专享红包")
    }

    fun getPreviewText(msgItem: Conversation): String {
        // Blank content returns before dispatch, so no formatter runs for it. None of their status
        // or field changes happen in that case, including the reset in formatRecall.
        if (EmptyUtils.isBlank(msgItem.newest_msg_content)) {
            return ""
        }
        var content = when (msgItem.newest_msg_type) {
            -5 -> formatExclusiveRedPacket(msgItem) // 专享红包特殊处理
            -4 -> formatNullAsEmpty(msgItem) // null
            -3 -> formatText(msgItem) // 普通消息
            -1 -> formatRecall(msgItem) // .撤回
            1 -> formatMentionText(msgItem) // 文本（可能@我）
            2 -> formatImage(msgItem) // 图片
            3 -> formatEmoticon(msgItem) // 表情
            4 -> formatVoice(msgItem) // 语音
            5 -> formatVideo(msgItem) // 视频
            6 -> formatFile(msgItem) // 文件
            7 -> formatCardMessage(msgItem) // 卡片消息，按名片显示
            8 -> formatJoinRequest(msgItem) // [入群申请]
            9 -> formatJoinResponse(msgItem) // [入群申请响应]
            10 -> formatMemberChange(msgItem) // .成员变更[加入/被移出]
            11 -> formatAdminChange(msgItem) // .管理员变动
            12 -> formatTextFallback(msgItem) // .系统普通消息(有用给用户看的)
            13 -> formatRawContent(msgItem) // .系统原始消息
            14 -> formatMuteNotice(msgItem) // .用户禁言
            15 -> formatGroupRename(msgItem) // .群改名
            16 -> formatGroupDisbanded(msgItem) // .群解散
            17 -> formatMemberRemoval(msgItem) // .移出群聊
            18 -> formatLink(msgItem) // 链接消息
            19 -> formatChatRecord(msgItem) // 聊天记录
            20 -> formatContactCard(msgItem) // 名片消息
            21 -> formatRichText(msgItem) // 富文本
            22 -> formatClockInReminder(msgItem) // 上班打卡提醒
            23 -> formatClockOutReminder(msgItem) // 下班打卡提醒
            24 -> formatCallInvite(msgItem) // 语音通话
            25 -> formatRedEnvelope(msgItem) // 红包
            26 -> formatGroupVote(msgItem) // 群投票
            27 -> formatTaskReminder(msgItem) // 任务提醒
            28 -> formatGroupVoteResult(msgItem) // 群投票结果
            29 -> formatAchievement(msgItem) // 成就
            30 -> formatIncentiveTitle(msgItem) // 激励订单
            31 -> formatTitledLink(msgItem) // 链接（含标题）
            32 -> formatPlainContent(msgItem) // 纯文本内容
            33 -> formatChallenge(msgItem) // 挑战
            34 -> formatLocation(msgItem) // .位置
            35 -> formatGroupChain(msgItem) // .群接龙
            36 -> formatGroupQuantify(msgItem) // .群量化
            37 -> formatSurvey(msgItem) // .问卷调查
            else -> formatUnsupported(msgItem) // .未知类型，不识别
        }
        return MessageTextFormatter.stripReadMarkers(content)
    }

    // [群投票结果]
    fun formatGroupVoteResult(msgItem: Conversation): String {
        return "[群投票结果]"
    }

    // 富文本
    fun formatRichText(msgItem: Conversation): String {
        // An unparsable payload or a missing title shows the fixed "富文本" label.
        return GsonUtils.parseObject(msgItem.newest_msg_content, FlexElement::class.java)?.title ?: "富文本"
    }

    // 取消息体中的内容文字
    fun formatPlainContent(msgItem: Conversation): String {
        val data = GsonUtils.parseObject(msgItem.newest_msg_content, MsgStaffCare::class.java) ?: MsgStaffCare()
        return data.content.toString()
    }

    // @所有人或明确提到@我时更新会话状态
    fun applyMentionStatus(msgItem: Conversation) {
        // If the meta doesn't parse, the status is left as it was. The direct-mention check runs
        // second, so when both apply, 60 replaces the 40 set for @all.
        val data = GsonUtils.parseObject(msgItem.newest_msg_meta, MsgMeta::class.java) ?: return
        // Type 29 is left out of the @all status, but a direct mention in a type 29 message still
        // sets 60. Both statuses are set only while the newest message differs from the read one.
        if (data.is_at_all && msgItem.newest_msg_type != 29 &&
            msgItem.newest_msg_id != msgItem.read_msg_id)
            msgItem.conversation_status = 40 ;
        if (data.at_user_ids?.firstOrNull { it?.id == LoginManager.getUserId() } != null &&
            msgItem.newest_msg_id != msgItem.read_msg_id)
            msgItem.conversation_status = 60 ;
    }

    // 用消息更新会话的最新消息字段
    fun updateConversation(cItem: Conversation, msgItem: ChatMsgItem) : Conversation {
        // The copy happens only when both share a talkId; otherwise cItem comes back unchanged.
        // read_msg_id and conversation_status are never touched here.
        if (cItem.talkId == msgItem.talkId) {
            cItem.newest_msg_id = msgItem.id
            cItem.newest_msg_type = msgItem.type
            cItem.newest_msg_content = msgItem.content
            cItem.newest_msg_from_id = msgItem.from_id
            cItem.newest_msg_to_id = msgItem.to_id
            cItem.is_room = msgItem.is_room
            cItem.newest_msg_created_at = msgItem.created_at
            cItem.newest_msg_meta = msgItem.meta
            cItem.newest_msg_cancelled_by = msgItem.cancelled_by
        }
        return cItem ;
    }

    // 会话是否存在待处理状态
    fun hasPendingStatus(item: Conversation): Boolean {
        // Any positive status counts as pending, so 10, 30, 40 and 60 all qualify.
        return item.conversation_status > 0 ;
    }
}

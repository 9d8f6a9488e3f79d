/*
 * Turns incoming chat message records into display-ready items and applies the room changes that
 * system messages carry. handleTalkItems drives a batch: it may reload the latest 20 items of a
 * conversation, passes each raw item to handleChatMsg, then hands the list to the MsgPushHandler
 * listeners. handleChatMsg calls normalizeType, then for raw items runs handleSysMsg and saves the
 * item once, and always ends with fillMsgItem. The system handlers change the room returned by
 * RoomManager or the room DAO, save it through DbManager and post an event on RxBus. normalizeType
 * must run first, because the later steps switch on the rewritten type.
 */
package app.chat3

import app.chat.ui.MessageTextFormatter
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat5.RoomManager
import app.chat5.UserInfoHelper
import app.chat6.ChatMsgItem
import app.chat6.UserProfile
import app.database.DbManager
import app.event.FlexTextHolder
import app.event.OpRecord
import app.event.TimedItem
import app.model.ChatMessage
import app.model.CelebrationMessage
import app.model.MsgCard
import app.model.MsgLocation
import app.model.MsgMeta
import app.model.MsgShare
import app.model.MsgStaffCare
import app.model.MsgTask
import app.model.PkPost
import app.model.RedPacketMessage
import app.model.RoomLevelChange
import app.model.RoomMemberBan
import app.model.RoomMemberChange
import app.model.RoomNoticePush
import app.model.VoteMessage
import app.model.VoteResult
import app.payment.ChatRepository
import app.talk.ChatRules
import app.util2.CelebrationFormatter
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.GsonUtils
import app.util2.RxBus
import com.fennoza.net.socket.remote.MarsServiceProxy
import java.util.Calendar

/**
 * 消息解析、本地消息字段填充、系统消息处理及会话消息批量收尾。
 */
class MsgChatHandler {

    /**
     * Rewrites the type in place: 12 becomes -3 and 7 becomes 20. A positive cancelled_by then
     * forces -1 unless ChatRules.isFromUserToAssistant accepts the from/to pair, and this check
     * overrides the remap: a cancelled type 7 item ends as -1.
     */
    fun normalizeType(msgItem: ChatMsgItem) {
        when (msgItem.type) {
            12 -> msgItem.type = -3
            7 -> msgItem.type = 20
        }
        if (msgItem.cancelled_by > 0L && ChatRules.isFromUserToAssistant(msgItem.from_id, msgItem.to_id).not()) {
            msgItem.type = -1
        }
    }

    fun fillMsgItem(msgItem: ChatMsgItem) {
        // Uses the cached msgMeta, else parses the meta string, else takes an empty MsgMeta, so
        // msgMeta is non-null after this call and code below can read it without checks.
        val realMeta = msgItem.msgMeta ?: GsonUtils.parseObject(msgItem.meta, MsgMeta::class.java) ?: MsgMeta()
        msgItem.msgMeta = realMeta
        msgItem.meta_title = realMeta.title
        msgItem.showContent = MessageTextFormatter.getDisplayText(msgItem)
        // The reply is loaded only if none is cached, then stored and filled recursively, so
        // nested replies get the same fields. Recursion stops at a message with no positive
        // at_msg_id or whose reply fails to load.
        if (realMeta.at_msg_id > 0) {
            val reply = msgItem.replyMsgItem ?: MessageUtils.loadReplyMsg(msgItem)
            msgItem.replyMsgItem = reply
            reply?.let { fillMsgItem(it) }
        }
        msgItem.fromItem = MessageTextFormatter.getSenderUser(msgItem)
        // Each branch parses content into its model and falls back to a default instance when
        // parsing fails, so the field it sets is never null. Other type codes get no payload
        // field.
        when (msgItem.type) {
            26 -> {
                msgItem.msgVote = GsonUtils.parseObject(msgItem.content, VoteMessage::class.java) ?: VoteMessage()
            }
            28 -> {
                msgItem.msgVoteResult = GsonUtils.parseObject(msgItem.content, VoteResult::class.java) ?: VoteResult()
            }
            27 -> {
                msgItem.msgTask = GsonUtils.parseObject(msgItem.content, MsgTask::class.java) ?: MsgTask()
            }
            25 -> {
                msgItem.msgRedPack = GsonUtils.parseObject(msgItem.content, RedPacketMessage::class.java) ?: RedPacketMessage()
                // Only a room conversation passes its chat id to the user lookup; any other
                // conversation passes 0.
                val (chatId, isRoom) = MessageUtils.parseTalkId(msgItem.talkId)
                val roomNo = if (isRoom) chatId else 0L
                val atUsers = realMeta.at_user_ids
                val users = mutableListOf<UserProfile>()
                if (atUsers != null) {
                    atUsers.forEach { u ->
                        users.add(UserInfoHelper.findUserInfo(u.id, roomNo, null))
                    }
                }
                msgItem.receiveList = users
            }
            30 -> {
                val (chatId, isRoom) = MessageUtils.parseTalkId(msgItem.talkId)
                val roomNo = if (isRoom) chatId else 0L
                val printItems = realMeta.praiseUser
                val printUsers = mutableListOf<UserProfile>()
                if (printItems != null) {
                    // distinct drops repeated entries, by their equality, so each praising user
                    // appears once in praiseList.
                    printItems.distinct().forEach { u ->
                        printUsers.add(UserInfoHelper.findUserInfo(u.id, roomNo, null))
                    }
                }
                msgItem.praiseList = printUsers
            }
            7, 20 -> {
                msgItem.msgCard = GsonUtils.parseObject(msgItem.content, MsgCard::class.java) ?: MsgCard()
            }
            31 -> {
                msgItem.msgShareYim = GsonUtils.parseObject(msgItem.content, MsgShare::class.java) ?: MsgShare()
            }
            32 -> {
                msgItem.msgStaffCare = GsonUtils.parseObject(msgItem.content, MsgStaffCare::class.java) ?: MsgStaffCare()
            }
            33 -> {
                msgItem.msgPkPost = GsonUtils.parseObject(msgItem.content, PkPost::class.java) ?: PkPost()
            }
            29 -> {
                val msgCP = GsonUtils.parseObject(msgItem.content, CelebrationMessage::class.java) ?: CelebrationMessage()
                msgItem.msgCelebration = msgCP
                val entityNames = msgCP.entity_names
                // With no entity_names, the single entity_name is wrapped in brackets, e.g. X
                // gives 【X】. Otherwise CelebrationFormatter builds the text from the list.
                msgCP.entity_really = if (entityNames == null || entityNames.isEmpty()) "【${msgItem.msgCelebration.entity_name}】"
                else CelebrationFormatter.formatCelebrations(msgItem.msgCelebration.entity_names)
            }
            34 -> {
                msgItem.msgLocation = GsonUtils.parseObject(msgItem.content, MsgLocation::class.java) ?: MsgLocation()
            }
        }
    }

    /**
     * Raw items get their system side effects and are saved before filling. Saving clears isRaw,
     * so a second call only refills the view fields. An exception is logged and swallowed: if
     * handleSysMsg throws, the item is not saved and stays raw, and fillMsgItem still runs.
     */
    fun handleChatMsg(item: ChatMsgItem) {
        normalizeType(item)
        if (item.isRaw) {
            try {
                handleSysMsg(item)
                saveMsgItem(item)
            } catch (e: Exception) {
                e.printStackTrace()
                DebugLog.error("handleChatMsgItem error:$e")
            }
        }
        fillMsgItem(item)
    }

    fun saveMsgItem(msgItem: ChatMsgItem) {
        // isRaw is cleared before the save, so the stored row is marked as processed.
        msgItem.isRaw = false
        DbManager.getSession().msgDao.save(msgItem)
    }

    fun handleSysMsg(msgItem: ChatMsgItem) {
        DebugLog.debug("handleSysMsgItem-->type:" + msgItem.type + ",msgItem:" + GsonUtils.toJson2(msgItem))
        // Only the listed codes cause side effects; other types are ignored. Type 21 content is
        // posted unparsed inside a FlexTextHolder.
        when (msgItem.type) {
            10 -> handleMemberChanges(msgItem)
            13 -> handleRoomDismiss(msgItem)
            14 -> handleRoomMute(msgItem)
            15 -> handleNicknameChange(msgItem)
            11 -> updateMemberLevel(msgItem)
            -3, 12 -> handleSignChange(msgItem)
            21 -> RxBus.post(FlexTextHolder(msgItem.content))
        }
    }

    fun handleTalkItems(talkingId: String, talkItemList: List<ChatMsgItem>) {
        var items = talkItemList
        // With 20 or more items, the list is replaced by the latest 20 loaded from ChatRepository.
        // For example, 35 incoming items lead to 20 loaded, and the listeners get true as the
        // second argument because exactly 20 items are delivered.
        if (items.size >= 20) {
            items = ChatRepository.loadTalkItems(talkingId, 20)
        }
        val raw = mutableListOf<ChatMsgItem>()
        // Only items still marked raw are handled here. Items already processed are delivered as
        // they are and are not refilled.
        items.forEach { im -> if (im.isRaw) raw.add(im) }
        raw.forEach { im -> handleChatMsg(im) }
        if (EmptyUtils.isEmpty(items).not()) {
            MsgPushHandler.msgListeners.forEach { it.handleMessages(items, items.size == 20) }
        }
    }

    fun replaceAtUserNames(json: String?, msgMeta: MsgMeta): String {
        var list = json ?: ""
        val usersList = msgMeta.at_user_ids
        if (usersList == null) {
            return list
        }
        usersList.forEach { user ->
            if (user == null) {
                return@forEach
            }
            list = list.replace("@" + user.id + "\u2005", "@" + user.name + "\u2005")
        }
        return list
    }

    fun buildAtReadContent(item: ChatMsgItem): String {
        var showContent = item.showContent
        if (LoginManager.isSelf(item.from_id).not()) {
            return showContent
        }
        if (item.msgMeta.is_at_all) {
            return showContent
        }
        item.msgMeta.at_user_ids?.forEach { user ->
            if (user == null) {
                return@forEach
            }
            if ((user.value ?: 0) > 0) {
                if (ChatRules.isWithinMaxUserId(user.id)) {
                    return@forEach
                }
                if (showContent.contains("@" + user.name + "[read\u2005]")) {
                    return@forEach
                }
                if (showContent.contains("@" + user.name + "[unread\u2005]")) {
                    showContent = showContent.replace("@" + user.name + "[unread\u2005]", "@" + user.name + "[read\u2005]")
                    return@forEach
                }
                showContent = showContent.replace("@" + user.name + "\u2005", "@" + user.name + "[read\u2005]\u2005")
                return@forEach
            }
            if (ChatRules.isWithinMaxUserId(user.id)) {
                return@forEach
            }
            showContent = showContent.replace("@" + user.name + "\u2005", "@" + user.name + "[unread\u2005]\u2005")
        }
        return showContent
    }

    fun updateMemberLevel(msgItem: ChatMsgItem) {
        // A parse failure or an unknown room ends the update silently. The room is saved and the
        // event posted only when the user is already a member.
        val roomLevelChange = GsonUtils.parseObject(msgItem.content, RoomLevelChange::class.java) ?: return
        val room = RoomManager.getRoomById(msgItem.to_id) ?: return
        var member = room.memberList?.firstOrNull { it.id == roomLevelChange.user_id }
        if (member != null) {
            member.member?.level = roomLevelChange.level
            DbManager.getSession().roomDao.save(room)
            RxBus.post(OpRecord(room, 1))
        }
    }

    fun handleMemberChanges(msgItem: ChatMsgItem) {
        val roomMember = GsonUtils.parseObject(msgItem.content, RoomMemberChange::class.java) ?: return
        val users = roomMember.user_ids
        val room = RoomManager.getRoomById(msgItem.to_id)
        // For an add whose by_type is 1, the by_id user is taken out of the list, so that user
        // gets no add.
        if (roomMember.is_delete.not() && roomMember.by_type == 1) {
            users.remove(roomMember.by_id)
        }
        val members = mutableListOf<UserProfile>()
        // The room may be null here and is passed to the lookup as it is.
        users.forEach { id -> members.add(UserInfoHelper.findUserInfo(id, 0L, room)) }
        dispatchMemberChange(members, msgItem, roomMember)
    }

    fun dispatchMemberChange(item: List<UserProfile>, msgItem: ChatMsgItem, roomMemberChange: RoomMemberChange) {
        item.forEach { member ->
            if (roomMemberChange.is_delete) {
                removeMember(member, msgItem)
            } else {
                addMember(member, msgItem)
            }
        }
    }

    fun addMember(user: UserProfile, item: ChatMsgItem) {
        // With no cached member list, the whole list is fetched from RoomManager instead of adding
        // the one user. A user already present, by equality, leaves size unchanged and skips the
        // save, but the event is still posted. When the current account joins, deleted_at is reset
        // to 0.
        val room = RoomManager.getRoomById(item.to_id) ?: return
        val members = room.memberList
        if (members == null) {
            room.memberList = RoomManager.getRoomMembers(item.to_id)
            if (user.id == LoginManager.userId) {
                room.deleted_at = 0L
            }
            DbManager.getSession().roomDao.save(room)
            RxBus.post(OpRecord(room, 1))
            return
        }
        if (members.contains(user).not()) {
            members.add(user)
            room.size++
            if (user.id == LoginManager.userId) {
                room.deleted_at = 0L
            }
            DbManager.getSession().roomDao.save(room)
        }
        RxBus.post(OpRecord(room, 1))
    }

    fun removeMember(user: UserProfile, item: ChatMsgItem) {
        // Does nothing without a room or a member list. When the user is present, it removes the
        // user and decrements size; if that user is the current account, it stamps deleted_at with
        // the device clock. The event is posted even when the user was absent.
        val room = RoomManager.getRoomById(item.to_id) ?: return
        val roomMembers = room.memberList ?: return
        if (roomMembers.contains(user)) {
            roomMembers.remove(user)
            room.size--
            if (user.id == LoginManager.userId) {
                room.deleted_at = Calendar.getInstance().timeInMillis
            }
            room.setMemberList(roomMembers)
            DbManager.getSession().roomDao.save(room)
        }
        RxBus.post(OpRecord(room, 1))
    }

    fun handleRoomDismiss(msgItem: ChatMsgItem) {
        // The room is read from the DAO by the id parsed from talkId and written with update.
        // deleted_at comes from the MarsServiceProxy clock, and the talkFlags entry for the room
        // is set to false.
        val roomId = MessageUtils.parseTalkId(msgItem.talkId).first
        val room = DbManager.getSession().roomDao.findRoom(roomId) ?: return
        room.deleted_at = MarsServiceProxy.currentTimeMillis()
        DbManager.getSession().roomDao.update(room)
        MsgPushHandler.talkFlags[roomId] = java.lang.Boolean.FALSE
        RxBus.post(OpRecord(room, 1))
        DebugLog.debug("MsgChatHandler updateRoomDismiss")
    }

    fun handleRoomMute(msgItem: ChatMsgItem) {
        val roomMute = GsonUtils.parseObject(msgItem.content, RoomMemberBan::class.java) ?: return
        val room = RoomManager.getRoomById(msgItem.to_id) ?: return
        // A ban on a non-zero user that LoginManager.isSameUser matches posts a TimedItem. A
        // room-wide ban stores duration in available_at. Both can apply to one message.
        if (roomMute.user_id != 0L && LoginManager.isSameUser(roomMute.user_id, 0L)) {
            RxBus.post(TimedItem(room, roomMute.duration))
        }
        if (roomMute.is_all) {
            room.available_at = roomMute.duration
            DbManager.getSession().roomDao.save(room)
            RxBus.post(OpRecord(room, 1))
        }
    }

    fun handleNicknameChange(msgItem: ChatMsgItem) {
        val roomNick = GsonUtils.parseObject(msgItem.content, RoomNoticePush::class.java) ?: return
        // Notices with a user_id below 1 are ignored.
        if (roomNick.user_id < 1) {
            return
        }
        val room = RoomManager.getRoomById(msgItem.to_id) ?: return
        room.nickname = roomNick.name
        DbManager.getSession().roomDao.save(room)
        RxBus.post(OpRecord(room, 1))
    }

    fun handleSignChange(msgItem: ChatMsgItem) {
        val room = RoomManager.getRoomById(msgItem.to_id) ?: return
        room.sign = msgItem.content
        // showSign is true only when another user set the sign. notice is built by converting the
        // whole item to JSON and parsing it back as a ChatMessage.
        room.showSign = msgItem.from_id != LoginManager.userId
        room.notice = GsonUtils.parseObject(GsonUtils.toJson2(msgItem), ChatMessage::class.java)
        DbManager.getSession().roomDao.save(room)
        RxBus.post(OpRecord(room, 1))
    }

    companion object {
        const val PAGE_SIZE: Int = 20
    }
}

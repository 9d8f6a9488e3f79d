/*
 * Applies server push events from the chat connection to local state on the device. handleMsgEvent
 * parses a Messages.Chunk, chooses the payload's protobuf type from chunk.type, parses chunk.data
 * into it and hands it to the matching handle method. Many handlers load a row through the
 * DbManager.session DAOs, keyed by a talk id from MessageUtils.buildTalkId. They change the row,
 * write it back and post RxBus events so listeners can refresh. Some handlers only post events.
 * Each handler returns a Boolean that reports whether the event was applied, and handleMsgEvent
 * turns any parse or handler exception into false.
 */
package app.chat3

import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat5.ReplyCache
import app.chat5.UserInfoHelper
import app.chat6.AppSettings
import app.chat6.Conversation
import app.chat6.FriendGroupItem
import core.AppContext
import app.database.DbManager
import app.event.ActionEvent
import app.event.AiSupportEvent
import app.event.AnnounceHolder
import app.event.AsrEvent
import app.event.ChatMsgItemEvent
import app.event.CircleEvent
import app.event.DingEvent
import app.event.FontEvent
import app.event.GitStatus
import app.event.GroupChangedEvent
import app.event.ItemPair
import app.event.LoginEvent
import app.event.MsgIdHolder
import app.event.MsgText
import app.event.MsgUser
import app.event.OnlineStatus
import app.event.OpRecord
import app.event.RebroadcastState
import app.event.TypeList
import app.event.TypedItem
import app.event.UserInfoHolder
import app.event.YbsBeanEvent
import app.messages.AttributeProto
import app.messages.ChatroomUnionUpdateProto
import app.messages.ConversationUpdateProto
import app.messages.DataProto
import app.messages.DetailOuterClass
import app.messages.MediaProto
import app.messages.EnvelopeOuterClass
import app.messages.FlagMessages
import app.messages.ItemProto
import app.messages.LogUploadProto
import app.messages.LongListMessages
import app.messages.LongListProto
import app.messages.LongMessageOuterClass
import app.messages.MeasurementOuterClass
import app.messages.MedalUpdateProto
import app.messages.MediaProtos
import app.messages.MetricsMessages
import app.messages.MetricsProto
import app.messages.NoteProto
import app.messages.PackedLongsProto
import app.messages.PostProto
import app.messages.RecordMessages
import app.messages.RecordProto
import app.messages.MetricsProto2
import app.messages.RoomAvatarChangeProto
import app.messages.Metrics
import app.messages.SessionMessages2
import app.messages.SessionMessages
import app.messages.SessionProto
import app.messages.SimpleProto
import app.messages.Messages
import app.messages.TimingRecords
import app.messages.Measurements
import app.messages.UserProtos
import app.messages.UserStatusProto
import app.messages.ValueRecords
import app.model.Announce
import app.model.AudioVoiceEvent
import app.model.FriendInfo
import app.model.GitData
import app.model.ImageInfo2
import app.model.MedalInfo
import app.model.MsgCommon
import app.model.MsgFontStyle
import app.model.MsgMeta
import app.model.PraiseUser
import app.model.YbsBean
import app.net.MarsTask
import app.payment.ChatRepository
import app.payment.FileUploader
import app.talk.ChatRules
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.FileUtils2
import app.util2.GsonUtils
import app.util2.RxBus
import com.fennoza.net.data.db.gen.ChatMsgItemDao
import com.fennoza.net.data.db.gen.UserInfoItemDao
import com.fennoza.net.socket.remote.MarsServiceProxy
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Has no instance state of its own. Every handler works on shared stores such as
 * DbManager.session, LoginManager and MsgPushHandler, so calls made through different instances
 * read and write the same data.
 */
class MessageEventHandler {

    /**
     * 消息已读事件
     */
    fun handleMessageRead(messageRead: MetricsMessages.MetricsSnapshot): Boolean {
        // Logs the raw snapshot before any lookup, so the entry appears even when no conversation
        // or message matches later on.
        DebugLog.debug("MsgEventHandler handleEventMessageRead: ======> messageRead:$messageRead")

        // The talk id is built from startMillis, endMillis and isActive, in the same argument
        // positions that recallMessage uses for fromId, toId and isRoom. The conversation row may
        // not exist, so item can be null.
        val item = DbManager.session.conversationDao.load(
            MessageUtils.buildTalkId(messageRead.startMillis, messageRead.endMillis, messageRead.isActive)
        )

        // When startMillis is the signed-in user, the user's own read marker and unread count are
        // moved. For anyone else, only target_read_msg_id moves. In both cases count carries the
        // id of the message that was read.
        if (LoginManager.isSelf(messageRead.startMillis)) {
            // The marker only moves forward. If read_msg_id is 50, an event with count 40 changes
            // nothing, and one with count 60 sets it to 60 and clears unread.
            if (item != null && item.read_msg_id < messageRead.count) {
                item.unread = 0
                item.read_msg_id = messageRead.count
                DbManager.session.conversationDao.update(item)
                // The notification cancel runs 1000 ms later on the app handler and uses the item
                // that was already updated. The two RxBus posts below run at once and do not wait
                // for it.
                AppContext.getHandler().postDelayed({ notifyTalkRead(item) }, 1000L)
                // Sends two refresh events: a TypedItem with kind 3 carrying the conversation, and
                // an ItemPair with the conversation and no message.
                RxBus.post(TypedItem(item, 3))
                RxBus.post(ItemPair(item, null))
            }
        } else if (item != null && item.target_read_msg_id < messageRead.count) {
            item.target_read_msg_id = messageRead.count
            DbManager.session.conversationDao.update(item)
            AppContext.getHandler().postDelayed({ notifyTalkReadDelayed(item) }, 1000L)
            RxBus.post(TypedItem(item, 3))
            RxBus.post(ItemPair(item, null))
        }

        // If no conversation row exists, the talk id is rebuilt from the event. This lets the @
        // mark on a stored message be updated even without a conversation.
        val msg = MessageUtils.findMessage(
            item?.talkId ?: MessageUtils.buildTalkId(messageRead.startMillis, messageRead.endMillis, messageRead.isActive),
            messageRead.count
        )
        if (msg != null) {
            // A null result from parseObject is replaced by an empty MsgMeta. Its at_user_ids is
            // then null, and the method returns true without writing.
            var meta: MsgMeta? = GsonUtils.parseObject(msg.meta, MsgMeta::class.java)
            if (meta == null) {
                meta = MsgMeta()
            }
            msg.msgMeta = meta

            // Only the first entry whose id equals startMillis is changed, even if the same id
            // appears more than once in the list.
            val atUsers = meta.at_user_ids
            if (atUsers != null) {
                // 标记被@的本人已读
                val atUser = atUsers.firstOrNull { it.id == messageRead.startMillis }
                if (atUser != null) {
                    // The whole meta is serialised again into msg.meta before the row update. The
                    // ItemPair posted afterwards carries the message and no conversation.
                    atUser.value = 1
                    msg.meta = GsonUtils.toJson2(msg.msgMeta)
                    DbManager.session.chatMsgItemDao.update(msg)
                    RxBus.post(ItemPair(null, msg))
                }
                // Every path returns true, so a read event counts as handled even when neither a
                // conversation nor a message matched.
                return true
            }
        }
        return true
    }

    /**
     * 消息撤回事件
     */
    fun handleMessageCancel(messageCancel: Metrics.Sample): Boolean {

        // With type 1, every id in samplesList is recalled one by one through recallMessage. Each
        // recall ignores its false result when the message is not stored.
        if (messageCancel.type == 1) {
            for (msgId in messageCancel.samplesList) {
                recallMessage(
                    messageCancel.startNanos,
                    messageCancel.endNanos,
                    messageCancel.flag,
                    msgId
                )
            }
        } else {
            // Any type other than 1 recalls the single message whose id is carried in
            // durationNanos, with the same from, to and room values.
            recallMessage(
                messageCancel.startNanos,
                messageCancel.endNanos,
                messageCancel.flag,
                messageCancel.durationNanos
            )
        }

        return true
    }

    /**
     * 进群申请被管理员处理事件
     */
    fun handleMessageHandle(messageHandle: TimingRecords.TimingRecord): Boolean {
        // Accepts the event without any local change and reports it as handled.
        return true
    }

    /**
     * 清除客户端本地历史消息
     */
    fun handleMessageFlush(messageFlush: PackedLongsProto.PackedLongs): Boolean {
        DebugLog.debug("MsgEventHandler handleEventMessageFlush: ======> $messageFlush")

        // A blank Conversation holding only the talkId of the first room from
        // MsgPushHandler.getRooms() is what gets posted. The talkId is null when that list is
        // empty.
        val conversation = Conversation()
        conversation.talkId = MsgPushHandler.getRooms().firstOrNull()?.talkId

        // When flag is true, every stored chat message of every talk is deleted. Otherwise,
        // packedValuesList is read as room ids and valuesList as user ids, and each is cleared
        // talk by talk.
        if (messageFlush.flag) {
            DbManager.session.chatMsgItemDao.deleteAll()
            RxBus.post(TypedItem(conversation, 0))
        } else {
            if (!EmptyUtils.isEmpty(messageFlush.packedValuesList)) {
                for (roomId in messageFlush.packedValuesList) {
                    // A room talk id is built from the same id twice with isRoom true.
                    // Conversation rows are left in place; only message rows are removed.
                    val items =
                        DbManager.session.chatMsgItemDao.queryBuilder().where(
                            ChatMsgItemDao.Properties.TalkId.eq(
                                MessageUtils.buildTalkId(
                                    roomId,
                                    roomId,
                                    true
                                )
                            )
                        ).list()
                    // deleteInTx removes all rows of that talk in one transaction. An id with no
                    // stored messages gives an empty list and deletes nothing.
                    DbManager.session.chatMsgItemDao.deleteInTx(items)
                }
                // One refresh is posted per non-empty list, so an event that fills both lists
                // posts the blank conversation twice.
                RxBus.post(TypedItem(conversation, 0))
            }

            // User ids build their talk id with the same id twice and isRoom false, the form this
            // class uses for one-to-one chats.
            if (!EmptyUtils.isEmpty(messageFlush.valuesList)) {
                for (userId in messageFlush.valuesList) {
                    val items =
                        DbManager.session.chatMsgItemDao.queryBuilder().where(
                            ChatMsgItemDao.Properties.TalkId.eq(
                                MessageUtils.buildTalkId(
                                    userId,
                                    userId,
                                    false
                                )
                            )
                        ).list()
                    DbManager.session.chatMsgItemDao.deleteInTx(items)
                }
                RxBus.post(TypedItem(conversation, 0))
            }
        }

        return true
    }

    /**
     * 会话删除、置顶、忽略变更
     */
    fun handleConversationUpdate(update: ConversationUpdateProto.ConversationUpdate): Boolean {
        // An unknown conversation returns false, and nothing is written or posted.
        val conversation =
            DbManager.session.conversationDao.load(
                MessageUtils.buildTalkId(
                    update.targetId,
                    update.targetId,
                    update.isRoom
                )
            )
                ?: return false

        // ignored is copied on every update. Pinning and sinking are written only when they
        // actually change. to_top_time is taken only when is_to_top flips, so a repeated pin event
        // keeps the first pin time.
        if (!update.deleted) {
            conversation.is_ignored = update.ignored

            // For example, a stored is_to_top of true and an event toTop of true skips this block,
            // even if toTopTime differs.
            if (conversation.is_to_top != update.toTop) {
                conversation.is_to_top = update.toTop
                conversation.to_top_time = update.toTopTime
            }

            if (conversation.is_to_bottom != update.toBottom) {
                conversation.is_to_bottom = update.toBottom
            }

            // insertOrReplace writes the whole conversation row back with all three flags.
            DbManager.session.conversationDao.insertOrReplace(conversation)
        } else {
            // On deletion, the TypedItem posted below still carries the deleted conversation
            // object.
            DbManager.session.conversationDao.delete(conversation)
        }

        // The same kind 3 refresh is posted for both updates and deletes.
        RxBus.post(TypedItem(conversation, 3))

        return true
    }

    /**
     * 联系人信息更新事件
     */
    fun handleFriendUpdate(friendUpdate: EnvelopeOuterClass.Envelope): Boolean {
        // The user is looked up by detail.id. A user missing from the table returns false, and no
        // friend data is created.
        val user = DbManager.session.userInfoItemDao.load(friendUpdate.detail?.id) ?: return false

        // A stored user without a friend record gets a new FriendInfo, so this event can give a
        // non-friend a friend record.
        if (user.friend == null) {
            user.friend = FriendInfo()
        }

        // timestamp fills the group id, flagged the follow flag and title the remark.
        user.friend!!.cate_id = friendUpdate.timestamp
        user.friend!!.setIs_follow(friendUpdate.flagged)
        user.friend!!.remark = friendUpdate.title

        DbManager.session.userInfoItemDao.update(user)
        // After the row is written, MsgPushHandler's friend list is emptied, so it no longer holds
        // the entry from before the update.
        MsgPushHandler.getFriends().clear()
        RxBus.post(UserInfoHolder(user))

        return true
    }

    /**
     * 联系人删除事件
     */
    fun handleFriendDelete(friendDelete: LongListMessages.LongList): Boolean {
        // Only ids that exist in the user table are returned. Unknown ids in valuesList are
        // skipped without notice.
        val list = DbManager.session
            .userInfoItemDao.queryBuilder()
            .where(UserInfoItemDao.Properties.Id.`in`(friendDelete.valuesList))
            .list()

        if (!EmptyUtils.isEmpty(list)) {

            for (user in list) {
                // Setting friend to null keeps the user row but removes the friend record. All
                // rows are written in a single transaction.
                user.friend = null
            }

            DbManager.session.userInfoItemDao
                .updateInTx(list)

            // Only the first affected user is posted, even when the event removed several friends.
            RxBus.post(UserInfoHolder(list[0]))
        }

        return true
    }

    /**
     * 清除消息红点：按单聊、群聊或全部会话清零未读数
     */
    fun handleUnreadClear(unreadClear: SimpleProto.Simple): Boolean {
        // Exactly one branch runs. A positive userId clears that one-to-one chat; otherwise a
        // positive second clears that room; otherwise every conversation is cleared. For example,
        // userId 0 and second 88 clears only room 88.
        if (unreadClear.userId > 0L) {
            val key = MessageUtils.buildTalkId(unreadClear.userId, unreadClear.userId, false)
            val item = DbManager.session.conversationDao.load(key)
            item?.let {
                item.unread = 0
                // read_msg_id jumps to newest_msg_id. A later read event in handleMessageRead with
                // a lower count then leaves the marker alone.
                item.read_msg_id = item.newest_msg_id
                DbManager.session.conversationDao.update(it)
            }
        } else if (unreadClear.second > 0L) {
            val key = MessageUtils.buildTalkId(unreadClear.second, unreadClear.second, true)
            val item = DbManager.session.conversationDao.load(key)
            item?.let {
                item.unread = 0
                item.read_msg_id = item.newest_msg_id
                DbManager.session.conversationDao.update(it)
            }
        } else {
            // Every stored conversation is loaded and then written back in one transaction, even
            // those that already had no unread messages.
            val all = DbManager.session.conversationDao.loadAll()
            for (conversation in all) {
                conversation.unread = 0
                conversation.read_msg_id = conversation.newest_msg_id
            }
            DbManager.session.conversationDao.updateInTx(all)
        }
        // A blank Conversation with kind 3 is posted whichever branch ran, including when the
        // single conversation could not be found.
        RxBus.post(TypedItem(Conversation(), 3))
        return true
    }

    /**
     * 语音识别推送
     */
    fun handleAsr(eventAsr: MeasurementOuterClass.Measurement): Boolean {

        // The recognised text is stored only when note is blank. A non-blank note skips the
        // database and posts a null text below.
        if (EmptyUtils.isBlank(eventAsr.note)) {
            // Every message that ChatRepository returns for startMillis gets the same audio_text,
            // and each is updated on its own.
            for (msg in ChatRepository.getMessagesById(eventAsr.startMillis)) {
                msg.audio_text = eventAsr.text
                DbManager.session.chatMsgItemDao
                    .update(msg)
            }
        }

        // The posted text is null when note is non-blank, a fixed placeholder when note and text
        // are both blank, and the recognised text otherwise. For example, a blank note with a
        // blank text posts the placeholder.
        RxBus.post(
            MsgText(
                eventAsr.startMillis,
                if (EmptyUtils.isBlank(eventAsr.note))
                    if (EmptyUtils.isBlank(eventAsr.text)) "[无内容]" else eventAsr.text else null
            )
        )

        return true
    }

    /**
     * 自己的信息更新
     */
    fun handleUserUpdate(infoOuterClass: DetailOuterClass.Detail): Boolean {
        val userId = infoOuterClass.id
        // Only the signed-in user's own profile is applied. Events for any other id return false
        // and change nothing.
        if (userId != LoginManager.userId) {
            return false
        }

        val loginInfo = LoginManager.getLoginInfo()
        loginInfo.nickname = infoOuterClass.nickname
        loginInfo.avatar = infoOuterClass.avatar
        loginInfo.gender = infoOuterClass.gender
        loginInfo.sign = infoOuterClass.sign
        loginInfo.created_at = infoOuterClass.createdAt

        // The login info is saved before the user table is touched. It is therefore updated even
        // when the user row is missing and the method returns false.
        LoginManager.saveLoginInfo(loginInfo)

        // The stored user row gets the same five fields, so profile views that read the table
        // match the login info.
        val user = DbManager.session.userInfoItemDao
            .load(infoOuterClass.id) ?: return false

        user.nickname = infoOuterClass.nickname
        user.avatar = infoOuterClass.avatar
        user.gender = infoOuterClass.gender
        user.sign = infoOuterClass.sign
        user.created_at = infoOuterClass.createdAt

        DbManager.session.userInfoItemDao
            .insertOrReplace(user)

        // LoginEvent is posted only when the user row existed and was rewritten.
        RxBus.post(LoginEvent())

        return true
    }

    /**
     * 联系人分组新建
     */
    fun handleCateCreate(cateCreate: ItemProto.Item): Boolean {
        // Both the created and updated times come from the local clock, not from server time.
        val currentTimeMillis = Calendar.getInstance().timeInMillis
        val group = FriendGroupItem(
            cateCreate.id,
            LoginManager.userId,
            cateCreate.name,
            0,
            currentTimeMillis,
            currentTimeMillis
        )

        // insertOrReplace means a repeated create event with the same group id overwrites the
        // earlier group name and times.
        DbManager.session.friendGroupItemDao
            .insertOrReplace(group)

        RxBus.post(GroupChangedEvent())

        return true
    }

    /**
     * 联系人移动分组
     */
    fun handleCateMove(cateMove: LongListProto.LongList): Boolean {
        // valuesList holds the ids of the moved users and value holds the target group id.
        val list = DbManager.session
            .userInfoItemDao.queryBuilder()
            .where(UserInfoItemDao.Properties.Id.`in`(cateMove.valuesList))
            .list()

        if (!EmptyUtils.isEmpty(list)) {

            for (user in list) {
                // Users without a friend record keep no group, but they are still written back in
                // the transaction below.
                user.friend?.cate_id = cateMove.value
            }

            DbManager.session.userInfoItemDao
                .updateInTx(list)

            // Only the first user of the moved set is posted.
            RxBus.post(UserInfoHolder(list[0]))
        }

        return true
    }

    /**
     * 联系人分组删除，组内好友移回默认分组
     */
    fun handleCateDelete(cateDelete: LongMessageOuterClass.LongMessage): Boolean {
        // Every user with a friend record is loaded, and membership is then tested in memory
        // against each FriendInfo.cate_id.
        val list = DbManager.session
            .userInfoItemDao.queryBuilder()
            .where(UserInfoItemDao.Properties.Friend.isNotNull())
            .list()

        if (!EmptyUtils.isEmpty(list)) {

            for (user in list) {
                // A null friend counts as group 0. For example, deleting group 7 moves a friend
                // with cate_id 7 to 0 and leaves a friend with cate_id 3 as it was.
                if ((user.friend?.cate_id ?: 0L) == cateDelete.value) {
                    user.friend?.cate_id = 0L
                }
            }

            // Every loaded friend is written back, whether or not its group changed.
            DbManager.session.userInfoItemDao
                .updateInTx(list)
        }

        // The group row is deleted even when no friend was in it.
        DbManager.session.friendGroupItemDao
            .deleteByKey(cateDelete.value)

        RxBus.post(GroupChangedEvent())

        return true
    }

    /**
     * 联系人分组更新
     */
    fun handleCateUpdate(cateUpdate: SessionMessages.Session): Boolean {
        // The group id comes from timestamp. An unknown group returns false and nothing is posted.
        val group = DbManager.session.friendGroupItemDao
            .load(cateUpdate.timestamp) ?: return false

        group.name = cateUpdate.name

        DbManager.session.friendGroupItemDao
            .update(group)

        RxBus.post(GroupChangedEvent())

        return true
    }

    /**
     * 客服/配送修改在线状态
     */
    fun handleOnlineUpdate(eventOrUpdate: UserProtos.UserInfo): Boolean {
        // Returns true whether or not any login info, user or conversation matched.
        this.updateOnlineStatus(eventOrUpdate.userId, eventOrUpdate.isActive)
        return true
    }

    /**
     * 同步用户在线状态到登录信息、用户表和单聊会话
     */
    fun updateOnlineStatus(userId: Long, isOnline: Boolean) {

        // For the signed-in user, the login info is saved and also stored through userInfoItemDao,
        // then a LoginEvent is posted.
        if (userId == LoginManager.userId) {
            val loginInfo = LoginManager.getLoginInfo()
            loginInfo.organizational.is_online = isOnline
            LoginManager.saveLoginInfo(loginInfo)
            DbManager.session.userInfoItemDao
                .insertOrReplace(loginInfo)
            RxBus.post(LoginEvent())
        }

        // The user is looked up with 0L and null as the other arguments. A null result skips the
        // user table step and its UserInfoHolder post.
        val user = UserInfoHelper.findUserInfo(userId, 0L, null)
        user?.let {
            it.organizational.is_online = isOnline
            DbManager.session.userInfoItemDao
                .insertOrReplace(it)
            RxBus.post(UserInfoHolder(it))
        }

        // The one-to-one chat with this user is keyed by the signed-in id and the user id with
        // isRoom false. A missing chat is skipped.
        val conversation = DbManager.session.conversationDao
            .load(MessageUtils.buildTalkId(LoginManager.userId, userId, false))
        conversation?.let {
            it.is_online = isOnline
            DbManager.session.conversationDao
                .update(it)
            RxBus.post(TypedItem(it, 3))
        }
    }

    /**
     * PC在线状态
     */
    fun handlePcStatusUpdate(pcStatusUpdate: FlagMessages.Flags): Boolean {
        DebugLog.debug("MessageFragment handleEventPcStatusUpdate事件接收：pcIsOnline =" + pcStatusUpdate.enabled+ "  isStopMsgNotice = "+pcStatusUpdate.visible)
        // Nothing is stored. The two flags go out on RxBus only.
        RxBus.post(OnlineStatus(pcStatusUpdate.enabled, pcStatusUpdate.visible))
        return true
    }

    /**
     * 抢红包事件，生成一条领取提示消息
     */
    fun handleRedPacketOpen(eventRpOpen: MetricsProto2.Sample): Boolean {
        // low is used later as the opener and total as the owner of the packet. Events in which
        // the signed-in user is neither return false.
        if (eventRpOpen.low != LoginManager.userId && eventRpOpen.total != LoginManager.userId) {
            return false
        }

        // A meta holding only at_msg_id is serialised to a string. The duplicate check compares
        // this string exactly against the Meta column of stored messages.
        val meta = MsgMeta()
        meta.at_msg_id = eventRpOpen.mid

        val metaStr = GsonUtils.toJson2(meta)
        // The match needs type -5 together with the same opener, target, room flag and meta. So a
        // second event for the same packet and opener makes no new notice and returns false.
        val qb =
            DbManager.session.chatMsgItemDao.queryBuilder()
        qb.where(
            qb.and(
                ChatMsgItemDao.Properties.Type.eq(-5),
                ChatMsgItemDao.Properties.From_id.eq(eventRpOpen.low),
                ChatMsgItemDao.Properties.To_id.eq(eventRpOpen.high),
                ChatMsgItemDao.Properties.Is_room.eq(eventRpOpen.isActive),
                ChatMsgItemDao.Properties.Meta.eq(metaStr)
            )
        )

        // 已有相同的领取提示
        if (qb.count() > 0L) {
            return false
        }

        val list = RecordMessages.RecordList.newBuilder()
        val messageInfo =
            RecordMessages.Record.newBuilder()

        // The packet message is looked up in the talk built from low, high and isActive, using mid
        // as its id.
        val redPacket =
            MessageUtils.findMessage(
                MessageUtils.buildTalkId(
                    eventRpOpen.low,
                    eventRpOpen.high,
                    eventRpOpen.isActive
                ), eventRpOpen.mid
            )

        // If the packet message is stored, conversationHandler.handleChatMsg processes it before
        // the notice is built.
        redPacket?.let {
            MarsServiceProxy.getMsgPushHandler().conversationHandler.handleChatMsg(it)
        }

        // The opener is shown as the fixed word for "you" when low is the signed-in user;
        // otherwise the opener's oaName is used. Rooms pass high as the room id for the name
        // lookup, and chats pass 0.
        val openerName: String =
            if (eventRpOpen.low == LoginManager.userId) "你" else UserInfoHelper.findUserInfo(
                eventRpOpen.low,
                if (eventRpOpen.isActive) eventRpOpen.high else 0L,
                null
            ).oaName
        // The owner reads "self" when the signed-in user is both owner and opener, and "you" when
        // the signed-in user is only the owner. Otherwise the owner's oaName from a lookup is
        // used.
        val ownerName: String =
            if (eventRpOpen.total == LoginManager.userId) {
                if (eventRpOpen.low == LoginManager.userId) {
                    "自己"
                } else {
                    "你"
                }
            } else {
                val user =
                    UserInfoHelper.findUserInfo(
                        eventRpOpen.total,
                        if (eventRpOpen.isActive) eventRpOpen.high else 0L,
                        null
                    )
                user.oaName
            }

        // offset and id both take the current MarsServiceProxy.getServerTime() value.
        messageInfo.offset = MarsServiceProxy.getServerTime()
        messageInfo.id = messageInfo.offset
        // type -5 and source set to metaStr are the values the duplicate check above queries on.
        messageInfo.type = -5
        messageInfo.createdAt = eventRpOpen.low
        messageInfo.updatedAt = eventRpOpen.high
        messageInfo.enabled = eventRpOpen.isActive
        messageInfo.source = metaStr

        // isEquallyRoomRedPack chooses the exclusive-packet wording. When the packet message is
        // missing, the plain wording is used.
        if (redPacket != null && MessageUtils.isEquallyRoomRedPack(redPacket)) {
            messageInfo.content =
                "${openerName}领取了${ownerName}的<font color='#F45A41'>专享红包</font>"
        } else {
            messageInfo.content =
                "${openerName}领取了${ownerName}的<font color='#F45A41'>红包</font>"
        }

        list.addValue(messageInfo.id)
        list.addRecord(messageInfo.build())

        // The notice is packed into a RecordList and passed as serialised bytes to
        // MsgPushHandler.handleCmdCode with code 5, instead of being written to the database here.
        MarsServiceProxy.getMsgPushHandler().handleCmdCode(5, list.build().toByteArray())
        return true
    }

    /**
     * 群聊头像及资料变更
     */
    fun handleRoomAvatarChange(avatarChange: RoomAvatarChangeProto.RoomAvatarChange): Boolean {
        DebugLog.debug("MsgEventHandler handleEventRoomAvatarChange: ======> $avatarChange")

        // A room that is not stored returns false.
        val room = DbManager.session.chatRoomItemDao.load(avatarChange.roomId)
            ?: return false

        // All seven fields are overwritten. A field missing from the event therefore stores its
        // protobuf default value in place of the old one.
        room.avatar = avatarChange.avatar
        room.avatar_default = avatarChange.avatarDefault
        room.permit_required = avatarChange.permitRequired
        room.permit_notice = avatarChange.permitNotice
        room.desc = avatarChange.desc
        room.inviteable = avatarChange.inviteable
        room.remark = avatarChange.remark

        DbManager.session.chatRoomItemDao.update(room)
        // Posts an OpRecord with code 1 carrying the updated room.
        RxBus.post(
            OpRecord(
                room,
                1
            )
        )
        // A blank Conversation with kind 3 follows the room post.
        RxBus.post(TypedItem(Conversation(), 3))

        return true
    }

    /**
     * 实时语音事件
     */
    fun handleTrtcEvent(eventTrtc: Measurements.Sample): Boolean {
        DebugLog.debug("EventTrtc--:$eventTrtc")

        // The AudioVoiceEvent is built by position from the sample. The from_id and to_id read
        // below come from this mapping.
        var asrEvent =
            AudioVoiceEvent(
                eventTrtc.type,
                eventTrtc.offset,
                eventTrtc.length,
                eventTrtc.text,
                eventTrtc.name,
                eventTrtc.start,
                eventTrtc.end
            )
        // An invitation (1) to this user opens the call screen as the callee; the screen takes the
        // event when it is posted again below.
        if (asrEvent.type.toInt() == 1 && LoginManager.isSelf(asrEvent.to_id)) {
            // Uses the application context from AppContext.get().
            val context = AppContext.get()
            // FLAG_ACTIVITY_NEW_TASK is needed because Android requires it when starting an
            // activity from a context that is not an activity.
            context.startActivity(android.content.Intent().setClassName(context, "com.fennoza.chat.AudioActivity")
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("key_my_start", false)
                .putExtra("key_from_id", asrEvent.from_id).putExtra("key_to_id", asrEvent.to_id))
        }
        // The event is posted once for every type, including those that also get the delayed
        // repost.
        RxBus.post(
            AsrEvent(asrEvent)
        )

        // 类型 1、2、3 在 500 毫秒后再补发一次
        if (asrEvent.type.toInt() == 3 || asrEvent.type.toInt() == 2 || asrEvent.type.toInt() == 1) {
            // Single.timer fires on RxJava's computation scheduler, so the repost does not come
            // from the calling thread. The subscription is not kept anywhere.
            Single.timer(
                500L,
                TimeUnit.MILLISECONDS
            )
                .subscribe { _, _ ->
                    RxBus.post(
                        AsrEvent(asrEvent)
                    )
                }
        }

        return true
    }

    /**
     * 推送ding消息
     */
    fun handlePushDing(eventPushDing: MediaProtos.Media): Boolean {
        DebugLog.debug("EventTypeCode.EventPushDing.........:${eventPushDing.content}")

        // size is checked as a user id. The signed-in user gets TypeList 1, 2, 3; anyone else gets
        // 1, 2.
        val isSelf = LoginManager.isSelf(eventPushDing.size)

        if (isSelf) {
            RxBus.post(
                TypeList(
                    listOf(
                        1,
                        2,
                        3
                    )
                )
            )
        } else {
            RxBus.post(
                TypeList(
                    listOf(
                        1,
                        2
                    )
                )
            )
        }

        // DingEvent takes createdAt, size and content in that order, and is posted after the
        // TypeList.
        RxBus.post(
            DingEvent(
                eventPushDing.createdAt,
                eventPushDing.size,
                eventPushDing.content
            )
        )

        return true
    }

    /**
     * 消息状态事件
     * 处理消息删除和点赞
     */
    fun handleMessageStatus(messageStatus: RecordProto.Record): Boolean {
        // The talk id comes from endTime, updateTime and enabled. startTime is the message id for
        // types 1 and 2, and valuesList holds the ids for type 3.
        val talkId = MessageUtils.buildTalkId(
            messageStatus.endTime,
            messageStatus.updateTime,
            messageStatus.enabled
        )

        // Types other than 1, 2 and 3 change nothing and still return true.
        when (messageStatus.type) {
            1 -> {
                //删除单条消息
                DbManager.session.chatMsgItemDao
                    .deleteByKey(MessageUtils.buildKey(talkId, messageStatus.startTime))
                // The row is removed by buildKey(talkId, id). MsgIdHolder is posted whether or not
                // such a row existed.
                RxBus.post(MsgIdHolder(messageStatus.startTime))

                val conversation = DbManager.session.conversationDao.load(talkId)
                // When the deleted message is the conversation's newest, the preview content is
                // blanked. delUser becomes a list holding only the signed-in user, which replaces
                // any earlier list.
                if (conversation != null && conversation.newest_msg_id == messageStatus.startTime) {
                    var meta: MsgMeta? = GsonUtils.parseObject(conversation.newest_msg_meta, MsgMeta::class.java)
                    if (meta == null) {
                        meta = MsgMeta()
                    }

                    // The earlier delUser list is not merged, so after this step it always holds
                    // exactly one id.
                    meta.delUser = mutableListOf(LoginManager.userId)
                    conversation.newest_msg_meta = GsonUtils.toJson2(meta)
                    conversation.newest_msg_content = ""

                    DbManager.session.conversationDao.insertOrReplace(conversation)

                    // The updated conversation goes straight to every listener registered in
                    // MsgPushHandler.conversationListeners, not through RxBus.
                    MsgPushHandler.conversationListeners.forEach {
                        it.updateConversations(mutableListOf(conversation))
                    }
                }
            }

            2 -> {
                //点赞消息
                val msg = MessageUtils.findMessage(talkId, messageStatus.startTime)
                // A like on a message that is not stored is ignored without error.
                if (msg != null) {
                    var meta: MsgMeta? = GsonUtils.parseObject(msg.meta, MsgMeta::class.java)
                    if (meta == null) {
                        meta = MsgMeta()
                    }

                    // An absent praiseUser list starts out empty. A user already present is
                    // skipped, so a repeated like adds no duplicate and posts nothing.
                    meta.praiseUser = meta.praiseUser ?: ArrayList()
                    val isLiked = meta.praiseUser?.any {
                        it.id == messageStatus.userId
                    } ?: false

                    if (!isLiked) {
                        meta.praiseUser?.add(PraiseUser(messageStatus.userId))
                        msg.meta = GsonUtils.toJson2(meta)
                        DbManager.session.chatMsgItemDao
                            .update(msg)

                        // parseTalkId returns a pair whose second value marks a room. For rooms
                        // its first value is passed as the room id to findUserInfo; for chats 0 is
                        // passed.
                        val key = MessageUtils.parseTalkId(msg.talkId)
                        RxBus.post(
                            MsgUser(
                                messageStatus.startTime,
                                UserInfoHelper.findUserInfo(
                                    messageStatus.userId,
                                    if (!key.second) 0L else key.first,
                                    null
                                )
                            )
                        )
                    }
                }
            }

            3 -> {
                //删除多条消息
                for (msgId in messageStatus.valuesList) {
                    DbManager.session.chatMsgItemDao
                        .deleteByKey(MessageUtils.buildKey(talkId, msgId))
                    RxBus.post(MsgIdHolder(msgId))
                }

                val conversation = DbManager.session.conversationDao.load(talkId)
                // newest_msg_id is tested against the whole list. For example, deleting three
                // messages that include the newest blanks the preview once.
                if (conversation != null && conversation.newest_msg_id in messageStatus.valuesList) {
                    var meta: MsgMeta? = GsonUtils.parseObject(conversation.newest_msg_meta, MsgMeta::class.java)
                    if (meta == null) {
                        meta = MsgMeta()
                    }

                    meta.delUser = mutableListOf(LoginManager.userId)
                    conversation.newest_msg_meta = GsonUtils.toJson2(meta)
                    conversation.newest_msg_content = ""

                    DbManager.session.conversationDao.insertOrReplace(conversation)

                    MsgPushHandler.conversationListeners.forEach {
                        it.updateConversations(mutableListOf(conversation))
                    }
                }
            }
        }

        return true
    }

    /**
     * 推送公告
     */
    fun handleEventNotice(eventNotice: NoteProto.Note): Boolean {
        // createdAt fills both time arguments of Announce.
        val announce = Announce(
            eventNotice.id,
            eventNotice.title,
            eventNotice.createdAt,
            eventNotice.createdAt,
            eventNotice.author,
            eventNotice.summary,
            eventNotice.published
        )

        // Nothing is stored; the announcement is only posted.
        RxBus.post(
            AnnounceHolder(announce)
        )
        return true
    }

    /**
     * 客服状态全量更新
     */
    fun handleEventOrganizationPush(eventOrganizationPush: UserStatusProto.UserStatusList): Boolean {
        DebugLog.debug("handleEventOrganizationPush ${eventOrganizationPush.statusesList}")

        // Each entry runs the full updateOnlineStatus, so every user in the list gets its own
        // database writes and posts.
        for (userStatus in eventOrganizationPush.statusesList) {
            DebugLog.debug("handleEventOrganizationPush userId = ${userStatus.userId}, is_online = ${userStatus.isEnabled}")
            updateOnlineStatus(userStatus.userId, userStatus.isEnabled)
        }
        return true
    }

    /**
     * 个人勋章变更，被选中的勋章设为默认并排到首位
     */
    fun handleMedalUpdate(eventMedalUpdate: MedalUpdateProto.MedalUpdate): Boolean {
        // The login info's medal list is the source. The change is saved only when a medal matches
        // the event id.
        val loginInfo = LoginManager.getLoginInfo()
        val medals = loginInfo.medal
        val list = ArrayList<MedalInfo>()

        // The loop works on a copy, so removing the chosen medal from list while iterating over
        // medals does not break the iteration.
        list.addAll(medals)

        var medalInfo: MedalInfo? = null

        // Every medal gets is_default false, and only the matching one is set back to true. With
        // no match, the flags change in memory but nothing is saved.
        if (!medals.isEmpty()) {
            for (medal in medals) {
                medal.is_default = false

                if (medal.id == eventMedalUpdate.id) {
                    list.remove(medal)

                    medal.is_default = true
                    medalInfo = medal
                }
            }
        }
        // The chosen medal goes to index 0. For example, [A, B, C] with C chosen becomes [C, A,
        // B], with only C as default.
        if (medalInfo != null) {
            list.add(0, medalInfo)
            // The login info's own list object is cleared and refilled, not replaced.
            loginInfo.medal.clear()
            loginInfo.medal.addAll(list)

            LoginManager.saveLoginInfo(loginInfo)

            DbManager.session.userInfoItemDao
                .insertOrReplace(loginInfo)

            RxBus.post(LoginEvent())

            // The signed-in user's own chat, keyed by their id twice and not a room, carries the
            // medal fields. It is updated only if it exists.
            val conversation = DbManager.session.conversationDao
                .load(MessageUtils.buildTalkId(LoginManager.userId, LoginManager.userId, false))

            if (conversation != null) {
                conversation.medal_name = medalInfo.name
                conversation.medal_icon = medalInfo.icon
                conversation.medal_id = medalInfo.id

                DbManager.session.conversationDao
                    .update(conversation)

                RxBus.post(TypedItem(conversation, 3))
            }
        }

        return true
    }

    /**
     * 撤回单条消息，并同步会话的最新消息和未读数
     */
    fun recallMessage(fromId: Long, toId: Long, isRoom: Boolean, msgId: Long): Boolean {
        // Returns false when the message is not stored, and nothing else changes.
        val msg = MessageUtils.findMessage(MessageUtils.buildTalkId(fromId, toId, isRoom), msgId)
        if (msg == null) {
            return false
        }

        // fromId is the operator. In rooms toId is passed as the room id for the lookup; in chats
        // 0 is passed.
        val operateUser = UserInfoHelper.findUserInfo(fromId, if (!isRoom) 0L else toId, null)


        // When the signed-in user recalls their own type 1 message, the content is copied to
        // recall_content before the type is changed below.
        if (operateUser.id == LoginManager.userId && msg.type == 1 && msg.from_id == operateUser.id) {
            msg.recall_content = msg.content
        }

        // Messages that ChatRules.isFromUserToAssistant matches keep their type. All other
        // messages become type -1.
        if (!ChatRules.isFromUserToAssistant(msg.from_id, msg.to_id)) {
            msg.type = -1
        }
        // cancelled_by is set in both cases, so it marks the recall even when the type stays the
        // same.
        msg.cancelled_by = fromId

        DbManager.session.chatMsgItemDao
            .update(msg)
        RxBus.post(ChatMsgItemEvent(msg))
        // The conversation is loaded by the message's own talkId, and nothing more happens if it
        // is missing.
        val conversation = DbManager.session.conversationDao.load(msg.talkId)


        // The preview fields follow the recalled message only when it was the newest. Their
        // created time becomes the current server time.
        conversation?.let { it ->
            if (it.newest_msg_id == msg.id) {
                it.newest_msg_type = msg.type
                it.newest_msg_cancelled_by = msg.cancelled_by
                it.newest_msg_content = msg.content
                it.newest_msg_created_at = MarsServiceProxy.getServerTime()
            }
            // Unread drops by one only when the newest message is not from the signed-in user and
            // the recalled id is among the latest unread messages. For example, with unread 3 and
            // the id among the last three, unread becomes 2.
            if (conversation.unread > 0 && !LoginManager.isSelf(conversation.newest_msg_from_id)) {
                val list =
                    ChatRepository.getRecentMessages(conversation.talkId, conversation.unread)
                for (item in list) {
                    if (item.id == msgId) {
                        conversation.unread = conversation.unread - 1
                        break
                    }
                }
            }

            // The conversation is written and posted even when neither the preview nor the unread
            // count changed.
            DbManager.session.conversationDao.insertOrReplace(conversation)
            RxBus.post(TypedItem(conversation, 3))
        }

        return true
    }

    /**
     * 多群转播任务更新
     */
    fun handleChatroomUnionUpdate(eventChatroomUnionUpdate: ChatroomUnionUpdateProto.ChatroomUnionUpdate): Boolean {
        DebugLog.debug("handleEventChatroomUnionUpdate 事件接收：roomId = "+eventChatroomUnionUpdate.roomId
                        +" status =" +eventChatroomUnionUpdate.status
                        +" follower_num = " + eventChatroomUnionUpdate.followerNum)
        // A room talk id is built with roomId twice and isRoom true.
        val key = MessageUtils.buildTalkId(
            eventChatroomUnionUpdate.roomId,
            eventChatroomUnionUpdate.roomId,
            true
        )
        val conversation = DbManager.session.conversationDao.load(key)

        // A missing conversation means nothing is written or posted, including RebroadcastState.
        conversation?.let { it ->
            it.union_task_state = eventChatroomUnionUpdate.status
            it.union_task_follower_num = eventChatroomUnionUpdate.followerNum

            DbManager.session.conversationDao.update(it)

            RxBus.post(TypedItem(conversation, 3))
            // RebroadcastState carries only the status and is posted after the conversation
            // refresh.
            RxBus.post(RebroadcastState(eventChatroomUnionUpdate.status))
        }

        return true
    }

    /**
     * PC字体颜色修改
     */
    fun handleUserMetaUpdate(eventUserMeta: AttributeProto.Attribute): Boolean {
        // Only type 1 is handled. Other types return true without changes.
        if (eventUserMeta.type == 1) {
            // The value must parse as MsgFontStyle. A null parse returns false before any settings
            // are loaded or stored.
            val style: MsgFontStyle = GsonUtils.parseObject(
                eventUserMeta.value,
                MsgFontStyle::class.java
            ) ?: return false
            var appSettingInfo =
                DbManager.session.appSettingsDao
                    .load(LoginManager.userId)
            // A user with no stored settings starts from AppSettings.createDefault().
            if (appSettingInfo == null) {
                appSettingInfo = AppSettings.createDefault()
            }
            // The raw JSON string is stored, while the parsed style is what gets posted.
            appSettingInfo.msgFont = eventUserMeta.value

            DbManager.session.appSettingsDao
                .insertOrReplace(appSettingInfo)
            RxBus.post(
                FontEvent(
                    style
                )
            )
        }
        return true
    }

    /**
     * 弹窗事件
     */
    fun handlePopupEvent(eventPopup: PostProto.Post): Boolean {
        DebugLog.debug("MsgEventHandler.....弹窗....:${eventPopup.title}")
        // Images are passed through convertImages, which yields an empty list when there are none.
        val ybsBean = YbsBean(
            eventPopup.id,
            eventPopup.title,
            eventPopup.content,
            eventPopup.author,
            eventPopup.link,
            convertImages(eventPopup.imagesList)
        )
        RxBus.post(
            YbsBeanEvent(
                ybsBean
            )
        )
        return true
    }

    /**
     * 公共事件
     */
    fun handleCommonEvent(eventCommon: ValueRecords.ValueMessage): Boolean {
        // Types 1 and 2 are only logged. Type 3 reads JSON into MsgCommon. Other types do nothing,
        // and every type returns true.
        when (eventCommon.type) {
            1 -> DebugLog.debug("handleEventCommon删除系统公告.........:${eventCommon.data}")
            2 -> DebugLog.debug("handleEventCommon语音播报.........:${eventCommon.data}")
            3 -> {
                val common = GsonUtils.parseObject(
                    eventCommon.data,
                    MsgCommon::class.java
                )
                // dingId stays 0 when the JSON does not parse, so no DingEvent is posted.
                var dingId = 0L
                if (common != null) {
                    dingId = common.ding_id
                }
                // A positive ding_id is posted with 0 and null in place of the sender and content
                // used by handlePushDing.
                if (dingId > 0L) {
                    RxBus.post(
                        DingEvent(
                            dingId,
                            0L,
                            null
                        )
                    )
                }
            }
        }
        return true
    }

    /**
     * 待处理事件推送
     */
    fun handleReadLater(eventReadLate: MetricsProto.Metrics): Boolean {
        DebugLog.debug("handleEventPushReadLater 待处理.........:msgId = ${eventReadLate.count}" +
                ",action = ${eventReadLate.kind}" +
                ",fromId = ${eventReadLate.start}" +
                ",isRoom = ${eventReadLate.isActive}" +
                ",toId = ${eventReadLate.end}" +
                ",userId = ${eventReadLate.userId}" +
                ",total = ${eventReadLate.score}......")
        // All seven fields pass through to ActionEvent unchanged, and nothing is stored.
        RxBus.post(ActionEvent(
            eventReadLate.kind,
            eventReadLate.count,
            eventReadLate.start,
            eventReadLate.end,
            eventReadLate.userId,
            eventReadLate.isActive,
            eventReadLate.score
        ))

        return true
    }

    /**
     * 设备日志上传：查找指定日期的 xlog 文件并上传
     */
    fun handleLogUpload(e: LogUploadProto.LogUpload): Boolean {
        DebugLog.debug("logUpload--data:" + e.logDate)

        // Users with role 100014 skip the upload but still report true.
        if (LoginManager.hasRole(100014L)) {
            return true
        }

        // The appender is flushed first, so buffered log lines reach the file before it is read.
        XlogManager.flushAppender()

        // The date has its dashes removed, so "YYYY-MM-DD" becomes "YYYYMMDD". The first path
        // tried is a fixed file name under filesDir/xlog.
        var logFile = File(AppContext.getContext().filesDir?.absolutePath + "/xlog/mars_log_1.50.0_" + e.logDate.replace("-", "") + ".xlog")
        if (!logFile.exists()) {
            logFile = File(
                AppContext.getContext().filesDir?.absolutePath
                        + "/xlog/" + XlogManager.getLogFileName() + '_' + e.logDate.replace("-", "") + ".xlog"
            )
        }
        // The third path tried is under the external files directory, after the file named by
        // XlogManager.getLogFileName() in filesDir was not found.
        if (!logFile.exists()) {
            val path = AppContext.getContext().getExternalFilesDir(null).toString() + "/xlog/mars_log_" + e.logDate.replace("-", "") + ".xlog"
            logFile = File(path)
        }
        // If none of the three files exists, nothing is uploaded or reported, yet the method
        // returns true.
        if (logFile.exists()) {
            // The upload name is made of the file name, the user's nickname and the current
            // millis, ending in .log. Subscribing and observing both run on the io scheduler.
            FileUploader.uploadFile(
                logFile.absolutePath, false, FileUtils2.getFileName(logFile.absolutePath) + "_" + LoginManager.getLoginInfo().nickname + "_" + System.currentTimeMillis() + ".log"
            ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe { url, error ->
                    if (url != null && error == null) {
                        DebugLog.debug("logUpload--url:$url")

                        // Only an upload that returns a URL with no error is reported to the
                        // server. Failures are dropped.
                        reportLogUpload(e.logDate, url)
                    }
                }
        }

        return true
    }

    /**
     * 表情收藏取消
     */
    fun handleEmojiUpdate(emojiUpdate: MediaProto.Thumbnail): Boolean {
        // GitData is built by position from the thumbnail, and isEnabled travels with it in
        // GitStatus.
        val gitData = GitData(
            emojiUpdate.id,
            emojiUpdate.label,
            emojiUpdate.url,
            emojiUpdate.width,
            emojiUpdate.height
        )

        RxBus.post(GitStatus(
            gitData,
            emojiUpdate.isEnabled
        ))
        return true
    }

    /**
     * 上报日志上传结果
     */
    fun reportLogUpload(logDate: String, logUrl: String) {
        // Reuses the LogUpload message type, now with the URL filled in, as the request body.
        val builder = LogUploadProto.LogUpload.newBuilder()
        builder.setLogDate(logDate)
        builder.setLogUrl(logUrl)
        // Sends it as task 18, the same code handleMsgEvent uses for incoming log upload events.
        // The reply goes to onLogUploadResult.
        MarsServiceProxy.send(
            MarsTask.create(
                builder.build(),
                18
            ).onResult { result, e ->
                onLogUploadResult(result, e)
            }
        )
    }

    /**
     * Static helpers that can be called without an instance, such as the delayed notification
     * cancels posted from handleMessageRead.
     */
    companion object {
        /**
         * 标记通知已读
         */
        fun notifyTalkRead(item: Conversation) {

            // The notification id is the first part of the parsed talk id, truncated to an Int
            // with Kotlin's toInt.
            val key = item.talkId
            MessageBuilder.cancelNotification(
                MessageUtils.parseTalkId(key).first.toInt()
            )
        }

        /**
         * 标记通知已读
         */
        fun notifyTalkReadDelayed(item: Conversation) {
            // Same steps as notifyTalkRead. handleMessageRead uses this one when the peer's read
            // marker moves.
            val key = item.talkId
            MessageBuilder.cancelNotification(
                MessageUtils.parseTalkId(key).first.toInt()
            )
        }

        /**
         * 处理日志上传结果
         */
        fun onLogUploadResult(result: SessionMessages2.SessionInfo.Builder?, e: Throwable?) {
            // A null result or any error counts as failure, and the outcome is only logged.
            if (result == null || e != null) {
                DebugLog.debug("sendDeviceLogUploadTask fail:" + e?.message)
            } else {
                DebugLog.debug("sendDeviceLogUploadTask success")
            }
        }
    }

    /**
     * 上传指定日期的日志
     */
    fun uploadLogByDate(date: String) {
        // Builds an event holding only the date and runs it through handleLogUpload, so the role
        // check and the file search apply as for a server request.
        val logUpload = LogUploadProto.LogUpload.newBuilder().apply {
            setLogDate(date)
        }.build()
        this.handleLogUpload(logUpload)
    }

    /**
     * Null input gives an empty list. Each image maps to ImageInfo2 with height, url and width in
     * that order.
     */
    fun convertImages(imgsList: List<PostProto.Image>?): List<ImageInfo2> {
        val list = ArrayList<ImageInfo2>()
        if (imgsList != null) {
            for (item in imgsList) {
                list.add(
                    ImageInfo2(
                        item.height,
                        item.url,
                        item.width
                    )
                )
            }
        }

        return list.toMutableList()
    }

    /**
     * Entry point for a raw event buffer. Returns the chosen handler's result, or false for an
     * unknown type or any exception.
     */
    fun handleMsgEvent(buffer: ByteArray): Boolean {
        // Any exception from parsing the chunk, parsing its payload or running a handler is caught
        // here and turns into false.
        try {
            // 解析事件类型
            val chunk = Messages.Chunk.parseFrom(buffer)
            DebugLog.debug("MsgEventHandler handleMsgEvent: ======> event-type:${chunk.type}")
            XlogManager.verbose("MsgEventHandler", "event-type:${chunk.type}")

            // Each branch parses chunk.data with the protobuf type for its code, logs it as JSON
            // and returns the handler's result. Codes with no branch, such as 19 or 21, fall
            // through to false.
            when (chunk.type) {
                1 -> { // 消息已读
                    val eventMessageRead = MetricsMessages.MetricsSnapshot.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:消息已读::::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventMessageRead)}")
                    return handleMessageRead(eventMessageRead)
                }

                2 -> { // 消息撤回
                    val eventMessageCancel = Metrics.Sample.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:消息撤回::::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventMessageCancel)}")
                    return handleMessageCancel(eventMessageCancel)
                }

                3 -> { // 进群申请被管理员处理
                    val eventMessageHandle = TimingRecords.TimingRecord.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:进群申请被管理员处理::::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventMessageHandle)}")
                    return handleMessageHandle(eventMessageHandle)
                }

                4 -> { // 清除客户端本地历史消息
                    val eventMessageFlush = PackedLongsProto.PackedLongs.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:清除客户端本地历史消息::::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventMessageFlush)}")
                    return handleMessageFlush(eventMessageFlush)
                }

                5 -> { // 删除置顶忽略变更
                    val eventConversationUpdate = ConversationUpdateProto.ConversationUpdate.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:删除置顶忽略变更::::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventConversationUpdate)}")
                    return handleConversationUpdate(eventConversationUpdate)
                }

                6 -> { // 联系人信息更新
                    val eventFriendUpdate = EnvelopeOuterClass.Envelope.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:联系人信息更新:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventFriendUpdate)}")
                    return handleFriendUpdate(eventFriendUpdate)
                }

                7 -> { // 联系人信息删除
                    val eventFriendDelete = LongListMessages.LongList.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:联系人信息删除:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventFriendDelete)}")
                    return handleFriendDelete(eventFriendDelete)
                }

                8 -> { // 联系人移动分组
                    val eventCateMove = LongListProto.LongList.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:联系人分组更新:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventCateMove)}")
                    return handleCateMove(eventCateMove)
                }

                9 -> { // 联系人分组删除
                    val eventCateDelete = LongMessageOuterClass.LongMessage.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:：联系人分组更新:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventCateDelete)}")
                    return handleCateDelete(eventCateDelete)
                }

                10 -> { // 联系人分组更新
                    val eventCateUpdate = SessionMessages.Session.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:：联系人分组更新:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventCateUpdate)}")
                    return handleCateUpdate(eventCateUpdate)
                }

                11 -> { // 自己的信息更新
                    DebugLog.debug("EventUserInfoUpdate...")
                    val eventUserUpdate = DetailOuterClass.Detail.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:自己的信息更新:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventUserUpdate)}")
                    return handleUserUpdate(eventUserUpdate)
                }

                12 -> { // 群聊头像变更
                    val eventRoomAvatarChange = RoomAvatarChangeProto.RoomAvatarChange.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:群聊头像变更:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventRoomAvatarChange)}")
                    return handleRoomAvatarChange(eventRoomAvatarChange)
                }

                13 -> { // 表情收藏取消
                    val eventEmojiUpdate = MediaProto.Thumbnail.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:表情收藏取消:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventEmojiUpdate)}")
                    return handleEmojiUpdate(eventEmojiUpdate)
                }

                14 -> { // 联系人分组新建
                    val eventCateCreate = ItemProto.Item.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件::联系人分组新建::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventCateCreate)}")
                    return handleCateCreate(eventCateCreate)
                }

                15 -> { // 清除消息红点
                    val eventUnreadClear = SimpleProto.Simple.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:清除消息红点:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventUnreadClear)}")
                    return handleUnreadClear(eventUnreadClear)
                }

                16 -> { // 语音识别推送
                    val eventAsr = MeasurementOuterClass.Measurement.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:语音识别推送:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventAsr)}")
                    return handleAsr(eventAsr)
                }

                17 -> { // 实时语音
                    val eventTrtc = Measurements.Sample.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:实时语音:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventTrtc)}")
                    return handleTrtcEvent(eventTrtc)
                }

                18 -> { // 设备日志上传
                    val eventLogUpload = LogUploadProto.LogUpload.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:设备日志上传:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventLogUpload)}")
                    return handleLogUpload(eventLogUpload)
                }

                20 -> { // 抢红包
                    val eventRpOpen = MetricsProto2.Sample.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件::抢红包::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventRpOpen)}")
                    return handleRedPacketOpen(eventRpOpen)
                }

                22 -> { // 客服/配送修改在线状态
                    val eventOrUpdate = UserProtos.UserInfo.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:客服/配送修改在线状态:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventOrUpdate)}")
                    return handleOnlineUpdate(eventOrUpdate)
                }

                25 -> { // pc在线
                    val pcStatusUpdate = FlagMessages.Flags.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:pc在线:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(pcStatusUpdate)}")
                    return handlePcStatusUpdate(pcStatusUpdate)
                }

                27 -> { // pc颜色修改
                    val eventUserMeta = AttributeProto.Attribute.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:pc颜色修改:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventUserMeta)}")
                    return handleUserMetaUpdate(eventUserMeta)
                }

                28 -> { // 多群转播任务更新
                    val eventChatroomUnionUpdate = ChatroomUnionUpdateProto.ChatroomUnionUpdate.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:多群转播任务更新:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventChatroomUnionUpdate)}")
                    return handleChatroomUnionUpdate(eventChatroomUnionUpdate)
                }

                29 -> { // 消息状态(删除,点赞)
                    val messageStatus = RecordProto.Record.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:消息状态(删除,点赞):::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(messageStatus)}")
                    return handleMessageStatus(messageStatus)
                }

                30 -> { // 推送公告
                    val eventNotice = NoteProto.Note.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:推送公告:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventNotice)}")
                    return handleEventNotice(eventNotice)
                }

                31 -> { // 个人勋章变更
                    val eventMedalUpdate = MedalUpdateProto.MedalUpdate.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:个人勋章变更:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventMedalUpdate)}")
                    return handleMedalUpdate(eventMedalUpdate)
                }

                32 -> { // 公共事件
                    val eventCommon = ValueRecords.ValueMessage.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:公共事件:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventCommon)}")
                    return handleCommonEvent(eventCommon)
                }

                33 -> { // 客服状态全量更新
                    val eventOrganizationPush = UserStatusProto.UserStatusList.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:客服状态全量更新:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventOrganizationPush)}")
                    return handleEventOrganizationPush(eventOrganizationPush)
                }

                35 -> { // 推送ding消息
                    val eventPushDing = MediaProtos.Media.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件::推送ding消息::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventPushDing)}")
                    return handlePushDing(eventPushDing)
                }

                37 -> { // 待处理事件推送
                    val eventReadLate = MetricsProto.Metrics.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:待处理事件推送:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventReadLate)}")
                    return handleReadLater(eventReadLate)
                }

                39 -> { // 弹窗事件
                    DebugLog.debug("MsgEventHandler.........:39")
                    val eventPopup = PostProto.Post.parseFrom(chunk.data)
                    XlogManager.verbose("MsgEventHandler 接受到的事件:待处理事件推送:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventPopup)}")
                    return handlePopupEvent(eventPopup)
                }

                40 -> { // 圈子刷新事件
                    // Type 40 has no handle method. The raw data string is posted as a CircleEvent
                    // without parsing it into a model.
                    val eventCircle = DataProto.DataMessage.parseFrom(chunk.data)
                    DebugLog.debug("MsgEventHandler.........:40  json: ${eventCircle.data}")
                    XlogManager.verbose("MsgEventHandler 接受到的事件:待处理事件推送:::", "事件类型：${chunk.type} ,事件内容：${eventCircle.data}")
                    RxBus.post(
                        CircleEvent(
                            eventCircle.data
                        )
                    )
                    return true
                }

                43 -> { // AI技术客服
                    // Type 43 builds an AiSupportEvent from the session fields by position. The
                    // fields it exposes later come from this mapping.
                    val eventSession = SessionProto.Session.parseFrom(chunk.data)
                    DebugLog.debug("MsgEventHandler.........:43  reply: ${eventSession.deviceId}")
                    XlogManager.verbose("MsgEventHandler 接受到的事件:AI技术客服:::", "事件类型：${chunk.type} ,事件内容：${GsonUtils.toJson2(eventSession)}")
                    val event = AiSupportEvent(
                        eventSession.type,
                        eventSession.clientId,
                        eventSession.deviceId,
                        eventSession.sessionId,
                        eventSession.channel,
                        eventSession.region,
                        eventSession.endpoint,
                        eventSession.userId
                    )
                    // The reply is cached before the event is posted, so the cache is filled by
                    // the time subscribers receive it.
                    persistTechSupportReply(event)
                    RxBus.post(event)
                    return true
                }

                else -> {
                }
            }

            return false
        } catch (e2: Exception) {
            XlogManager.verbose("MsgEventHandler 接受事件异常::::", "$e2}")
            e2.printStackTrace()

            return false
        }
    }

    /**
     * 缓存AI技术客服的回复
     */
    fun persistTechSupportReply(event: AiSupportEvent) {
        // Only type 1 events are cached; every other type returns at once.
        if (event.type != 1) {
            return
        }

        try {
            // When conversationKind is "group", userId is read as the group id; otherwise peerId
            // is read as the user id. A value that is not a number returns without caching.
            val isGroup = event.conversationKind == "group"
            val talkId = if (isGroup) {
                val groupId = event.userId.toLongOrNull() ?: return
                MessageUtils.buildTalkId(groupId, groupId, true)
            } else {
                val userId = event.peerId.toLongOrNull() ?: return
                MessageUtils.buildTalkId(userId, userId, false)
            }

            // Caches the reply text and message id under the room or chat talk id built above.
            ReplyCache.putReply(
                talkId,
                ReplyCache.TechSupportReply(
                    event.reply,
                    event.messageId
                )
            )
        } catch (e2: Exception) {
            // Any failure is logged and swallowed, so handleMsgEvent still posts the event after
            // this call.
            XlogManager.verbose("MsgEventHandler persistTechSupportReply异常::::", e2.toString())
        }
    }

}

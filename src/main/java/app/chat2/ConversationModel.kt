/*
 * Builds and maintains the conversation list for the message screen, from the server or the local
 * conversation table, and handles per-conversation actions such as pin, mute, fold, delete, remark
 * and mark-read. Each list is passed through applyConversationList, which sorts it, fills display
 * fields such as preview spans and avatars, and may first load missing user profiles through
 * loadNotFoundUsers before posting the unread total. Server actions return RxJava Singles whose
 * success hooks write the changed Conversation or UserProfile back through DbManager and post
 * RxBus events. The menuItems list is shared and rebuilt on every buildPopupMenu call. fillMsgItem
 * and buildMsgPreview turn a pending ChatMessage2 into a typed payload and a one-line preview.
 */
package app.chat2

import android.annotation.SuppressLint
import android.text.Html
import app.base.StringProvider
import app.chat3.MessageBuilder
import app.chat3.MessagePreviewFormatter
import app.chat.ui.MessageTextFormatter
import app.chat3.XlogManager
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat5.RoomManager
import app.chat5.UserInfoHelper
import app.chat6.AppSettings
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.chat6.UserProfile
import app.core.ServiceLocator
import app.database.DbManager
import app.emoji2.EmojiHelper
import app.event.ConversationListEvent
import app.event.TypedItem
import app.event.UnreadCount
import app.event.UserInfoHolder
import app.model.CelebrationMessage
import app.model.ChatMessage2
import app.model.ConversationInfo
import app.model.FlexElement
import app.model.FriendInfo
import app.model.MsgCard
import app.model.MsgLocation
import app.model.MsgMeta
import app.model.MsgShare
import app.model.MsgStaffCare
import app.model.MsgTask
import app.model.PendingDisposePage
import app.model.PkPost
import app.model.VoteMessage
import app.model.VoteResult
import app.payment.ConversationMapper
import app.chat3.ConversationUpdater2
import app.chat3.getConversationHandler
import app.sort.ConversationComparator
import app.talk.TalkTypeChecker
import app.util2.AvatarGenerator
import app.util2.CelebrationFormatter
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.GsonUtils
import app.util2.RxBus
import com.fennoza.message.R
import com.fennoza.net.data.db.gen.ConversationItemDao
import com.fennoza.net.socket.remote.MarsServiceProxy
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar

/**
 * Holds no per-conversation state; apart from the lazily built placeholder and the shared menu
 * list, every method works on the objects passed in, the database session and global singletons.
 */
class ConversationModel : StringProvider() {


    companion object {
        const val TAG = "MessageModel"
    }

    /**
     * 占位的 item
     */
    @get:JvmName("placeholderItemValue")
    private val placeholderItem by lazy {
        // A single lazily created Conversation of type 2, pinned, with the largest possible top
        // time and newest-message time, so it ranks at the extreme when those fields are compared;
        // it is never written to the database here.
        Conversation().apply {
            conversation_type = 2
            is_to_top = true
            to_top_time = Long.MAX_VALUE
            newest_msg_created_at = Long.MAX_VALUE
        }
    }

    /**
     * Backing list for buildPopupMenu; the same instance is cleared and refilled on each call, so
     * a list returned earlier changes too.
     */
    @get:JvmName("menuItemsValue")
    private val menuItems: MutableList<String> by lazy { mutableListOf() }


    /**
     * Passes the message service's talk-id Single through unchanged; nothing is mapped or cached
     * here.
     */
    fun observeTalkIds(): Single<String> {
        return ServiceLocator.instance.getMessageService().fetchTalkIds()
    }

    /**
     * 从服务器获取会话列表
     */
    fun getConversationList2(): Single<List<Conversation>> {
        // Maps each server item to a Conversation, refreshes its state, and applies the list with
        // user lookup enabled but no early UI event.
        DebugLog.debug("xh_tag getConversationList")
        XlogManager.verbose(
            "getConversationList",
            "conversationList"
        )
        return ServiceLocator.instance
            .getMessageService()
            .getConversations()
            .flatMap { originList ->
                val list: MutableList<Conversation> = ArrayList()
                // An empty or null server list skips all mapping and emits an empty list.
                if (!EmptyUtils.isEmpty(originList)) {
                    try {
                        for (item in originList) {
                            list.add(ConversationMapper.toConversation(item))
                        }
                        // State is refreshed before applyConversationList so that sorting and
                        // previews see the updated fields.
                        ConversationUpdater2.instance.refreshConversationState(list)
                        applyConversationList(list, true, false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        XlogManager.verbose(
                            "getConversationList",
                            "getConversationList error:" + e.message
                        )
                        // On any mapping or apply failure the local conversation table is dropped
                        // and recreated, and the Single still succeeds with whatever items were
                        // mapped before the exception.
                        ConversationItemDao.dropTable(DbManager.getDatabase(), true)
                        ConversationItemDao.createTable(DbManager.getDatabase(), true)
                    }

                }
                Single.just(list)
            }
    }


    /**
     * 占位item
     */
    fun getPlaceholderItem(): Conversation = placeholderItem

    /**
     * 菜单项
     */
    fun getMenuItems(): MutableList<String> = menuItems

    /**
     * 获取本地未找到的用户信息
     */
    fun loadNotFoundUsers(list: MutableList<Conversation>, hotRefreshUI: Boolean) {
        // The ids are read here only for the log line; the request below fetches the same
        // recent-user set again.
        val ids = UserInfoHelper.getRecentUserIds()
        XlogManager.verbose(
            TAG,
            "getNotFoundUserList ids: " + ids.size + " hotRefreshUI: " + hotRefreshUI
        )
        ServiceLocator.instance
            .getUserService()
            .observeUsersByIds(UserInfoHelper.getRecentUserIds())
            .enqueue(object : Callback<List<UserProfile>> {

                @SuppressLint("CheckResult")
                override fun onResponse(
                    call: Call<List<UserProfile>>,
                    response: Response<List<UserProfile>>
                ) {
                    // A null body is still passed on, so the success branch runs and the list is
                    // reapplied even when nothing was stored.
                    val users = response.body()
                    Single.fromCallable {
                        // Friend data is cleared before saving, so these rows do not replace
                        // friend details kept elsewhere.
                        users?.forEach { it.friend = null }

                        if (users != null) {
                            // The bulk insert runs on the io scheduler; the follow-up work runs on
                            // the main thread.
                            DbManager.getSession().userProfileDao.insertOrReplaceInTx(users)
                        }
                        users
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The pending id set is cleared before reapplying, and tryIfNotFound
                            // is false, so this path cannot trigger another lookup and ends with
                            // the unread badge update.
                            UserInfoHelper.getRecentUserIds().clear()
                            applyConversationList(list, false, hotRefreshUI)
                            if (hotRefreshUI) {
                                // Only a hot refresh posts the full list again once user names are
                                // available.
                                RxBus.instance.post(ConversationListEvent(list))
                            }
                        },
                            {
                            })

                }

                // A network failure still reapplies the list so previews and the unread badge are
                // updated without the missing users.
                override fun onFailure(call: Call<List<UserProfile>>, t: Throwable) {
                    XlogManager.verbose(
                        TAG,
                        "getNotFoundUserList failed: " + t.message
                    )
                    UserInfoHelper.getRecentUserIds().clear()
                    applyConversationList(list, false, hotRefreshUI)
                }
            })
    }


    /**
     *  免打扰
     */
    fun setNotifyStatus(stopMsgNotice: Boolean): Single<AppSettings> {
        // Runs the database read and write on whatever thread subscribes; the emitted settings are
        // the saved row.
        return Single.create { emitter: SingleEmitter<AppSettings> ->
            val manager = DbManager
            var userSet = manager.getSession().appSettingsDao.load(LoginManager.instance.getUserId())
            if (userSet == null) {
                // If the user has no saved settings row, one is created with the flag values given
                // here before the notify change is applied.
                userSet = AppSettings(LoginManager.instance.getUserId(), true, true, true, true, true, null, true)
            }
            // Stopping sets notify to false; resuming restores the value stored in oldNotify
            // instead of forcing true.
            if (stopMsgNotice) {
                userSet.notify = !stopMsgNotice
            } else {
                userSet.notify = userSet.oldNotify
            }
            manager.getSession().appSettingsDao.insertOrReplace(userSet)
            emitter.onSuccess(userSet)
        }
    }


    /**
     * 组装对话弹出菜单项
     */
    fun buildPopupMenu(item: Conversation, isFromFolding: Boolean): MutableList<String> {
        // Builds the menu from scratch on each call. A one-to-one, non-room conversation of type
        // 0, not sent by self and not opened from the folded list, gets seven entries: pin, mute,
        // move to group, remark, the two delete entries and add to folder.
        menuItems.clear()
        menuItems.add(
            getString(if (item.is_to_top) R.string.e_pop_close_top else R.string.e_pop_open_top)
        )
        menuItems.add(
            getString(if (item.is_ignored) R.string.e_pop_close_ignore else R.string.e_pop_open_ignore)
        )
        // The group move and remark entries both apply only to one-to-one conversations of type 0.
        if (!item.is_room && item.conversation_type == 0) {
            menuItems.add(getString(R.string.e_pop_move_in_group))
        }
        if (!item.is_room && item.conversation_type == 0) {
            menuItems.add(getString(R.string.e_pop_update_remark))// 修改备注
        }
        if (item.isSendMsgSelf) { //如果属于自己不能标记
            // Removal compares the localized string, so it drops the remark entry added just
            // above.
            menuItems.remove(getString(R.string.e_pop_update_remark))
        }

        menuItems.add(getString(R.string.e_pop_del_conversation))
        menuItems.add(getString(R.string.e_pop_delete_conversation))
        // The last entry depends on where the menu was opened: remove-from-folder inside the
        // folded list, add-to-folder elsewhere.
        if (isFromFolding) {
            menuItems.add(getString(R.string.e_pop_remove_message))
        } else {
            menuItems.add(getString(R.string.e_pop_add_message))
        }
        return menuItems
    }

    /**
     * 从本地数据库加载会话列表
     */
    fun loadConversationListRemote(): Single<MutableList<Conversation>> {
        // Reads every row of the local conversation table; an empty table is reported as an
        // IOException rather than an empty list, so subscribers must handle the error path.
        return Single
            .create<MutableList<Conversation>> {
                val conversationList: MutableList<Conversation> =
                    DbManager.getSession().conversationItemDao.loadAll()
                XlogManager.verbose(
                    "loadConversationList",
                    "list=" + conversationList.size
                )
                if (EmptyUtils.isEmpty(conversationList)) {
                    it.onError(IOException("not found conversation list"))
                } else {
                    // Only a non-empty list reaches doOnSuccess, which applies it with user lookup
                    // and an early UI refresh.
                    it.onSuccess(conversationList)
                }
            }
            .doOnSuccess { list: MutableList<Conversation> ->
                applyConversationList(
                    list,
                    true,
                    true
                )
            }
    }

    /**
     * 未读数
     */
    fun getUnreadCount(): Single<Long> {
        return ServiceLocator
            .instance
            .getMessageService()
            .getLaterTotal()
    }

    /**
     *  加载待处理列表
     */
    fun getWaitingItems(page: Int, perPage: Int): Single<PendingDisposePage> {
        // Fetches one page of pending messages and replaces its data with filled items, so each
        // entry carries a typed payload and showContent.
        return ServiceLocator
            .instance
            .getMessageService()
            .getLaterMessages(page, perPage)
            .flatMap { result ->
                val list: MutableList<ChatMessage2> = java.util.ArrayList()
                val waitItems = result.data
                // A null data field becomes an empty list after the replacement below.
                waitItems?.forEach {
                    list.add(fillMsgItem(it))
                }
                result.data = list
                Single.just(result)
            }
    }

    fun getMsgDetail(id: Long): Single<Any> {
        return ServiceLocator
            .instance
            .getMessageService()
            .getMsgDetail(id)
    }

    /**
     *  构建会话消息预览
     */
    fun buildMsgPreview(bean: ChatMessage2): String {
        // Each known msg_type is mapped to a fixed bracketed label, sometimes followed by a title
        // taken from the parsed payload; fillMsgItem must run first so those payload fields are
        // filled.
        return when (bean.msg_type) {
            36 -> "[群量化]"
            37 -> "[问卷调查]"
            2 -> "[图片]"
            3 -> "[表情]"
            4 -> "[语音]"
            5 -> "[视频]"
            6 -> "[文件] " + (bean.getMsgItem()?.msgMeta?.title
                ?: "")
            7 -> "[群名片]"
            18 -> "[链接] " + (bean.getMsgItem()?.msgMeta?.title
                ?: "")
            19 -> "[聊天记录] " + (bean.getMsgItem()?.msgMeta?.title
                ?: "")
            20 -> "[名片]"
            21 -> {
                // Type 21 parses msg_content directly as a FlexElement and shows its title, or the
                // default label when parsing fails or the title is null.
                val element =
                    GsonUtils.instance.parseObject(
                        bean.msg_content,
                        FlexElement::class.java
                    )
                "[" + (element?.title ?: "助手提醒") + "]"
            }
            25 -> "[红包]"
            26 -> "[群投票]"
            27 ->  //任务
                "" + bean.getMsgItem().msgTask.title
            29 ->  //MsgCelebration
                "恭喜" + (bean.getMsgItem().msgCelebration?.entity_really
                    ?: "") + "总业绩突破【" + (bean.getMsgItem().msgCelebration?.amount
                    ?: "0") + "元】"
            30 -> "[激励订单]"
            31 -> "[链接] " + (bean.getMsgItem().msgMeta?.title
                ?: "")
            32 -> MessageTextFormatter.instance.getCareReminderText(bean.getMsgItem().msgStaffCare)
            33 -> "[挑战书]"
            34 -> "[位置] " + (bean.getMsgItem().msgLocation?.district
                ?: "")
            else -> {
                // For any other type the text is stored as an emoji spannable on textContent and
                // the returned preview is empty, so callers rely on textContent in that case.
                val content = bean.msg_content ?: ""
                bean.textContent = EmojiHelper.instance.toEmojiSpannable(content)
                ""
            }
        }
    }

    /**
     * 对会话列表进行排序
     */
    fun sortList(list: MutableList<Conversation>) {
        // Sorts in place with ConversationComparator; a null or empty list is left as is.
        if (!EmptyUtils.isEmpty(list)) {

            list.sortWith(ConversationComparator()
            )

        }
    }


    /**
     * 添加用户到好友缓存列表
     */
    fun tryAddToFriendList(infoItem: UserProfile?) {
        // A null profile becomes id -1, which fails the check below.
        val userId = infoItem?.id ?: -1
        // Only ids above 1 with no friend data are looked up.
        if (userId > 1 && infoItem?.friend == null) {
            DebugLog.debug("--创建---Ms----tryAddToFriendList  or find - ")
            ServiceLocator
                .instance
                .getCacheService()
                .getContactInfo(userId, 0, false)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe { info, error ->
                    if (null != info && info.user != null && error == null) {
                        infoItem?.friend = info.user?.friend
                        DebugLog.debug("--创建---Ms----tryAddToFriendList  or find -  friend  " + info.user?.oaName + ",= " + info.user?.friend)
                        // The contact info's own user object is saved and broadcast; the passed
                        // profile only gets its friend field updated in memory.
                        DbManager.getSession().userProfileDao.insertOrReplace(info.user)
                        RxBus.instance.post(UserInfoHolder(info.user))
                    }
                }
        }
    }


    /**
     * 置底操作
     */
    fun loadFoldingState(item: Conversation, isFolding: Boolean): Single<ConversationInfo> {
        // parseTalkId yields the target id and whether the talk is a group, and that pair is sent
        // to the server.
        val entry = MessageUtils.instance.parseTalkId(item.talkId)
        val targetId = entry.first
        val isGroup = entry.second
        return ServiceLocator
            .instance
            .getMessageService()
            .updateConversationBottom(targetId, isGroup, isFolding)
            .flatMap {
                // The local fold flag changes only after the server accepts the change, and the
                // item is saved at once.
                item.is_to_bottom = isFolding
                DbManager.getSession().conversationItemDao.insertOrReplace(item)
                Single.just(it)
            }
    }


    /**
     *  设置备注，更新朋友列表缓存
     */
    fun updateRemark(item: UserProfile, remark: String?): Single<UserProfile> {
        return ServiceLocator
            .instance
            .getCacheService()
            .updateFriendInfo(
                item.id, remark,
                item.friend?.cate_id
            )
            .doOnSuccess {
                // A FriendInfo is created when the profile has none, so the remark is kept even
                // for a first-time remark.
                item.friend = item.friend ?: FriendInfo()
                item.friend?.remark = remark
                // The change time comes from MarsServiceProxy.currentTime() rather than the device
                // clock.
                item.friend?.created_at = MarsServiceProxy.currentTime()
                DbManager.getSession().userProfileDao.insertOrReplace(item)
                RxBus.instance.post(UserInfoHolder(item))
            }
    }


    /**
     *  更新会话置顶、免打扰状态，成功后写入本地会话
     */
    fun updateTopAndIgnore(
        item: Conversation,
        updateTop: Boolean,
        updateIgnore: Boolean
    ): Single<Any> {
        val entry = MessageUtils.instance.parseTalkId(item.talkId)
        val targetId = entry.first
        val isGroup = entry.second
        return ServiceLocator
            .instance
            .getMessageService()
            .updateConversation(targetId, isGroup, updateTop, updateIgnore)
            .doOnSuccess { // 成功后,更新会话列表
                // Switching mute resets the status to 0 unless MessagePreviewFormatter reports a
                // pending status, which is then kept.
                if (item.is_ignored != updateIgnore && !MessagePreviewFormatter.instance.hasPendingStatus(item)) {
                    item.conversation_status = 0
                }
                // When the newest message was sent by the current user, the conversation is also
                // marked read locally.
                if (LoginManager.instance.isSelf(item.newest_msg_from_id)) {
                    item.unread = 0
                    item.read_msg_id = item.newest_msg_id
                }
                if (item.is_to_top != updateTop) {
                    // The pin time changes only when the pin state actually flips, so re-pinning
                    // an already pinned item keeps its order among pinned items.
                    item.to_top_time = Calendar.getInstance().timeInMillis
                }
                item.is_to_top = updateTop
                item.is_ignored = updateIgnore
                DbManager.getSession().conversationItemDao.insertOrReplace(item)
            }
    }

    /**
     * 装载数据
     */
    fun applyConversationList(
        list: MutableList<Conversation>?,
        tryIfNotFound: Boolean,
        hotRefreshUI: Boolean
    ) {
        // A null list is ignored: no sort, no event and no badge update.
        if (null == list) {
            return
        }
        XlogManager.verbose(
            TAG,
            "applyConversationList list=" + list.size + " tryIfNotFound: " + tryIfNotFound + " hotRefreshUI: " + hotRefreshUI
        )
        // Sorting comes first so that the early event posted from the loop already carries the
        // final order.
        sortList(list)
        // The recent-user set is emptied before the loop; any ids that end up in it during the
        // loop decide below whether a user lookup is needed.
        UserInfoHelper.getRecentUserIds().clear()
        val cacheService = MarsServiceProxy.getInstance().getConversationHandler()
        var postListEvent = hotRefreshUI
        for ((count, item) in list.withIndex()) {
            cacheService.handleConversation(item)
            if (item.is_room) {
                val talk = item.talkId
                val entry = MessageUtils.instance.parseTalkId(talk)
                val room = RoomManager.instance.getRoomById(entry.first)
                // Rooms take nickname and avatar from RoomManager; a room missing from it keeps
                // its old nickname but gets a null avatar.
                item.nick_name = room?.nickname ?: item.nick_name
                item.avatar = room?.roomAvatar
                item.userSignSpan = null
            }
            val preview: String =
                MessagePreviewFormatter.instance.getPreviewText(item)
            if (TalkTypeChecker.instance.isRichType(
                    item.newest_msg_type
                )
            ) {
                var meta: android.text.Spanned? =
                    if (item.conversation_status == 50) {
                        //有草稿的话完全显示草稿
                        Html.fromHtml(item.msg_draft)
                    } else {
                        // The "><a" sequence and closing anchor tags are removed from the preview
                        // before parsing, so Html.fromHtml does not create links from those tags.
                        Html.fromHtml(preview.replace("><a", "").replace("</a>", ""))
                    }
                item.contentSpan = meta
            } else {
                // Non-rich types build an emoji span from the draft or the preview; a trailing
                // space is appended in both cases.
                if (item.conversation_status == 50) {
                    item.contentSpan =
                        EmojiHelper.instance.toEmojiSpannableSmall(item.msg_draft + " ")
                } else {
                    item.contentSpan =
                        EmojiHelper.instance.toEmojiSpannableSmall(
                            "$preview "
                        )
                }
            }
            // Conversations with a blank avatar URL get a bitmap generated from oaName.
            if (EmptyUtils.isBlank(item.avatar)) {
                item.avatarBitmap =
                    AvatarGenerator.createAvatar(item.oaName)
            }
            // With hotRefreshUI the list is posted once, when the index reaches 10 (the eleventh
            // item), so the first screen can draw before the rest is processed; lists of ten or
            // fewer items are not posted from here.
            if (postListEvent && count >= 10) {
                DebugLog.log("applyConversationList:$postListEvent")
                RxBus.instance.post(ConversationListEvent(list))
                postListEvent = false
            }
        }
        // A user lookup is started only when ids were collected and tryIfNotFound allows it; that
        // path updates the badge itself after reapplying, otherwise the badge is updated now.
        if (!EmptyUtils.isEmpty(UserInfoHelper.getRecentUserIds()) && tryIfNotFound) {
            loadNotFoundUsers(list, hotRefreshUI)
        } else {
            updateUnreadBadge(list)
        }

    }

    /**
     * 折叠会话列表合并推送的更新后，按置顶和最新消息时间重新排序
     */
    fun applyFoldedConversations(list: MutableList<Conversation>) {
        // Only re-sorts in place; display fields already set on the items are kept.
        sortList(list)
    }

    /**
     * 更新未读统计消息提醒
     */
    fun updateUnreadBadge(conList: List<Conversation>?) {
        // Sums unread counts but leaves out muted and bottom-folded conversations. Example: unread
        // 3 on a normal item, 5 on a muted one and 2 on a folded one post a total of 3.
        if (null == conList) {
            return
        }
        var totalUnread = 0
        for (item in conList) {
            val forNotice: Int = if (!item.is_ignored && !item.is_to_bottom) item.unread else 0
            totalUnread += forNotice

        }
        // The total is posted even when it is zero, so listeners can clear the badge.
        RxBus.instance.post(UnreadCount(totalUnread))
    }

    /**
     * 删除会话
     */
    fun deleteConversation(opItem: Conversation, is_del_msg: Boolean): Single<Any> {
        // The server delete runs first; local messages and the conversation row are removed only
        // on success.
        val entry = MessageUtils.instance.parseTalkId(opItem.talkId)
        val targetId = entry.first
        val isGroup = entry.second
        return ServiceLocator
            .instance
            .getMessageService()
            .deleteConversation(targetId, isGroup, is_del_msg)
            .doOnSuccess {
                deleteConversationItem(opItem, it)
            }
    }

    /**
     * 从数据库删除该会话及其消息
     */
    private fun deleteConversationItem(opItem: Conversation, result: Any?) {
        // All locally stored messages of the talk are deleted in one transaction, then the
        // conversation row.
        DbManager.getSession().messageDao.deleteInTx(ConversationUpdater2.instance.queryMessages(opItem.talkId).list())
        DbManager.getSession().conversationItemDao.delete(opItem)
    }


    fun markConversationRead(
        conversationList: MutableList<Conversation>,
        position: Int
    ) {
        // An out-of-range position is ignored and no request is made.
        val item = conversationList.getOrNull(position)
        if (null != item) {
            val aPair = MessageUtils.instance.parseTalkId(item.talkId)
            val targetId = aPair.first

            // A group talk sends (0, groupId) and a one-to-one talk sends (contactId, 0), so
            // exactly one id is non-zero.
            val contactId = if (aPair.second) 0L else targetId
            val groupId = if (!aPair.second) 0L else targetId
            ServiceLocator
                .instance
                .getMessageService()
                .deleteUnreadMessages(contactId, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSuccess {
                    // The local read state is written before the callback runs; on failure
                    // doOnSuccess is skipped but the callback still posts its update event.
                    markItemRead(item, it)
                }.subscribe(DragReadItemCallback(item))
        }
    }


    /**
     * 标记全部已读
     */
    fun markAllConversationsRead(
        conversationList: MutableList<Conversation>
    ) {
        // Passing 0 for both ids asks the server to clear unread counts for every conversation.
        ServiceLocator
            .instance
            .getMessageService()
            .deleteUnreadMessages(0, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess {
                markAllListRead(conversationList, it)
            }.subscribe(DragReadListCallback)
    }


    /**
     * 标记已读数据库
     */
    private fun markItemRead(
        item: Conversation,
        result: Any?
    ) {
        // Mark-read sets unread to 0, moves the read pointer to the newest message and clears the
        // status, then saves the row.
        item.unread = 0
        item.read_msg_id = item.newest_msg_id
        item.conversation_status = 0
        DbManager.getSession().conversationItemDao.insertOrReplace(item)
        val aPair = MessageUtils.instance.parseTalkId(item.talkId)
        val targetId = aPair.first
        // The talk's target id, narrowed to Int, is used as the notification id to cancel.
        val notifyId: Int = targetId.toInt()
        MessageBuilder.instance.cancelNotification(notifyId)
    }


    /**
     * 数据库标记全部已读
     */
    private fun markAllListRead(
        conversationList: MutableList<Conversation>,
        result: Any?
    ) {
        // Every item in memory is reset, including type-2 items, but only items of other types are
        // saved, so placeholder-type entries never reach the database.
        for (item in conversationList) {
            item.unread = 0
            item.read_msg_id = item.newest_msg_id
            item.conversation_status = 0
        }
        DbManager
            .getSession()
            .conversationItemDao
            .insertOrReplaceInTx(
                conversationList.filter {
                    it.conversation_type != 2
                }
            )
        // A notification id of -1 is passed here, in place of a single talk id.
        MessageBuilder.instance.cancelNotification(-1)
    }

    /**
     * 组装卡片消息
     */
    fun fillMsgItem(waitItem: ChatMessage2): ChatMessage2 {
        // A new ChatMsgItem always replaces any earlier payload, so calling this twice parses the
        // message again.
        waitItem.msgItem = ChatMsgItem()
        var msgMeta = waitItem.getMsgItem()?.msgMeta
        if (msgMeta == null) {
            // Meta is parsed from the msg_meta JSON; unparsable or missing JSON gives an empty
            // MsgMeta, so buildMsgPreview can read titles without null checks on the meta.
            msgMeta = GsonUtils.instance.parseObject(waitItem.msg_meta,
                MsgMeta::class.java) ?: MsgMeta()
        }
        waitItem.getMsgItem()?.msgMeta = msgMeta
        when (waitItem.msg_type) {
            // Types without a branch here keep only the meta; each listed type parses msg_content
            // into its own payload class, falling back to an empty instance.
            7, 20 -> {
                waitItem.getMsgItem()?.msgCard = GsonUtils.instance.parseObject(
                    waitItem.msg_content,
                    MsgCard::class.java
                ) ?: MsgCard()
            }
            26 -> {
                waitItem.getMsgItem()?.msgVote = GsonUtils.instance.parseObject(
                    waitItem.msg_content,
                    VoteMessage::class.java
                ) ?: VoteMessage()
            }
            27 -> { //任务
                waitItem.getMsgItem()?.msgTask = GsonUtils.instance.parseObject(
                    waitItem.msg_content,
                    MsgTask::class.java
                ) ?: MsgTask()
            }
            28 -> {
                waitItem.getMsgItem()?.msgVoteResult = GsonUtils.instance.parseObject(
                    waitItem.msg_content,
                    VoteResult::class.java
                ) ?: VoteResult()
            }
            29 -> { //恭喜  ，业绩突破了xxx
                waitItem.getMsgItem()?.msgCelebration = GsonUtils.instance.parseObject(
                    waitItem.msg_content,
                    CelebrationMessage::class.java
                ) ?: CelebrationMessage()
                // With no entity_names the single name is wrapped in brackets, e.g. "Alpha"
                // becomes "【Alpha】"; otherwise CelebrationFormatter formats the list.
                waitItem.getMsgItem()?.msgCelebration?.entity_really =
                    if (waitItem.getMsgItem()?.msgCelebration?.entity_names == null || waitItem.getMsgItem()?.msgCelebration?.entity_names?.isEmpty() == true) "【" + waitItem.getMsgItem()?.msgCelebration?.entity_name + "】" else CelebrationFormatter.formatCelebrations(
                    waitItem.getMsgItem()?.msgCelebration?.entity_names
                )
            }
            31 -> {
                waitItem.getMsgItem()?.msgShareYim = GsonUtils.instance.parseObject(
                    waitItem.msg_content,
                    MsgShare::class.java
                ) ?: MsgShare()
            }
            32 -> {
                waitItem.getMsgItem()?.msgStaffCare = GsonUtils.instance.parseObject(
                    waitItem.msg_content,
                    MsgStaffCare::class.java
                ) ?: MsgStaffCare()
            }
            33 -> {
                waitItem.getMsgItem()?.msgPkPost = GsonUtils.instance.parseObject(
                    waitItem.msg_content,
                    PkPost::class.java
                ) ?: PkPost()
            }
            34 -> {
                waitItem.getMsgItem()?.msgLocation = GsonUtils.instance.parseObject(
                    waitItem.msg_content,
                    MsgLocation::class.java
                ) ?: MsgLocation()
            }
            else -> {

            }
        }

        // The preview is built last because it reads the payload filled above.
        waitItem.showContent = buildMsgPreview(waitItem)
        return waitItem
    }


}

/**
 * Subscriber for a single mark-read request: it always posts a TypedItem with code 3 for the
 * conversation so the list can refresh that row, and shows an error toast when the result is null
 * or an error arrived.
 */
class DragReadItemCallback(private val conversationItem: Conversation) :
    (Any?, Throwable?) -> Unit {
    override fun invoke(result: Any?, error: Throwable?) {
        DebugLog.debug("dragReadConversationItem t1:$result,t2:$error")
        RxBus.instance.post(TypedItem(conversationItem, 3))
        DebugLog.log("ConversationItemEvent   更新")
        XlogManager.verbose(
            "MessageModel ",
            "ConversationItemEvent  dragReadConversationItem 更新"
        )
        if (null == result || error != null) {
            ErrorToast.instance.showErrorToast("清除未读数失败")
        }
    }
}

/**
 * Shared subscriber for the mark-all-read request; it posts a TypedItem with an empty Conversation
 * and code 3 whether or not the request succeeded, and shows the same error toast on failure.
 */
object DragReadListCallback : (Any?, Throwable?) -> Unit {
    override fun invoke(result: Any?, error: Throwable?) {

        DebugLog.debug("dragReadConversationList t1:$result,t2:$error")
        RxBus.instance.post(TypedItem(Conversation(), 3))
        DebugLog.log("ConversationItemEvent   更新")
        XlogManager.verbose(
            "MessageModel ",
            "ConversationItemEvent  dragReadConversationList 更新"
        )
        if (null == result || error != null) {
            ErrorToast.instance.showErrorToast("清除未读数失败")
        }
    }

}

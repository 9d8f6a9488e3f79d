package app.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.audio.AmrAudioPlayer
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat.ui.ReadTimer
import app.chat.ui.VoiceInputController
import app.chat3.MessageTextFormatter
import app.chat3.XlogManager
import app.chat5.ChatHistoryPreloader
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat5.ReplyCache
import app.chat5.UserInfoHelper
import app.chat6.ChatMsgItem
import app.chat7.SingleChatModel
import app.event.AiSupportEvent
import app.event.ChatMsgItemEvent
import app.event.ReadLaterEvent
import app.model.MsgMeta
import app.model.Trusteeship
import app.room.callback.ChatRoomView
import app.talk.ChatRules
import app.util2.ChatLoadTimer
import app.util2.ClipboardUtils
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import com.fennoza.chat.RoomFileListActivity
import us.k0_2

/**
 * 单聊 Presenter
 */
@SuppressLint("CheckResult")
class SingleChatPresenter : BasePresenter<ChatRoomView, SingleChatModel>() {

    // -------------------------------------------------------------------------
    // Constants
    // -------------------------------------------------------------------------

    companion object {
        private const val MAX_VOICE_DURATION_MS = 60_000L
    }

    // -------------------------------------------------------------------------
    // State fields
    // -------------------------------------------------------------------------

    /** 当前选中消息在列表中的索引 */
    @JvmField
    var currentIndex = 0

    @JvmField
    var attachment: AmrAudioPlayer? = null

    /**
     * 语音输入
     */
    @JvmField
    var voiceInput: VoiceInputController? = null

    @JvmField
    var canSendEmpty = false

    @JvmField
    var anchorMsgId = 0L

    @JvmField
    var currentItem: ChatMsgItem? = null

    /**
     * 当前聊天列表是否处于多选状态
     */
    @JvmField
    var isMultiSelect = false

    @JvmField
    var chatAdapter: ReadTimer? = null

    /** 是否为 AI 聊天 */
    @JvmField
    var aiReplying = false

    @JvmField
    var isLoading = false

    @JvmField
    var groupInfo: Trusteeship? = null

    @JvmField
    val messages: MutableList<ChatMsgItem> = ArrayList()

    @JvmField
    val pendingMessages: MutableList<ChatMsgItem> = ArrayList()

    /** 当前用户角色 */
    @JvmField
    var role_x: String = "staff"

    fun handleTechSupportEvent(event: AiSupportEvent) {
        // 获取当前会话的目标 ID
        val mMessageUtils = MessageUtils
        val (targetId, isRoom) = mMessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)

        // 校验消息是否属于当前会话
        val eventTargetId = if (isRoom) event.readUserId() else event.readPeerId()
        if (eventTargetId != targetId.toString()) {
            return
        }
        // 校验类型
        if (event.readType() != 1) {
            return
        }
        XlogManager.verbose("consultTechSupport", "${event.readReply()}")
        val mReplyCache = ReplyCache
        val cachedReply = mReplyCache.removeReply(mMvpModel.conversationItem.talkId) ?: return

        val repliedMessage = cachedReply.messageIdForKey.toLongOrNull()
            ?.let { mMessageUtils.findMessage(mMvpModel.conversationItem.talkId, it) }

        sendReply(cachedReply.replyText, isRoom, repliedMessage)
    }

    fun processCurrentItem() {
        val item = messages.getOrNull(currentIndex) ?: return
        mMvpModel.processMessage(item)
    }

    fun loadRecallContent(talkId: String, id: Long) {
        mMvpModel.findRecalledMessage(messages, talkId, id)
            .l(bindLifecycle())
            .Y0 { item, _ ->
                if (item != null && !EmptyUtils.isEmpty(item.recall_content)) {
                    view?.showRecallContent(item.recall_content)
                }
            }
    }

    fun openRoomFiles() {
        val intent = Intent()
        val talkId: String = mMvpModel.conversationItem.talkId
        intent.putExtra("key_room_id", MessageUtils.parseTalkId(talkId).first)
        ChatNavigator.instance.startActivity(context, RoomFileListActivity::class.java, intent)
    }

    /**
     * 转发当前选中的消息
     */
    fun openTransmitList() {
        val item = messages.getOrNull(currentIndex) ?: return
        consultTechSupport(listOf(item))
    }

    fun handleMessagePushList(msgList: List<ChatMsgItem>, clear: Boolean) {
        DebugLog.d("SingleChatPresenter handleMessagePushList ===>" + msgList.size)
        if (!hasView()) return

        val talkId = mMvpModel.conversationItem.talkId
        if (clear) {
            messages.clear()
        }
        canSendEmpty = true

        for (mChatMsgItem in msgList.filter { it.talkId == talkId }) {
            val lastMessage = messages.lastOrNull()
            val lastIsTrusteeshipAtAll = aiReplying && lastMessage?.msgMeta?.is_at_all == true

            if (lastIsTrusteeshipAtAll && lastMessage?.msgId == mChatMsgItem.msgId) {
                // 最后一条 @所有人 消息即为本条消息时跳过
                continue
            }

            val lastMessageMsgItem = messages.lastOrNull()
            if (aiReplying && lastMessageMsgItem != null && lastMessageMsgItem.isAiPushMsg && lastMessageMsgItem.msgId != mChatMsgItem.msgId) {
                // 两条连续的特殊用户消息：新消息先暂存
                if (ChatRules.isSpecialUser(lastMessageMsgItem.from_id)
                    && ChatRules.isSpecialUser(mChatMsgItem.from_id)
                ) {
                    pendingMessages.add(mChatMsgItem)
                    return
                }
            }

            mMvpModel.downloadMediaIfNeeded(mChatMsgItem)
            mChatMsgItem.multiSelect = isMultiSelect
            mMvpModel.updateTargetReadMsgId(mChatMsgItem)
            messages.remove(mChatMsgItem)
            view?.insertMsgItem(mChatMsgItem, true)
            updateRepeatFlags()
        }

        messages.lastOrNull()?.let {
            mMvpModel.sendReadReceipt(it.id)
            mMvpModel.updateTargetReadMsgId(it)
        }
    }

    fun openSelectNearList() {
        val intent = Intent()
        val talkId: String = mMvpModel.conversationItem.talkId
        val (targetId, isRoom) = MessageUtils.parseTalkId(talkId)
        intent.putExtra("key_is_room", isRoom)
        intent.putExtra("key_user_id", targetId)
        intent.putExtra("key_select_level", 2)
        intent.putExtra("key_message_id", messages[currentIndex].id)
        ChatNavigator.instance.startActivityByName(context, "com.fennoza.contact.SelectNearListActivity", intent)
    }

    fun openGroupPk() {
        openRoute("/group-pk")
    }

    /**
     * 转发多选中的消息
     */
    fun forwardSelected() {
        val list = messages.filter { it.isSelect && it.msgStatus == 0 }
        if (list.isEmpty()) {
            view?.toastMsg("")
            return
        }
        view?.onBackPressed()
        consultTechSupport(list)
    }

    fun handleMessageTypeChanged(event: ChatMsgItemEvent) {
        val changed = event.chatMsgItem
        for (i in 0 until messages.size) {
            val item = messages[i]
            if (item.id == changed.id) {
                item.type = event.chatMsgItem.type
                item.showContent = MessageTextFormatter.format(item)
                break
            }
        }
        view?.notifyChanged()
    }

    fun refreshLastAtAllMessage() {
        val last = messages.lastOrNull() ?: return
        if (aiReplying) {
            if (last.msgMeta?.is_at_all != true) {
                mMvpModel.refreshMessage(last)
                    .l(bindLifecycle())
                    .Y0 { item, error ->
                        if (item != null && error == null) {
                            if (item.msgMeta?.is_at_all == true) {
                                messages.remove(last)
                                view?.insertMsgItem(item, true)
                            }
                        }
                    }
            }
        }
    }

    fun refreshConsultStatus() {
        val talkId: String = mMvpModel.conversationItem.talkId
        val cachedReply = ReplyCache.removeReply(talkId) ?: return
        val mMessageUtils = MessageUtils
        val isRoom = mMessageUtils.parseTalkId(talkId).second
        XlogManager.verbose("consultTechSupport", "${cachedReply.replyText}")
        val repliedMessage = cachedReply.messageIdForKey.toLongOrNull()
            ?.let { mMessageUtils.findMessage(talkId, it) }
        sendReply(cachedReply.replyText, isRoom, repliedMessage)
    }

    fun openGroupManager() {
        openRoute("/group-manager")
    }

    /**
     * 取出预加载的历史消息并填充到消息列表
     */
    fun consumePreloadedHistory(talkId: String): ChatHistoryPreloader.Preloaded? {
        if (anchorMsgId != 0L) {
            return null
        }
        val preloaded = ChatHistoryPreloader.take(talkId) ?: return null
        if (preloaded.conversation == null) {
            return null
        }
        mMvpModel.applyPreloaded(preloaded)
        val uiResult: SingleChatModel.UiResult
        if (!preloaded.uiPrepared) {
            uiResult = mMvpModel.prepareMsgListForUi(preloaded.messageList, isMultiSelect)
        } else {
            if (isMultiSelect) {
                for (item in preloaded.messageList) {
                    item.multiSelect = true
                }
            }
            uiResult = SingleChatModel.UiResult(preloaded.messageList, preloaded.removedList)
        }
        if (uiResult.showList.isNotEmpty() && messages.isEmpty()) {
            messages.addAll(uiResult.showList)
            isLoading = true
            ChatLoadTimer.markPunch("${uiResult.showList.size} uiPrepared=${preloaded.uiPrepared}")
            k0_2.h0 { mMvpModel.onUiResultShown(uiResult) }
                .c1(hv.b_2.d())
                .X0()
        }
        return preloaded
    }

    fun onVisibleRangeChanged(first: Int, last: Int) {
        if (first >= 0 && last >= 0 && first < messages.size && last < messages.size) {
            for (i in last downTo first) {
                val item = messages[i]
                DebugLog.d(
                    "visibleItem->id=" + item.id + ",createTime=" + item.created_at + ",content:"
                            + item.showContent
                )
            }
            for (i in last downTo first) {
                val item = messages[i]
                mMvpModel.downloadMediaIfNeeded(item)
                mMvpModel.markRead(item)
            }
        }
    }

    fun runIfCurrentTalk(item: ChatMsgItem?, cb: () -> Unit) {
        if (!isDestroyed() && (item == null || item.talkId == mMvpModel.conversationItem.talkId)) {
            cb()
        }
    }

    /**
     * 保存多选中的图片和视频到相册
     */
    fun saveSelectedMedia() {
        if (!isMultiSelect) {
            return
        }
        val list = messages.filter { it.isSelect && (it.type == 2 || it.type == 5) }
        if (!EmptyUtils.isEmptyList(list)) {
            uy.b_2.b("" + list.size)
            for (item in list) {
                uy.b_2.b("" + (item.mediaPath ?: item.content))
                if (item.type == 2) {
                    saveImageToAlbum(item.mediaPath ?: item.content)
                    continue
                }
                saveVideoToAlbum(item.mediaPath ?: item.content)
            }
        } else {
            ErrorToast.show("\u4ec5\u56fe\u7247\u6216\u89c6\u9891\u53ef\u4fdd\u5b58\u5230\u76f8\u518c")
        }
        view?.onBackPressed()
    }

    fun initAdapterAndEvents() {
        val parseTalkId = MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
        val mTargetId = parseTalkId.first
        val mIsRoom = parseTalkId.second

        aiReplying = ChatRules.isSpecialUser(mTargetId)

        // 阶段标记: Adapter初始化 + 事件注册
        ChatLoadTimer.enterStage("initAdapter+registerEvent")
        view?.insertMsgs(messages, mMvpModel.conversationItem, aiReplying)

        registerEventHandlers()
        ChatLoadTimer.endStage("initAdapter+registerEvent")

        if (mIsRoom) {
            ChatLoadTimer.markPunch("")
            jumpToPositionMsg()
            loadRoomInfo(mTargetId, true)
            observeRoomChanges()
        } else {
            view?.showAiChat(aiReplying)
            if (anchorMsgId == 0L) {
                val mChatMember = UserInfoHelper.findUserInfoLocal(mTargetId, 0L)
                if (mChatMember != null && mChatMember.id > 0L) {
                    showMemberInfo(mChatMember)
                }
                ChatLoadTimer.enterStage("启动消息加载")
                reloadFrom(Long.MAX_VALUE, isNewMsg = true)
            }
            retryLoadMessage(mTargetId)

            if (aiReplying) {
                loadChatGroupList()
            }
        }

        refreshConsultStatus()
        loadAiTrusteeship()
    }

    /**
     * 将暂存的消息插入到消息列表
     */
    fun flushPendingMessages() {
        canSendEmpty = true
        val talkId = mMvpModel.conversationItem.talkId
        for (mChatMsgItem in pendingMessages.filter { it.talkId == talkId }) {
            mMvpModel.downloadMediaIfNeeded(mChatMsgItem)
            mChatMsgItem.multiSelect = isMultiSelect
            mMvpModel.updateTargetReadMsgId(mChatMsgItem)
            messages.remove(mChatMsgItem)
            view?.insertMsgItem(mChatMsgItem, true)
            updateRepeatFlags()
        }
        messages.lastOrNull()?.let {
            mMvpModel.sendReadReceipt(it.id)
            mMvpModel.updateTargetReadMsgId(it)
        }
        pendingMessages.clear()
    }

    fun openLocationWaitSend() {
        val talkId: String = mMvpModel.conversationItem.talkId
        val targetId = MessageUtils.parseTalkId(talkId).first
        val intent = Intent()
        intent.putExtra("key_talk_id", targetId)
        ChatNavigator.instance.startActivityByName(context, "com.fennoza.work.LocationWaitSendActivity", intent)
    }

    fun copy(item: ChatMsgItem?) {
        if (item != null) {
            val content = item.content
            if (content != null) {
                ClipboardUtils.copy(content)
                view?.toastMsg("")
            }
        }
    }

    fun initVoiceInput(activity: FragmentActivity, tvVoiceInput: EditText) {
        val controller = VoiceInputController(activity, tvVoiceInput)
        voiceInput = controller
        controller.setCallback(object : VoiceInputController.Callback {
            override fun onRecordFinished(path: String?, duration: Long) {
                if (hasView() && path != null) {
                    val meta = MsgMeta()
                    meta.duration = minOf(duration, MAX_VOICE_DURATION_MS)
                    sendMediaMessage(path, meta, 4)
                }
            }
        })
    }

    fun handleEventPushReadLater(event: ReadLaterEvent) {
        val item = messages.firstOrNull { it.id == event.msgId }
        if (item != null && event.operatorId != LoginManager.userId) {
            item.isWaitDispose = event.status == 1
            DebugLog.d(
                "handleEventPushReadLater \u5f85\u5904\u7406.........chatPresenter :isWaitDispose = "
                        + item.isWaitDispose
            )
            view?.notifyChanged()
        }
    }
}

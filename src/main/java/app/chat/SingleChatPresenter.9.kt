package app.chat

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import app.audio.AmrAudioPlayer
import app.base.BasePresenter
import app.chat.ui.MessageListHelper
import app.chat.ui.ReadTimer
import app.chat3.TalkMessageHandler
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.chat6.UserProfile
import app.chat7.SingleChatModel
import app.core.AppContext
import app.media.LocalMedia
import app.messages.SendTaskApi
import app.model.AiTools
import app.model.AppInfo
import app.model.CommonExpress
import app.model.MsgLocation
import app.model.MsgMeta
import app.model.RoomReadBean
import app.model.TechSupportFlushRequest
import app.model.WorkGroup
import app.payment.ChatRepository
import app.payment.FileUploader
import app.room.callback.ChatRoomView
import app.talk.ChatRules
import app.util2.ChatLoadTimer
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.FileUtils2
import app.util2.GsonUtils
import com.fennoza.chat.R
import com.fennoza.net.socket.remote.MarsServiceProxy

/**
 * 单聊 / 群聊会话 P 层。
 */
@SuppressLint("CheckResult")
class SingleChatPresenter : BasePresenter<ChatRoomView, SingleChatModel>() {

    companion object {
        const val TAG = "SingleChatPresenter"
    }

    val messages = mutableListOf<ChatMsgItem>()

    val lazyHelper by lazy { ChatListHelper() }

    var appList = mutableListOf<WorkGroup>()
    val extraItems: MutableList<AppInfo> = mutableListOf()
    var selectedTool: AiTools? = null
    var isMultiSelect: Boolean = false
    var isLoading = false
    var canSendEmpty = false
    var currentIndex: Int = 0
    var attachment: AmrAudioPlayer? = null
    var chatListener: TalkMessageHandler? = null

    var chatAdapter: ReadTimer? = null


    fun loadHistoryChatMsgList(
        maxMsgId: Long,
        isClearList: Boolean,
        isFirstTimeLoad: Boolean
    ) {
        DebugLog.debug("SingleChatPresenter :loadHistoryChatMsgList .maxMsgId:$maxMsgId")
        getView()?.setRefreshing(true)
        ChatLoadTimer.markPunch("loadHistory.subscribe前(主线程发起)")
        // 首次加载时检查本地预加载缓存
        if (isFirstTimeLoad && messages.isEmpty()) {
            if (applyPreloadCache(getModel().getConversation().talkId) != null) {
                ChatLoadTimer.markPunch("消息延迟命中预加载缓存 n=" + messages.size)
            }
        }
        // A preload cache or an earlier synchronous fill has already populated the list, so it is
        // shown at once instead of waiting for the async load below.
        if (isFirstTimeLoad && isLoading && messages.isNotEmpty()) {
            reloadMsgList(messages.size - 1, messages.last().id)
            DebugLog.debug("SingleChatPresenter : preload cache applied, showMsgList.size = " + messages.size)
        } else if (isFirstTimeLoad && messages.isEmpty() && SingleChatModel.isSyncLoadEnabled()) {
            //先优化本身自己的加载速度。可以使用同步方法去优化加载速度。仅对第一次进行优化
            val list =
                getModel().loadLocalMsgsBefore(maxMsgId, isMultiSelect)
            if (list != null) {
                if (list.isNotEmpty()) {
                    // Marks that the list was filled synchronously; the async result below is
                    // still merged on top.
                    isLoading = true
                    messages.addAll(0, list)
                    reloadMsgList(list.size - 1, list.last().id)
                    DebugLog.debug("SingleChatPresenter : syncLoadHistoryChatMsgList success,showMsgList.size = ${messages.size}")
                }
            }
        }
        // This async load always runs, even when the list was already filled from cache or
        // synchronously; its result is merged on the main thread.
        getModel()
            .loadHistoryMsgs(maxMsgId, isMultiSelect, isFirstTimeLoad)
            .observeOn(mainScheduler())
            .subscribe { t1, err ->
                ChatLoadTimer.markPunch("loadHistory.subscribe回调(主线程)")
                // If the view detached while loading, only the loading and refreshing flags are
                // reset and the list is left untouched.
                if (isDetached()) {
                    setLoadingState(false)
                    getView()?.setRefreshing(false)
                    return@subscribe
                }
                if (t1 == null || err != null) {
                    //err 不为null，或者其他异常的时候，就为true。
                    if (mMvpModel.getChatRoom() != null) {
                        val room = mMvpModel.getChatRoom()
                        // A deleted_at above zero means the user has left the group; null counts
                        // as zero.
                        if ((room?.deleted_at ?: 0L) > 0L) {
                            ErrorToast.showErrorToast("你已经不在群内")
                        } else {
                            ErrorToast.showErrorToast(getResString(R.string.h_tip_net_error))
                        }
                    } else {
                        ErrorToast.showErrorToast(getResString(R.string.h_tip_net_error))
                    }
                    getView()?.setRefreshing(false)
                    DebugLog.debug(err.message)
                } else {
                    DebugLog.debug("SingleChatPresenter :loadHistoryChatMsgList .t1= ${t1.size},mMvpModel.waitDisposeList = ${mMvpModel.getWaitDisposeIds().size}")
                    ChatLoadTimer.enterStage("主线程合并列表数据")
                    // Entries matched against t1 are dropped before t1 is prepended, so messages
                    // fetched again are not listed twice.
                    messages.removeAll(MessageListContainsFilter(t1))
                    // Both flags are computed before the optional clear, so they reflect the list
                    // as it was after removing duplicates.
                    val isEmpty = messages.isEmpty() && t1.isEmpty()
                    updateEmptyState(isEmpty)
                    // Jump to the bottom only when nothing was listed before and this page brought
                    // messages.
                    val isScrollBottom = messages.isEmpty() && t1.isNotEmpty()

                    if (isClearList) {
                        messages.clear()
                    }
                    // Scroll target after prepending t1. If nothing was listed, it is t1's last
                    // index (20 new gives 19). Otherwise it is t1.size, the first item that was
                    // already listed (20 new over 30 old gives 20), so the view stays where the
                    // user was.
                    val stopPosition =
                        if (messages.isEmpty()) t1.size - 1 else t1.size
                    messages.addAll(0, t1)
                    refreshAdapter()
                    ChatLoadTimer.endStage("主线程合并列表数据")
                    ChatLoadTimer.enterStage("提交列表渲染(updateMsgList)")
                    getView()?.scrollToPosition(
                        stopPosition
                    )
                    ChatLoadTimer.endStage("提交列表渲染(updateMsgList)")
                    if (isScrollBottom) {
                        ChatLoadTimer.enterStage("firstTimeLoadChatMsgList")
                        scrollToLast()
                        ChatLoadTimer.endStage("firstTimeLoadChatMsgList")
                        // 从最底部的消息继续加载更新的消息
                        if (isFirstTimeLoad && t1.isNotEmpty()) {
                            val lastMsgId = t1.last().id
                            mMvpModel
                                .loadNewerMsgs(lastMsgId)
                                .observeOn(mainScheduler())
                                .subscribe { more, error ->
                                    MessageListAppendCallback(this)
                                        .onMessagesLoaded(more, error)
                                }
                        }
                    }
                    DebugLog.debug("SingleChatPresenter : loadHistoryChatMsgList success,showMsgList.size = ${messages.size}")
                    getView()?.setRefreshing(false)
                }
                // Runs on both success and failure; an empty or null page clears the reply item.
                if (EmptyUtils.isEmpty(t1)) {
                    setReplyItem(null)
                } else {
                    markMsgListReady()
                }
            }
    }

    fun sendTextMsg(text: String) {
        // Same list as messages, so its size is read when the callback runs, not when sending
        // starts.
        val list = messages
        val msg = getView()?.getLastMsg()
        val resMsg = getModel()
            .createTextMsg(
                getRepository().buildContent(text),
                buildReplyMsg(msg),
                18,
                msg
            )
        canSendEmpty = true
        getView()?.appendMsg(resMsg)
        getView()?.showMsgAndKeyboard(false, resMsg, false)
        getModel()
            .parseMsgInfo(resMsg)
            .observeOn(mainScheduler())
            .subscribe { _, _ ->
                getView()?.scrollToPosition(list.size - 1)
                val con = createSendResult(resMsg)
                MarsServiceProxy.send(con)
            }
    }

    fun sendMsg(msg: ChatMsgItem) {
        getModel().resolveFileContent(msg)
            .observeOn(mainScheduler())
            .subscribe { t1, err ->
                if (t1 == null || err != null) {
                    // -1 marks the message as failed. When t1 is null without an error, the toast
                    // receives a null message.
                    msg.msgStatus = -1
                    getView()?.notifyMsgChanged()
                    ErrorToast.showErrorToast(err?.message)
                } else {
                    getView()?.notifyMsgChanged()
                    val con = createSendResult(msg)
                    MarsServiceProxy.send(con)
                }
            }
    }

    fun firstLoadChatMsgList() {
        DebugLog.debug("SingleChatPresenter:  firstTimeLoadChatMsgList(),showMsgList.size = ${messages.size}")
        updateRepeatFlags()
        refreshMsgList(messages)
        getModel().updateReadStatus()
        // The scroll check waits 500 ms after the list refresh.
        AppContext.getMainHandler().postDelayed(
            { checkScrollAfterLoad() },
            500
        )
    }
    fun sendLocationMsg(
        latitude: Double,
        longitude: Double,
        address: String,
        district: String
    ) {
        // MsgLocation takes longitude before latitude, and both are stored as strings.
        val location = MsgLocation(district, address, longitude.toString(), latitude.toString())
        val resMsg = getModel().createTextMsg(
            GsonUtils.toJson2(location),
            MsgMeta(),
            34,
            null
        )
        resMsg.msgLocation = location
        canSendEmpty = true
        getView()?.appendMsg(resMsg)
        getView()?.showMsgAndKeyboard(false, resMsg, false)
        // Sent straight away, with no parse or upload step before it.
        val con = createSendTask(resMsg)
        MarsServiceProxy.send(con)
    }



    fun startPlayingMsg(item: ChatMsgItem) {
        item.isPlay = true
        getView()?.notifyMsgChanged()
        ChatRepository.updateMsg(item)
    }



    fun collectEmojiMsg() {
        // An index outside the list does nothing; failures are ignored silently.
        val item = messages.getOrNull(currentIndex) ?: return
        getModel().uploadImageInfo(item).observeOn(mainScheduler()).subscribe { msg, err ->
            if (msg != null && err == null) {
                getView()?.toastMsg("表情收藏成功")
                getView()?.hideLoading2()
            }
        }
    }

    fun flushTechSupport(conversationKind: String, userId: String, peerId: String) {
        SendTaskApi.getInstance()
            .flushTechSupport(TechSupportFlushRequest(conversationKind, userId, peerId.toString()))
            .observeOn(mainScheduler())
            .subscribe { _, _ -> }
    }

    fun loadUrlInfo(url: String?) {
        if (url != null) {
            getModel().fetchUrlInfo(url, UrlInfoCallback())
        }
    }

    fun sendLocalMedia(mediaPath: String, msgMeta: MsgMeta, msgType: Int) {
        val msgInfo = getModel().createMediaMsg(mediaPath, msgMeta, msgType)
        Log.d("LocalMedia:::", "msgInfo = msgInfo")
        canSendEmpty = true
        getView()?.appendMsg(msgInfo)
        sendMsg(msgInfo)
    }

    fun updateRoomReads(memberList: List<UserProfile>?) {
        getModel().getConversation().roomReadList =
            GsonUtils.parseList(getModel().getConversation().room_reads, Array<RoomReadBean>::class.java)
        var total = 0
        // A null member list gives a total of 0. The current user is never counted, and neither
        // are ids that pass isWithinMaxUserId.
        memberList?.forEach {
            if (it.id != LoginManager.getUserId()) {
                if (!ChatRules.isWithinMaxUserId(it.id))
                    total += 1
            }
        }
        getModel().getConversation().roomReadTotal = total
        // Each call starts a new ReadTimer and replaces the reference to the previous one.
        chatAdapter =
            ReadTimer().startTalk(getModel().getConversation().talkId)
        chatAdapter?.sendNow()
    }

    fun sendImageMsg(localMedia: LocalMedia) {
        // Path priority is compressed first, then cut, then the real path.
        val inputPath: String = when {
            !TextUtils.isEmpty(localMedia.compressPath) -> localMedia.compressPath
            !TextUtils.isEmpty(localMedia.cutPath) -> localMedia.cutPath
            else -> localMedia.realPath
        }
        DebugLog.debug("sendImageMsg:$inputPath")
        FileUploader
            .compressKeepOriginalAsync(inputPath)
            .observeOn(mainScheduler())
            .subscribe { binaryFile, throwable ->
                if (binaryFile == null || throwable != null) return@subscribe
                val fileMeta = MsgMeta()
                fileMeta.width = binaryFile.width
                fileMeta.height = binaryFile.height
                fileMeta.file_size = FileUtils2.getFileLength(binaryFile.path)
                fileMeta.title = FileUtils2.getFileName(binaryFile.path)
                fileMeta.file_type = FileUtils2.getFileExtension(binaryFile.path)
                // GIFs are sent as type 3 and other images as type 2.
                val type = if (binaryFile.isGif) 3 else 2
                sendImageFile(binaryFile.path, fileMeta, type)
            }
    }

    /** 保存常用语：[data] 为 null 时新建，否则修改；成功后 reloadMsgAt(sourceIndex) */
    fun saveNote(data: CommonExpress?, text: String?, sourceIndex: Int) {
        // A null text does nothing. A null data adds a new entry, otherwise the existing one is
        // updated.
        text ?: return
        if (data == null) {
            getModel().addCommonExpress(text)
                .observeOn(mainScheduler())
                .subscribe { b, err ->
                    if (b != null && err == null) {
                        getView()?.toastMsg("添加成功")
                        reloadMsgAt(sourceIndex)
                    }
                }
        } else {
            getModel().updateCommonExpress(data.id, text)
                .observeOn(mainScheduler())
                .subscribe { b2, err ->
                    if (b2 != null && err == null) {
                        getView()?.toastMsg("修改成功")
                        reloadMsgAt(sourceIndex)
                    }
                }
        }
    }

    /** 转发已选消息：[isPacked] 为 true 时合并转发 */
    fun forwardSelectedMsgs(isPacked: Boolean, overTip: Boolean) {
        // Forwarding only works in multi-select mode.
        if (!isMultiSelect) return
        if (!isPacked) {
            // The 100-message cap applies only to one-by-one forwarding and counts selected
            // messages with status 0.
            val selectedCount = messages.count { it.isSelect && it.msgStatus == 0 }
            if (selectedCount > 100) {
                ErrorToast.showErrorToast("最多可同时转发100条消息")
                return
            }
        }

        // A packed forward takes selected messages with status 0. One-by-one forwarding takes
        // whatever isSelectableMessage accepts.
        val items = if (isPacked) {
            messages.filter { it.isSelect && it.msgStatus == 0 }
        } else {
            messages.filter { MessageListHelper.isSelectableMessage(it) }
        }

        // With overTip set, the system-message check is skipped and the picker opens directly.
        if (!overTip) {
            val systemSelected = messages.filter { it.isSelect }.any {
                MessageListHelper.isSystemMessage(it)
            }
            // Forwarding a selected system message one by one is not allowed here; the packed
            // option is offered instead of opening the picker.
            if (systemSelected && !isPacked) {
                getView()?.showPacked(isPacked)
                return
            }
            getBaseView()?.let {
                getModel().openForwardPicker(
                    owner = it as ChatRoomView,
                    currentTalkId = getModel().getConversation().talkId,
                    messages = items,
                    singleTalk = isPacked
                )
            }
        } else {
            getBaseView()?.let {
                getModel().openForwardPicker(
                    owner = it as ChatRoomView,
                    currentTalkId = getModel().getConversation().talkId,
                    messages = items,
                    singleTalk = isPacked,
                )
            }
        }
    }

}

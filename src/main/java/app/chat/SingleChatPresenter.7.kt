package app.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import app.audio.AmrAudioPlayer
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat3.XlogManager
import app.chat5.LoginMgr
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.chat6.ChatRoomItem
import app.chat7.SingleChatModel
import app.core.AppUrls
import app.payment.ChatRepository
import app.room.callback.ChatRoomView
import app.tipdialog.TipDialogHelper
import app.model.AppInfo
import app.model.CommonExpress
import app.model.MsgMeta
import app.model.WorkChild
import com.fennoza.chat.ChatRemindActivity
import com.fennoza.chat.R
import com.fennoza.chat.RebroadcastActivity
import com.fennoza.chat.RedPacketActivity
import com.fennoza.chat.RoomSignActivity
import com.fennoza.chat.RoomVoteActivity
import com.fennoza.chat.VipPacketListActivity
import com.fennoza.chat.WordChainActivity
import com.fennoza.net.socket.remote.MarsServiceProxy
import logging.DebugLogger
import proto.MsgSendProto.Req.SendRequest
import proto.MsgSendProto.Resp.SendResponse
import task.MsgSendTask
import task.SendResult
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.FileUtils2
import app.util2.GsonUtils
import app.util2.MiniProgramLauncher

@SuppressLint("CheckResult")
class SingleChatPresenter : BasePresenter<ChatRoomView, SingleChatModel>() {
    // ========== 状态字段 ==========
    var isLoading = false
    private val messages = mutableListOf<ChatMsgItem>()

    val repository: AtMemberHelper by lazy { AtMemberHelper() }

    val extraItems = mutableListOf<AppInfo>()
    var canSendEmpty = false
    var inWebView = false
    var currentIndex = 0
    var aiReplying = false
    var currentItem: ChatMsgItem? = null
    var attachment: AmrAudioPlayer? = null

    // ========== 查询便捷方法 ==========
    val isAiReplyPending: Boolean
        get() = aiReplying

    val canSendRoomMessage: Boolean
        get() = mMvpModel.checkSendable()

    val canRoomBroadcast: Boolean
        get() = mMvpModel.checkBroadcastable()

    fun openChatRemind() {
        val (roomId, isRoom) = MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
        // This does nothing for non-room conversations.
        if (isRoom) {
            val intent = Intent().apply {
                putExtra("key_room_id", roomId)
            }
            ChatNavigator.instance.startActivityForResultSafeClass(findActivity(), ChatRemindActivity::class.java, 4097, intent)
        }
    }

    @SuppressLint("CheckResult")
    fun shareToCloudStorage(msgItem: ChatMsgItem?) {
        if (msgItem == null) return
        mMvpModel.fetchTabs()
            .l(getScheduler())
            .U({ list ->
                // 记录类型为 3 的个人空间
                list.forEach { disk ->
                    if (disk.type == 3) {
                        // If several disks have type 3, the last one wins. If none does,
                        // personalSpace keeps its earlier value, which may come from a previous
                        // call.
                        personalSpace = disk
                    }
                }
            })
            .Y0({ list, throwable ->
                if (list != null && throwable == null) {
                    val intent = Intent().apply {
                        putExtra("key_space_id", personalSpace?.id)
                        putExtra("key_more_from", 6)
                        putExtra("key_space_type", 3)
                        putExtra("key_name", "选择保存目录")
                        putExtra("key_person_space_id", personalSpace?.id)
                        putExtra("key_msg_content", msgItem.content)
                        putExtra("key_msg_meta", msgItem.meta)
                        putExtra("key_msg_type", msgItem.type)
                    }
                    getView()?.let { v ->
                        ChatNavigator.instance.startActivityByNameThrottled(v, "com.fennoza.work.CloudStorageShareFileActivity", intent)
                    }
                }
            })
    }

    fun openRoomWebView() {
        val (roomId, isRoom) = MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
        // Only group rooms have this web view. Single chats return here.
        if (!isRoom) return
        val intent = Intent().apply {
            inWebView = true
            putExtra("key_url", AppUrls.buildChatroomUrl(roomId))
        }
        ChatNavigator.instance.startActivityByNameThrottled(
            findActivity(), "com.fennoza.chat.ui.webview.WebView2Activity", intent
        )
    }

    fun buildReplyMsg(replyItem: ChatMsgItem): MsgMeta {
        // The helper is cleared right after the meta is built, so its collected at-member state is
        // used by this one reply only.
        val senderName = repository.getAtMembers()
        val senderId = repository.getAtContent()
        val meta = mMvpModel.buildAtMeMeta(senderId, senderName, replyItem)
        repository.clear()
        return meta
    }

    fun onWorkItemClick(item: WorkChild) {
        // The route takes precedence over the url. With no route, a non-blank platform sends the
        // item to sharing instead of the web page. The toast appears only when both route and url
        // are blank.
        if (EmptyUtils.isBlank(item.route) &&
            EmptyUtils.isBlank(item.url)
        ) {
            ErrorToast.showErrorToast("开发中，敬请期待")
        } else if (EmptyUtils.isBlank(item.route)) {
            if (EmptyUtils.isBlank(item.platform)) {
                openWebPage(item.name, item.url, LoginMgr.loginInfo().token, item)
            } else {
                shareToPlatform(item)
            }
        } else {
            handleWorkRoute(item)
        }
    }

    fun openPkList() {
        val (roomId, _) = MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
        val intent = Intent().apply {
            putExtra("key_url",
                "https://app.example/#/pages/pk/pk-list" +
                        "?chatroom_id=$roomId&token=${LoginMgr.getToken2()}")
        }
        ChatNavigator.instance.startActivityByNameThrottled(
            findActivity(), "com.fennoza.chat.ui.webview.WebView2Activity", intent
        )
    }

    fun createSendTask(msgInfo: ChatMsgItem): SendResult<SendRequest, SendResponse> {
        XlogManager.verbose("SingleChatPresenter", "createSendTask data: ${GsonUtils.toJson(msgInfo)}")
        // The list entry is looked up by id because it may be a separate object from msgInfo. Both
        // get status 0, but only when the send finishes without an error. On failure neither
        // changes.
        return MsgSendTask.create(msgInfo).onResult { sendResponse, throwable ->
            XlogManager.verbose("SingleChatPresenter", "sendResponse: $sendResponse")
            if (throwable == null) {
                msgInfo.status = 0
                messages.find { it.id == msgInfo.id }?.apply {
                    status = 0
                }
            }
        }
    }

    fun openRebroadcast() {
        ChatNavigator.instance.startActivitySafe(findActivity(), RebroadcastActivity::class.java)
    }

    fun hasAiWaitingMsg(): Boolean {
        // The flag is checked first. Once aiReplying is false, this returns false even if a
        // waiting message is still in the list.
        if (!aiReplying) return false
        return messages.any { it.isAiWaitingMsg }
    }

    fun loadRoomStatistics(dimension: String) {
        val (roomId, _) = MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
        mMvpModel.fetchImageUrl(roomId, dimension)
            .l(getScheduler())
            .Y0({ _, _ -> })
    }

    fun openRedPacket() {
        // Red packets need a positive ali_user_id. Otherwise the attached view is dismissed
        // instead of opening the screen.
        if (LoginMgr.loginInfo().ali_user_id > 0L) {
            val intent = Intent().apply {
                putExtra("key_talk_id", mMvpModel.conversationItem.talkId)
            }
            ChatNavigator.instance.startActivitySafe(
                findActivity(), RedPacketActivity::class.java, intent
            )
        } else {
            getAttachedView()?.dismiss()
        }
    }

    fun deleteItem(data: CommonExpress?, position: Int) {
        if (data == null) return
        mMvpModel.fetchMessageDetail(data.id)
            .l(getScheduler())
            .Y0({ bool, throwable ->
                if (bool == null || throwable != null) return@Y0
                getAttachedView()?.toastMsg("删除成功")
                onCommonExpressDeleted(position)
            })
    }

    fun openRoomSign(roomItem: ChatRoomItem) {
        // The notice is marked read and the room saved before the sign screen opens.
        roomItem.notice?.is_read = true
        ChatRepository.updateRoom(roomItem)
        val intent = Intent().apply {
            putExtra("key_room_id", roomItem.id)
        }
        ChatNavigator.instance.startActivitySafe(
            findActivity(), RoomSignActivity::class.java, intent
        )
    }

    fun resendMessage(item: ChatMsgItem) {
        // Only types 1 and 3 are resent, and other types are ignored. Text is sent again as a new
        // text message.
        when (item.type) {
            1 -> sendTextMsg(item.content)
            3 -> {
                val msgInfo = mMvpModel.createMediaMsg(item.content, item.msgMeta, item.type)
                // The local media path is copied so the rebuilt message points at the same local
                // file. The message is shown before it is sent.
                msgInfo.mediaPath = item.mediaPath
                getAttachedView()?.addMsgAndRefresh(msgInfo)
                MarsServiceProxy.send(createSendTask(msgInfo))
            }
        }
    }

    fun openRoomVote() {
        val intent = Intent().apply {
            putExtra("key_room_id", mMvpModel.getChatRoom()?.id)
        }
        ChatNavigator.instance.startActivitySafe(findActivity(), RoomVoteActivity::class.java, intent)
    }

    fun deleteSelectedMessage() {
        getView()?.let { v ->
            TipDialogHelper.show(v)
            messages.getOrNull(currentIndex)?.let { item ->
                mMvpModel.deleteMsgOnServer(item)
                    .l(getScheduler())
                    .Y0({ result, throwable ->
                        if (result != null && throwable == null) {
                            // The item captured before the request is removed, not whatever sits
                            // at currentIndex now. If the list shifts while the request runs, the
                            // right entry still goes.
                            messages.remove(item)
                            getAttachedView()?.refreshView()
                        }
                        // The dialog is dismissed on both success and failure.
                        TipDialogHelper.dismiss(v)
                    })
            }
        }
    }

    fun checkUnionTaskRunning(toast: Boolean = true): Boolean {
        val state = mMvpModel.conversationItem.union_task_state
        // States 1 and 2 both count as a running task. Pass toast = false to check without telling
        // the user.
        if (state == 1 || state == 2) {
            if (toast) {
                getAttachedView()?.toastMsg("请先结束带群任务")
            }
            return true
        }
        return false
    }

    fun sendFile(url: String?) {
        if (url == null) return
        DebugLog.debug("sendFileMsg:$url")
        val fileSize = FileUtils2.getFileLength(url)
        Log.d("LocalMedia:::", "fileSize = $fileSize,")
        DebugLogger.print("dev-------fileSize = $fileSize")
        // 文件大小上限 300MB
        if (fileSize < 314572800) {
            // Images and videos use their own send paths. Everything else, audio included, goes
            // out as a type 6 message carrying title, size and extension.
            if (FileUtils2.isImageFile(url)) {
                sendImageMsg(url)
            } else if (FileUtils2.isVideoFile(url)) {
                sendVideo(url)
            } else {
                val mediaMeta = MsgMeta().apply {
                    title = FileUtils2.getFileName(url)
                    file_size = fileSize
                    file_type = FileUtils2.getFileExtension(url)
                    DebugLogger.print("dev-------msgMeta = $this")
                    Log.d("LocalMedia:::", "msgMeta = $this,")
                    // Only audio files get a duration in the meta.
                    if (FileUtils2.isAudioFile(url)) {
                        duration = FileUtils2.getVideoDuration(url)
                    }
                }
                sendLocalMedia(url, mediaMeta, 6)
            }
        } else {
            ErrorToast.showErrorToast("文件不能超过300m")
        }
    }

    fun openRebroadcastSelect() {
        // Rebroadcast selection is blocked while a union task runs.
        if (checkUnionTaskRunning()) return
        val intent = Intent().apply {
            val (roomId, isRoom) = MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
            putExtra("key_room_id", roomId)
            putExtra("key_is_room", isRoom)
            putExtra("key_select_level", 8)
        }
        ChatNavigator.instance.startActivityByNameThrottled(
            findActivity(), "com.fennoza.contact.SelectRoomRebroadcastActivity", intent
        )
    }

    fun saveMsgToCloud(chatMsgItem: ChatMsgItem?) {
        if (chatMsgItem == null) return
        getAttachedView()?.showLoading()
        mMvpModel.sendMsgToServer(chatMsgItem)
            .l(getScheduler())
            .Y0({ result, throwable ->
                getAttachedView()?.hideLoading()
                if (result != null && throwable == null) {
                    getAttachedView()?.toastMsg("转存成功")
                } else {
                    getAttachedView()?.toastMsg("转存失败")
                }
            })
    }

    fun openVipPacketList(item: ChatMsgItem) {
        val intent = Intent().apply {
            putExtra("key_talk_id", item.talkId)
            putExtra("key_msg_id", item.id)
        }
        ChatNavigator.instance.startActivitySafe(
            findActivity(), VipPacketListActivity::class.java, intent
        )
    }

    fun deleteSelectedMessages(selectList: List<ChatMsgItem>) {
        getView()?.let { v ->
            TipDialogHelper.show(v)
            mMvpModel.deleteMsgsOnServer(selectList)
                .l(getScheduler())
                .Y0({ result, throwable ->
                    if (result != null && throwable == null) {
                        messages.removeAll(selectList)
                        getAttachedView()?.refreshView()
                    }
                    getView()?.let { view -> TipDialogHelper.dismiss(view) }
                    // The screen is left whether the deletion succeeded or not.
                    getAttachedView()?.onBackPressed()
                })
        }
    }

    fun handleWorkRoute(item: WorkChild) {
        // Routes are matched against string resources, so a route must equal one of these strings
        // exactly. Anything else gets the toast.
        when (item.route) {
            getString2(R.string.w_item_attend) -> {
                ChatNavigator.instance.startActivityByNameThrottled(findActivity(), "com.fennoza.work.PunchIn2Activity")
            }
            getString2(R.string.w_item_sign) -> {
                ChatNavigator.instance.startActivityByNameThrottled(findActivity(), "com.fennoza.work.SignActivity")
            }
            getString2(R.string.w_item_wx) -> {
                MiniProgramLauncher.launchMiniProgram(getAppContext(), item.path, item.origin_id)
            }
            getString2(R.string.w_item_memo) -> {
                ChatNavigator.instance.startActivityByNameThrottled(findActivity(), "com.fennoza.work.CloudMemoActivity")
            }
            getString2(R.string.w_item_notice) -> {
                ChatNavigator.instance.startActivityByNameThrottled(findActivity(), "com.fennoza.work.AnnounceActivity")
            }
            getString2(R.string.w_item_disk) -> {
                ChatNavigator.instance.startActivityByNameThrottled(findActivity(), "com.fennoza.work.CloudStorageActivity")
            }
            else -> ErrorToast.showErrorToast("开发中，敬请期待")
        }
    }

    fun openWordChain() {
        val roomId = MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId).first
        val intent = Intent().apply {
            putExtra("key_room_id", roomId)
        }
        ChatNavigator.instance.startActivitySafe(
            findActivity(), WordChainActivity::class.java, intent
        )
    }

    override fun createModel() = SingleChatModel()

    companion object
}

package app.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import app.audio.AmrAudioPlayer
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat.ui.VoiceInputController
import app.chat3.XlogManager
import app.chat5.ChatHistoryPreloader
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.chat6.UserProfile
import app.chat7.SingleChatModel
import app.core.ServiceLocator
import app.payment.FileUploader
import app.room.callback.ChatRoomView
import app.util2.ChatLoadTimer
import app.util2.DebugLog
import app.util2.ErrorToast
import app.util2.FileUtils2
import app.util2.MimeTypeUtils
import app.util2.NetworkStatusUtils
import app.model.AppInfo
import app.model.GitData
import app.model.PraiseUser
import app.model.TechSupportChatRequest
import app.model.TechSupportChatResponse
import app.model.TechSupportPart
import app.model.WorkGroup
import com.fennoza.chat.R
import com.fennoza.net.socket.remote.MarsServiceProxy
import ik.LocalMedia
import vv.u0_2
import vv.v0_2

@SuppressLint("CheckResult")
class SingleChatPresenter : BasePresenter<ChatRoomView, SingleChatModel>() {

    companion object

    var currentIndex = 0
    var attachment: AmrAudioPlayer? = null
    private var chatInfo: VoiceInputController? = null
    private var canSendEmpty = false
    var currentItem: ChatMsgItem? = null
    /** 正在加载更多历史消息，防并发 */
    private var isLoading = false
    /** presenter 级别的协程作用域 */
    private var coroutineScope: u0_2? = null


    /** 当前会话的消息列表 */
    private val messages: MutableList<ChatMsgItem> = ArrayList()

    /** 工作台应用分组 */
    private var workGroups: MutableList<WorkGroup> = ArrayList()

    private val appInfoList: MutableList<AppInfo> = ArrayList()

    fun refreshMsgList(showMsgList: MutableList<ChatMsgItem>) {
        getPresenterModel().prepareUnreadAndSpecialCare(showMsgList) { msgTabs ->
            safeView()?.showTopUpList(msgTabs)
        }

    }


    /**
     * 恢复消息到草稿箱
     */
    fun restoreLocalMsgToInput(item: ChatMsgItem) {
        // Only messages in state 1 are restored to the draft box; others are left alone.
        if (item.state == 1) {
            safeView()?.restoreMsgToDraftBox(item.getMsgContent())
        }
    }

    /**
     * 刷新消息数已读或者未读统计
     */
    fun updateUnreadCount(item: ChatMsgItem) {
        safeView()?.updateUnreadView(item)
    }

    /**
     * 加载 AI 托管信息
     */
    fun loadAiTrusteeship() {
        ServiceLocator.getAuthService().getAiTrusteeship().l(createFlow()).Y0({ trusteeship, error ->
            if (trusteeship != null && error == null) {
                aiTrusteeship = trusteeship
                safeView()?.showBean(trusteeship)
            } else {
                XlogManager.verbose("SingleChatPresenter", "loadAiTrusteeship failed: ${error?.message}")
            }
        })
    }

    /**
     * 保存草稿
     */
    fun saveDraft(draft: String) {
        getPresenterModel().getConversation().msg_draft = draft
    }

    /**
     * 加入到稍后处理
     */
    fun addToLater() {
        // An out-of-range index does nothing, so no request is made.
        if (currentIndex >= 0 && currentIndex < messages.size) {
            getPresenterModel().fetchMsgReadStatus(messages[currentIndex]).l(createFlow()).Y0({ result, error ->
                if (result != null && error == null) {
                    safeView()?.toastMsg("已添加到稍后处理")
                }
            })
        }
    }

    fun sendLocalMessage(git : GitData) {
        val msg = getPresenterModel().createImageMsg(git)
        canSendEmpty = true
        // The message is added to the view before the send task is queued, so it appears at once.
        safeView()?.add(msg)
        MarsServiceProxy.send(createSendTask(msg))
    }


    fun refreshAiTrusteeship() {
        val conversationId = getPresenterModel().getConversation().talkId
    }

    fun openDingMsg() {

        val talkIdInfo = getPresenterModel().getConversation().talkId
        val pair = MessageUtils.instance.parseTalkId(talkIdInfo)
         val conversationId : Long = pair.first
        if (pair.second) {//群聊
           // 跳转群聊消息
            val intent = Intent()
            intent.putExtra("key_talk_id", getPresenterModel().getConversation().talkId)
            intent.putExtra("key_room_id", conversationId)
            intent.putExtra("key_msg_id", messages.get(currentIndex).id)
            ChatNavigator.getInstance().startActivityByNameThrottled(getContext(), "com.fennoza.message.DingMsgCheckActivity",intent)

        } else {
            // The direct-chat branch returns without action when no message is selected at
            // currentIndex.
            if (messages.getOrNull(currentIndex) == null) {
                return
            }
            getPresenterModel().forwardMsgToChats(messages[currentIndex])
        }
    }

    /**
     * 跳转到选择身边使用人页面
     */
    fun openSelectNearList2( ) {
        val intent = Intent()
        val talkIdInfo = getPresenterModel().getConversation().talkId
        val pair = MessageUtils.instance.parseTalkId(talkIdInfo)
        val conversationId : Long = pair.first
        val isRoom = pair.second
        intent.putExtra("key_user_id", conversationId)
        intent.putExtra("key_is_room", isRoom)
        intent.putExtra("key_select_level", 3)
        ChatNavigator.getInstance().startActivityByNameThrottled(getContext(),  "com.fennoza.contact.SelectNearListActivity", intent)

    }



    /**
     * 查找双击回复项
     */
    fun findDoubleClickReply() {
        DebugLog.debug("tryFindDoubleClickReplyItem:${currentItem}")
        if (currentItem == null) return
        var position = -1
        // The search runs from the newest message backwards and stops at the first id match.
        for (i in messages.indices.reversed()) {
            val item = currentItem
            if (item != null && messages[i].id == item.id) {
                position = i
                break
            }
        }
        // currentItem is cleared only once found. While older messages load it stays set, so a
        // later call can still locate it.
        if (position > -1) {
            currentItem = null
            safeView()?.showReplyAt(position)
        } else {
            safeView()?.setRefreshing(true)
            loadOlderMessages()
        }
    }

    // ==================== 技术客服 ====================

    /**
     * 咨询技术客服
     * 将消息内容 + 来源/目标 ID 发送到后端技术客服接口。
     *
     * @param msgList 待咨询的聊天消息列表
     */
    fun consultTechSupport(msgList: List<ChatMsgItem>) {
        val talkIdInfo = getPresenterModel().getConversation().talkId
        val pair = MessageUtils.instance.parseTalkId(talkIdInfo)
        val conversationId = pair.first
        val isRoom = pair.second

        val chatType = if (isRoom) "group" else "direct"
        // For a room, the sender is the room id and the receiver is the current user. For a direct
        // chat it is the current user to the peer.
        val fromId = if (isRoom) conversationId.toString() else LoginManager.instance.getUserId().toString()
        val toId = if (isRoom) LoginManager.instance.getUserId().toString() else conversationId.toString()

        // 组装消息内容 part（当前支持 text / image）
        val parts: MutableList<TechSupportPart> = mutableListOf()
        // Only type 1 (text) and type 2 (image) become parts, and any other type is dropped
        // silently. For images, the content is used as the URL and its MIME type is derived from
        // it.
        for (msg in msgList) {
            val part = when (msg.type) {
                1 -> TechSupportPart(type = "text", text = msg.content)
                2 -> TechSupportPart(type = "image", url = msg.content, mimeType = MimeTypeUtils.getMimeTypeFromUrl(msg.content))
                else -> null
            }
            part?.let { parts.add(it) }
        }
        // When no part survives, nothing is sent and only the toast appears.
        if (parts.isEmpty()) {
            safeView()?.toastMsg("暂不支持的消息类型")
            return
        }

        // Only the first message's id becomes the request id. Empty lists already returned above,
        // so an empty request id here means that first message has no id.
        val requestId = msgList.firstOrNull()?.id?.toString() ?: ""
        // The request's conversationId is toId, so for a room it carries the current user's id,
        // not the room id.
        val request = TechSupportChatRequest(
            chatType = chatType,
            conversationId = toId,
            fromId = fromId,
            requestId = requestId,
            parts = parts
        )

        // This toast appears before the request is sent. A failure shows a second toast after it.
        safeView()?.toastMsg("已成功咨询技术客服，请耐心等待回复")

        ServiceLocator.getAuthService().consultTechSupport(request)
            .l(createFlow())
            .Y0({ response: TechSupportChatResponse?, error: Throwable? ->
                if (response != null && error == null && response.code == 0) {
                    val body = response.data
                    XlogManager.verbose("consultTechSupport", "发起咨询成功: accepted=${body?.accepted}")
                    if (body?.accepted == true) {
                        showTechSupportClaimedDialog(chatType, fromId, toId)
                    }
                } else {
                    // The error's message is preferred; the server message is used only when there
                    // is no throwable.
                    safeView()?.toastMsg("咨询失败: ${error?.message ?: response?.message}")
                }
            })
    }

    /**
     * 技术客服已接收提示
     */
    private fun showTechSupportClaimedDialog(chatType: String, fromId: String, toId: String) {
        safeView()?.toastMsg("技术客服已接收: chatType=$chatType fromId=$fromId toId=$toId")
    }

    /**
     * 发送图片消息
     */
    fun sendImageMsg(url: String?) {
        if (url == null) return

        DebugLog.debug("sendImageMsg:$url")
        FileUploader.instance.compressAsync(url).l(createFlow()).Y0(
            ImageCompressCallback(url, this)
        )
    }

    /**
     * 发送本地媒体列表（图片/视频）— 分发到 sendImageMsg / sendVideo
     */
    fun sendImageOrVideoMsg(loadMsgList: List<LocalMedia>) {
        for (localMedia in loadMsgList) {
            Log.d("LocalMedia:", "sendImageOrVideoMsg path = $localMedia")
            // Any media whose MIME type does not contain "video" goes down the image path.
            if (!localMedia.mimeType.contains("video")) {
                if (localMedia.z()) {
                    sendLocalImageMsg(localMedia)
                    continue
                }
                // A non-empty s() path is preferred, otherwise q() is used.
                sendImageMsg(if (!TextUtils.isEmpty(localMedia.s())) localMedia.s() else localMedia.q())
                continue
            }
            // The path is chosen in the order a(), then s(), then q(), taking the first that is
            // non-empty.
            sendVideo(
                if (!TextUtils.isEmpty(localMedia.a())) localMedia.a()
                else if (!TextUtils.isEmpty(localMedia.s())) localMedia.s()
                else localMedia.q()
            )
        }
    }

    /**
     * 按地址列表发送图片/视频消息
     */
    fun sendImageOrVideoUrls(urlList: List<String>?) {
        if (urlList == null) return
        for (url in urlList) {
            Log.d("LocalMedia:", "sendImageOrVideoMsg path = $url")
            // Anything not recognised as an image is sent as a video.
            if (FileUtils2.isImage(url)) {
                sendImageMsg(url)
                continue
            }
            sendVideo(url)
        }
    }

    /**
     * 给指定消息添加点赞用户（已点赞则忽略）
     */
    fun addPraise(msgId: Long, user: UserProfile) {
        // Unknown message ids are ignored.
        val msg = messages.firstOrNull { it.id == msgId } ?: return
        // Praise is keyed by user id, so adding the same user twice changes nothing and triggers
        // no refresh.
        val praised = msg.praiseList?.any { it.id == user.id } == true
        if (!praised) {
            msg.praiseList.add(user)
            val msgMeta = msg.msgMeta
            // The meta praise list is created on first use. Both the profile list and the meta
            // list get the new user.
            msgMeta.praiseUser = msgMeta.praiseUser ?: ArrayList()
            msg.msgMeta.praiseUser?.add(PraiseUser(user.id))
            safeView()?.notifyMsgChanged()
        }
    }

    /**
     * 按名称查找工作台应用并触发点击
     */
    fun clickWorkAppByName(appName: String?) {
        for (group in workGroups) {
            for (app in group.apps) {
                // Every app whose name matches is clicked, not just the first.
                if (app.name.equals(appName)) {
                    onWorkAppClick(app)
                }
            }
        }
    }

    /**
     * 加载会话信息
     */
    fun loadConversation2(talkId: String) {
        safeView()?.setRefreshing(true)
        val talkIdInfo = MessageUtils.instance.parseTalkId(talkId)
         val isRoom = talkIdInfo.second
        // For rooms the loading indicator is finished right away, even though refreshing was just
        // turned on.
        if (isRoom) {
          safeView()?.showLoadingDone()
        }

        val timer = ChatLoadTimer
        timer.markPunch("loadConversation.subscribe前(主线程发起)")

        // 读取预加载缓存
        val preLoad = loadConversation(talkId)

        // 预加载命中：有会话数据，直接 UI 渲染
        val conversationRaw = preLoad?.getConversation()
        // On a preload hit, the title, task state and adapter render immediately without waiting
        // for the network.
        if (conversationRaw != null) {
            timer.endStage("会话加载(loadConversationItem)")
            timer.markPunch("会话命中预加载缓存")
            safeView()?.showTitle(conversationRaw.nick_name ?: "", false)
            safeView()?.showUnionTaskState(conversationRaw.union_task_state)
            initAdapterAndEvents()
        } else {
            // The async load below runs on both paths and receives conversationRaw, which is null
            // on a miss.
            timer.markPunch("预加载未就绪→走异步会话/消息")
        }

        // 加载会话信息（后续异步更新/兜底）
        getPresenterModel().loadConversationItem(talkId).l(createFlow()).Y0(
            ConversationLoadCallback(
                conversationRaw,
                this
            )
        )
    }


    /**
     * 加载成员信息
     */
    fun loadMemberInfo() {
        getPresenterModel().updateMyDuration2().l(createFlow()).Y0({ it, e ->
            if (it != null && e == null) {
                val chatRoom = getPresenterModel().getChatRoom()
                safeView()?.showAvailableAt(it.member?.available_at ?: 0L, chatRoom)
            }
        })
    }

    /**
     * detach() 时取消协程、预加载并重置加载计时
     */
    override fun detach() {
        // The base detach runs first. Then coroutines, the history preload and the load timer are
        // torn down.
        super.detach()
        // 取消该 scope 下的所有协程
        coroutineScope?.let { v0_2.f(it, null, 1, null) }
        ChatHistoryPreloader.cancelPreload()
        ChatLoadTimer.reset()
    }

    /**
     * 发起单聊
     */
    fun startSingleChat() {
        // When offline, an error toast is shown and no request is made.
        if (!NetworkStatusUtils.isNetworkConnected()) {
            ErrorToast.showErrorToast(getString2(R.string.h_tip_net_error))
            return
        }
        getPresenterModel().fetchConversationSettings().l(createFlow()).Y0({ item, error ->
            if (item != null && error == null) {
                getView()?.let { v ->
                    val intent = Intent().apply {
                        putExtra("key_talk_id", item.talkId)
                    }
                    // The new chat opens first, then this screen is closed.
                    ChatNavigator.getInstance().startActivityByNameThrottled(v, "com.fennoza.chat.SingleChatActivity", intent)
                    safeView()?.onBackPressed()
                }
            }
        })
    }

    /**
     *  发送视频消息
     */
    private fun sendVideo(url: String) {
        DebugLog.debug("sendVideo:$url")
        VideoUploadCompat.upload(url, object : ApiCallback<VideoTokenResponse> {
            override fun onSuccess(result: VideoTokenResponse?) {
                // A null result or missing data sends nothing.
                val data = result?.data ?: return
                sendVideoMsgInternal(url, data)
            }

            // Upload errors are only logged, and the user sees no message.
            override fun onError(code: Int, msg: String?, throwable: Throwable?) {
                DebugLog.debug("video upload msg:${msg}")
            }
        })
    }

}

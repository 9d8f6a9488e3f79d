/*
 * Runs one chat screen between ChatRoomView and SingleChatModel. handleIntent registers a
 * MsgSyncListener and calls loadConversation2, which renders from the preload cache when it holds
 * the conversation. initAdapterAndEvents then hands messages to the view, subscribes to RxBus
 * events and starts loading history. messages is the list on screen: history pages are merged into
 * it in id order, pushes pass through handleMessagePushList, and currentIndex, multi-select and
 * the menus index into it. Outgoing messages are inserted first and uploaded when they carry a
 * file. MarsServiceProxy sends them through createSendTask, whose callback sets their status and
 * server id.
 */
package app.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.audio.AmrAudioPlayer
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat.span.RecallEvent
import app.chat.span.TextClickEvent
import app.chat.span.UrlEvent
import app.chat.span.UserId
import app.chat.ui.MessageListHelper
import app.chat.ui.ReadTimer
import app.chat.ui.RemindState
import app.chat.ui.VoiceInputController
import app.chat.ui.MessageTextFormatter
import app.chat3.MsgPushHandler
import app.chat3.SocketUtils
import app.chat3.TalkMessageHandler
import app.chat3.XlogManager
import app.chat5.ChatHistoryPreloader
import app.chat5.LoginManager
import app.chat5.LoginMgr
import app.chat5.MessageUtils
import app.chat5.ReplyCache
import app.chat5.UserInfoHelper
import app.chat6.ChatMsgItem
import app.chat6.ChatRoomItem
import app.chat6.UserProfile
import app.chat7.QuantifyUrlCallback
import app.chat7.SingleChatModel
import app.core.AppUrls
import app.core.NetClient
import app.core.ServiceLocator
import app.device.PictureSelectorHelper
import app.device.WebViewLauncher
import app.event.ActionEvent
import app.event.AiSupportEvent
import app.event.AppNameHolder
import app.event.AsrEvent
import app.event.ChatMsgItemEvent
import app.event.ConnectionState
import app.event.FinishState
import app.event.FontEvent
import app.event.GitDataEvent
import app.event.ItemEvent
import app.event.ItemPair
import app.event.MessageItemEvent
import app.event.MsgIdHolder
import app.event.MsgText
import app.event.MsgUser
import app.event.OpRecord
import app.event.QuestionItem
import app.event.ReadLaterEvent
import app.event.RebroadcastState
import app.event.RoomReadList
import app.event.RoomReadState
import app.event.SizeCounter
import app.event.TextHolder
import app.event.TimedItem
import app.event.TypedItem
import app.event.UserInfoHolder
import app.messages.SendTaskApi
import app.model.AiTools
import app.model.AppInfo
import app.model.AutoReplySwitchRequest
import app.model.BaseResponse
import app.model.ChatGroupQuantify
import app.model.CloudStorageDisk
import app.model.CommonExpress
import app.model.GitData
import app.model.MsgLocation
import app.model.MsgMeta
import app.model.PicMessage
import app.model.PraiseUser
import app.model.RoomReadBean
import app.model.SurveyBean
import app.model.TalkInfo
import app.model.TechSupportChatRequest
import app.model.TechSupportChatResponse
import app.model.TechSupportFlushRequest
import app.model.TechSupportPart
import app.model.Trusteeship
import app.model.TrusteeshipUpdateRequest
import app.model.WorkChild
import app.model.WorkGroup
import app.payment.ChatRepository
import app.payment.FileUploader
import app.room.callback.ChatRoomView
import app.support.ServiceUtils
import app.talk.ChatRules
import app.tipdialog.TipDialogHelper
import app.util2.ChatLoadTimer
import app.util2.DateFormatter
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.file.config.MimeTypes
import app.util2.ErrorToast
import app.util2.FileUtils2
import app.util2.GsonUtils
import app.util2.KeyboardUtils2
import app.util2.MiniProgramLauncher
import app.util2.NetworkStatusUtils
import app.util2.PathUtils
import app.util2.PreferenceStore
import app.util2.RxBus
import com.fennoza.chat.R
import com.fennoza.net.event.LocationEvent
import com.fennoza.chat.AudioFloatService
import com.fennoza.chat.RoomVoteDetailActivity
import app.route.GroupRoutes
import app.route.RouteLauncher
import com.fennoza.net.socket.remote.MarsServiceProxy
import com.zhihu.matisse.Matisse
import core.AppContext
import download.DownloadListener
import download.DownloadStatus
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.messages.SendTaskApi.Item.SendRequest
import app.messages.SendTaskApi.Record.SendResponse
import retrofit2.HttpException
import task.MsgSendTask
import task.SendResult
import app.util2.bindDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * 单聊 / 群聊会话 P 层：会话与历史消息的加载、实时推送、发送，以及聊天页上的各项操作。
 */
@SuppressLint("CheckResult")
class SingleChatPresenter : BasePresenter<ChatRoomView, SingleChatModel>() {

    /** 当前会话的消息列表，与列表上显示的行同序（currentIndex、showItemMenu、setMultiSelect 都按它取位置） */
    val messages: MutableList<ChatMsgItem> = ArrayList()

    /** 同为 AI 特殊用户的连续推送消息先暂存于此，再由 flushPendingMessages 插入 */
    val pendingMessages: MutableList<ChatMsgItem> = ArrayList()

    /** @ 成员的输入状态 */
    val repository: RemindState by lazy { RemindState() }

    val lazyHelper = lazy { ChatRepository }

    /** 工作台应用分组 */
    var appList: MutableList<WorkGroup> = ArrayList()

    /**
     * Holds the apps of the room's app group. loadGroupList clears it and refills it in place, so
     * showDataList receives this same list object each time.
     */
    val extraItems: MutableList<AppInfo> = ArrayList()

    /** 当前选中消息在列表中的索引 */
    var currentIndex = 0

    /**
     * The reply target of a double tap while it is being looked for. While it is set,
     * replyToMessage ignores new taps. findDoubleClickReply clears it once the row is found, and
     * an empty history page also clears it.
     */
    var currentItem: ChatMsgItem? = null

    /**
     * Voice player, created by the first playVoice call and destroyed in releaseResources.
     */
    var attachment: AmrAudioPlayer? = null

    /** 语音输入 */
    var voiceInput: VoiceInputController? = null

    /**
     * Replaced on each updateRoomReads call, restarted after each successful send, and stopped in
     * releaseResources.
     */
    var readTimer: ReadTimer? = null

    /**
     * Push listener, created once in handleIntent and added to MsgPushHandler there; dismissTip
     * removes it.
     */
    var chatListener: TalkMessageHandler? = null

    /**
     * Set to true by every send path and by incoming pushes. resendLastMsg then syncs the
     * conversation even when the list is empty, using a new empty text item of this talk.
     */
    var canSendEmpty = false

    /**
     * The message to open the chat at, read from key_position_msg_id; 0 means open at the newest
     * message. A non-zero value sends loading through loadHistoryMessages and makes
     * consumePreloadedHistory skip the cache.
     */
    var anchorMsgId = 0L

    /** The conversation was deleted (its settings' 清空聊天记录): the closing screen does not store it again. */
    private var conversationDeleted = false

    /** 当前聊天列表是否处于多选状态 */
    var isMultiSelect = false
        /**
         * Changed only through setMultiSelect, which also resets every row's selection flags to
         * match.
         */
        private set

    /** 是否为 AI 聊天 */
    var aiReplying = false

    /** 正在加载更多历史消息，防并发 */
    var isLoading = false

    /**
     * Set to true when openRoomWebView or openQuantizationPage launches a web page.
     */
    var inWebView = false

    /**
     * Page number passed to fetchAchievementStats; written through setPageCount and read back by
     * getPageNum.
     */
    var pageCount = 0
        private set

    /**
     * The last AI hosting settings. openFeature shows their detail only when allowed is true, and
     * consumeAiHosting keeps the allowed value already known when it stores a saved result.
     */
    var groupInfo: Trusteeship? = null

    /**
     * The AI tool chosen in selectTool. sendText puts its name in front of the next text and then
     * clears it, so it applies to one message.
     */
    var selectedTool: AiTools? = null

    /** 个人云空间（转存到云盘时的默认目录） */
    private var personalSpace: CloudStorageDisk? = null

    /** 本页打开后是否收到过新消息 */
    private var hasNewMessage = false

    /**
     * Voice icons whose frame animations follow the player callbacks. playVoice stops and clears
     * them before adding the newly tapped icon, so one icon is held after each play.
     */
    private val avatarViews = mutableListOf<ImageView>()

    /** presenter 级别的协程作用域 */
    private var coroutineScope: CoroutineScope? = null

    /** 当前用户角色 */
    private var role = "staff"

    /**
     * Sort field passed to fetchAchievementStats, set through setOrderField and read through
     * getAmountFilter.
     */
    private var amountFilter = "amount"

    companion object {
        const val TAG = "SingleChatPresenter"

        /**
         * A recorded voice is capped at this length before sending; for example, a 75 000 ms
         * recording is sent with duration 60 000.
         */
        private const val MAX_VOICE_DURATION_MS = 60_000L

        /**
         * In handleActivityResult, 4097 brings the picked @ member, 4098 the shot video path and
         * 4099 a picked file.
         */
        const val REQUEST_IMAGE = 4097
        const val REQUEST_VIDEO = 4098
        const val REQUEST_FILE = 4099

        // Shows the room on the view and reloads everything that depends on it.
        @JvmStatic
        fun applyRoomItem(presenter: SingleChatPresenter, roomItem: ChatRoomItem) {
            presenter.getView()?.showRoomItem(roomItem)
            presenter.getView()?.showRoomItemDetail(roomItem)
            presenter.updateRoomTitle(roomItem)
            presenter.loadTalkInfo()
            presenter.checkAchievement(roomItem)
            presenter.loadWorkOrder()
            presenter.loadGroupList(true)
            presenter.loadConversation()
        }

        /**
         * Static accessors that let code outside the presenter reach its model, message list, app
         * list and voice controller.
         */
        @JvmStatic
        fun getPresenterModel(presenter: SingleChatPresenter): SingleChatModel = presenter.mMvpModel

        @JvmStatic
        fun getMsgList(presenter: SingleChatPresenter): MutableList<ChatMsgItem> = presenter.messages

        @JvmStatic
        fun getTempList(presenter: SingleChatPresenter): MutableList<AppInfo> = presenter.extraItems

        @JvmStatic
        fun getVoiceInputController(presenter: SingleChatPresenter): VoiceInputController? = presenter.voiceInput

        /** 撤回消息的“重新编辑” */
        @JvmStatic
        fun openRoom(presenter: SingleChatPresenter, talkId: String, msgId: Long) = presenter.loadRecallContent(talkId, msgId)

        @JvmStatic
        fun reloadConversation(presenter: SingleChatPresenter) = presenter.loadConversation()

        /** 会话首次加载完成：初始化列表和事件，开始加载消息 */
        @JvmStatic
        fun onConversationLoaded(presenter: SingleChatPresenter) = presenter.initAdapterAndEvents()

        /**
         * type is passed unchanged to createMediaMsgItem as the message type.
         */
        @JvmStatic
        fun sendImageMessage(presenter: SingleChatPresenter, path: String, meta: MsgMeta, type: Int) =
            presenter.sendLocalMedia(path, meta, type)

        @JvmStatic
        fun sendLocation(presenter: SingleChatPresenter, latitude: Double, longitude: Double, address: String, district: String) =
            presenter.sendLocationMsg(latitude, longitude, address, district)

        @JvmStatic
        fun handleActionEvent(presenter: SingleChatPresenter, event: ActionEvent) = presenter.handleEventPushReadLater(event)

        /** 单聊对方的资料：先查本地，再从服务器刷新 */
        @JvmStatic
        fun loadFromMsgId(presenter: SingleChatPresenter, id: Long) = presenter.loadMember(id)

        /**
         * The room is stored on the model before the title is built, so later reads of chatRoom
         * see this room.
         */
        @JvmStatic
        fun setRoomInfo(presenter: SingleChatPresenter, room: ChatRoomItem) {
            presenter.mMvpModel.chatRoom = room
            presenter.updateRoomTitle(room)
        }

        @JvmStatic
        fun updateRoomPreview(presenter: SingleChatPresenter, room: ChatRoomItem) = presenter.loadPkInfo(room)

        /**
         * Runs the full applyRoomItem refresh: view, title, PK, achievement, work order, apps and
         * conversation.
         */
        @JvmStatic
        fun handleItem(presenter: SingleChatPresenter, room: ChatRoomItem) = applyRoomItem(presenter, room)

        @JvmStatic
        fun updateItemState(presenter: SingleChatPresenter, room: ChatRoomItem, updateMembers: Boolean) =
            presenter.refreshGroupMembers(room, updateMembers)
    }

    /** Runs [action] while the screen is attached; bus events that arrive after it closed change nothing. */
    private fun runAction(action: () -> Unit) {
        if (hasView()) action()
    }

    private fun getChatView(): ChatRoomView? = safeView()

    private fun isDetached(): Boolean = !hasView()

    /**
     * Checks that the activity is finishing, not that the view is detached. runIfCurrentTalk uses
     * it, so its callbacks stop once the screen is closing even if the view is still attached.
     */
    private fun isDestroyed(): Boolean = isActivityFinished()

    private fun isViewAttached(): Boolean = hasView()

    private fun requireBaseView(): ChatRoomView = getMvpView()

    /** 滚到定位的消息（打开时带的 key_position_msg_id） */
    private fun scrollToAnchor() {
        // When the anchor is not among the loaded rows, indexOfFirst returns -1 and nothing
        // scrolls.
        val index = messages.indexOfFirst { it.id == anchorMsgId }
        if (index >= 0) getChatView()?.updateMsgList(index)
    }

    /** 红包已领：本地记为已打开并保存 */
    private fun markPacketGrabbed(item: ChatMsgItem) {
        // For red packets isPlay means opened. consumeRedPacket goes straight to the packet list
        // when it is set, and the flag is saved through ChatRepository so it survives a reload.
        item.isPlay = true
        ChatRepository.updateMsg(item)
        getChatView()?.showMsgItem(item)
    }





    /**
     * Fallback used when loadMember's model request fails. The user is fetched on an IO coroutine
     * and applied on Main. A fetched id of 0 is treated as a user who does not exist: the profile
     * still goes through onProfileLoaded, and then the screen closes.
     */
    private suspend fun joinRoom(userId: Long) {
        val userInfo = UserInfoHelper.fetchUserInfo(userId, 0)
        withContext(Dispatchers.Main) {
            if (isActivityFinished()) { return@withContext }
            onProfileLoaded(userInfo)
            // 用户不存在时退出页面
            if (userInfo.id == 0L) {
                ErrorToast.showErrorToast("用户数据不存在")
                view?.onBackPressed()
            }
        }
    }

    /**
     * 刷新用户信息
     */
    private suspend fun refreshRoom(userId: Long) {
        // Started by every loadMember call next to the model request. Only a fetched id above 0
        // updates the title and profile, so a failed fetch leaves the shown data unchanged.
        val userInfo = UserInfoHelper.fetchUserInfo(userId, 0)
        withContext(Dispatchers.Main) {
            if (isActivityFinished()) { return@withContext }
            if (userInfo.id > 0L) {
                showMemberInfo(userInfo)
            }
        }
    }


    /**
     * Named function objects given to runAction, so a bus event acts only while the view is
     * attached. Each one passes its event's data to one presenter or view method.
     */
    private inner class ShowDataLambda(private val presenter: SingleChatPresenter,private val event: RebroadcastState) : () -> Unit {
        override fun invoke() {
            presenter.view?.showUnionTaskState(event.rebroadcastState)
        }
    }

    private inner class ShowLambda(private val presenter: SingleChatPresenter,private val event: ItemEvent) : () -> Unit {
        override fun invoke() {
            presenter.view?.showMsgItem(event.item)
        }
    }


    /**
     * A QuestionItem sends its text with its question id, which sendText stores in the meta's
     * duration field.
     */
    private inner class UpdateStatusLambda(private val presenter: SingleChatPresenter,private val event: QuestionItem) : () -> Unit {
        override fun invoke() {
            presenter.sendText(event.text, event.questionId)
        }
    }


    /**
     * A MsgUser adds a praise to a loaded message; addPraise ignores a user who has already
     * praised it.
     */
    private inner class UpdateInfoLambda(private val presenter: SingleChatPresenter,private val event: MsgUser) : () -> Unit {
        override fun invoke() {
            presenter.addPraise(event.msgId, event.user)
        }
    }


    /**
     * A profile update for the chat partner refreshes the title, profile and subtitle.
     */
    private inner class RoomRefreshLambda(private val presenter: SingleChatPresenter,private val event: UserInfoHolder) : () -> Unit {
        override fun invoke() {
           presenter.showMemberInfo(event.item)
        }
    }


    /**
     * 消息同步监听
     */
    class MsgSyncListener(
        chatId: String, private val presenter: SingleChatPresenter) : TalkMessageHandler(chatId) {
        /**
         * Callbacks are posted to the main handler, so presenter and view updates run on the main
         * thread whatever thread delivers them; one that runs after the chat has closed does nothing.
         */
        override fun handleMessages(msgList: List<ChatMsgItem>, clear: Boolean) {
            AppContext.instance.mainHandler.post { if (presenter.hasView()) onMsgListUpdate(presenter, msgList, clear) }
        }

        override fun clearMessages() {
            AppContext.instance.mainHandler.post { if (presenter.hasView()) onMsgSync(presenter) }
        }

        private fun onMsgListUpdate(presenter: SingleChatPresenter, msgList: List<ChatMsgItem>, clear: Boolean) {
            presenter.handleMessagePushList(msgList, clear)
        }

        /**
         * A clear from the sync side marks the model for sync, then reloads from the newest
         * message. The reload clears the list (isClearList true) and counts as a first load, so it
         * can use the preload cache or local history.
         */
        private fun onMsgSync(presenter: SingleChatPresenter) {
            ChatLoadTimer.startScene("消息同步刷新(onMsgSync)")
            presenter.mMvpModel.markNeedSync()
            presenter.loadHistoryChatMsgList(Long.MAX_VALUE, true, true)
        }
    }


    private fun onChatRoomLoaded() {
        if (isViewAttached()) {
            getView()?.updateMsgList()
        }
    }

    private fun onChatRoomUpdated() {
        if (isViewAttached()) {
            getView()?.updateMsgList()
        }
    }

    private fun deliverUiResult(uiResult: SingleChatModel.MsgListUiResult) {
        getModel().persistMsgListResult(uiResult)
    }

    // The message counts as sent only when the server returned a positive id.
    private fun onSendTaskCallback(
        msgInfo: ChatMsgItem,
        response: SendResponse?,
        error: Throwable?
    ) {
        DebugLog.debug("createSendTask callback...")
        // The message starts as failed (-1) and becomes sent (0) only with a positive timestamp,
        // which also becomes its id. For example, a reply with timestamp 0 and no error still
        // leaves -1.
        msgInfo.msgStatus = -1
        if (error == null && response != null && response.timestamp > 0L) {
            msgInfo.id = response.timestamp
            msgInfo.msgStatus = 0
            // A successful send restarts the read timer.
            readTimer?.restart()
        }
        if (isViewAttached()) {
            getView()?.updateMsgList()
        }
    }


    // Shows the member info, then starts loading messages unless they are already loaded without an anchor.
    private fun onProfileLoaded(profile: UserProfile) {
        showMemberInfo(profile)
        // A direct chat shows no room data.
        getChatView()?.showRoomData(null)
        // When rows are already shown and there is no anchor, such as a local or preloaded page,
        // nothing reloads. With an anchor the load runs again so the list can be positioned on it.
        if (messages.isNotEmpty() && anchorMsgId == 0L) {
            return
        }
        ChatLoadTimer.enterStage("启动消息加载")
        val msgId = anchorMsgId
        if (msgId != 0L) {
            loadHistoryMessages(Long.MAX_VALUE, msgId)
        } else {
            loadHistoryChatMsgList(Long.MAX_VALUE, false, true)
        }
    }

    /**
     * Finds the last message of msgList by scanning messages from the end. It scrolls to that row
     * and, half a second later, to the anchor when the anchor is loaded, so the anchor wins.
     */
    fun scrollToMsg(msgList: List<ChatMsgItem>) {

        if (EmptyUtils.isEmpty(msgList)) {
            return
        }
        val index = messages
            .listIterator(messages.size)
            .run {
                var targetIndex = -1
                while (hasPrevious()) {
                    // previousIndex is read before previous(), so it is the index of the element
                    // that previous() returns.
                    val index = previousIndex()
                    val message = previous()
                    if (message.id == msgList.last().id) {
                        targetIndex = index
                        break
                    }
                }
                targetIndex
            }
        if (index > -1) {
            getChatView()?.updateMsgList(index)
            AppContext.getMainHandler().postDelayed({
                scrollToAnchor()
            }, 500)
        }
    }


    fun grabRedPacket(item: ChatMsgItem, consumer: (String?) -> Unit) {
        val observableCall = mMvpModel.grabRedPacket(item)
            .compose(createFlow())
        observableCall.subscribe { t, throwable ->
            if (t == null || throwable != null) {
                // A failure is expected to be an HttpException. Any other error, or a body that
                // cannot be read, throws inside this block and lands in the catch, which hands
                // consumer a generic failure response with code -1.
                try {
                    val errResponseBodyStr =
                        (throwable as HttpException).response()?.errorBody()?.string()
                    val response =
                        GsonUtils.parseObject(errResponseBodyStr, BaseResponse::class.java)

                    // The server's "already grabbed" answer counts as opened locally: the packet
                    // is marked opened, yet consumer still receives the error body.
                    if(response?.message?.contains("你已经抢过该红包了", ignoreCase = true) == true){
                        markPacketGrabbed(item)
                    }
                    consumer(errResponseBodyStr)
                } catch (e: Exception) {
                    ErrorToast.showErrorToast(resolveString(R.string.h_tip_net_error))
                    consumer(
                        GsonUtils.toJson(BaseResponse<Any?>(-1, "领取红包失败", null))

                    )
                }
            } else {
                // On success the packet is marked opened, consumer gets null, and the packet list
                // opens.
                markPacketGrabbed(item)
                consumer(null)
                openVipPacketList(item)

            }
        }
    }

    /**
     * Loads the common expressions and shows them at position. t is passed even when the request
     * failed, in which case it is null.
     */
    fun loadRoomItem(position: Int) {
        val observableCall = mMvpModel.requestCommonExpressList()
            .compose(createFlow())
        observableCall.subscribe { t, throwable ->
            getChatView()?.showWrapItem(t, position)
        }
    }


    fun loadRoomState() {
        val view= getView() ?: return
        // checkPermission receives the view; the result and the error are both ignored.
        val observableCall = mMvpModel.checkPermission(view)
            .compose(createFlow())
        observableCall.subscribe { _, _ -> }
    }

    fun openSettings() {
        val intent = Intent()
        intent.putExtra("key_talk_id", mMvpModel.conversationItem.getTalkId())

        // Rooms and direct chats open different settings screens, and only rooms pass the top and
        // ignore flags.
        if (mMvpModel.conversationItem.getIs_room()) {
            intent.putExtra("key_top", mMvpModel.conversationItem.is_to_top)
            intent.putExtra("key_ignored", mMvpModel.conversationItem.is_ignored)
            ChatNavigator.getInstance().startActivityByNameThrottled(getActivity(),
                "com.fennoza.chat.RoomSettingActivity", intent)
        } else {
            ChatNavigator.getInstance().startActivityByNameThrottled(getActivity(),
                "com.fennoza.chat.MateSettingActivity", intent)
        }
    }

    fun getTalkId(): String? = mMvpModel.conversationItem.getTalkId()

    fun shareToPlatform(e: WorkChild) {
        // Fetches a platform token for the item while a tip dialog shows. If the fetch fails, the
        // login token is used instead, so the page still opens with a token.
        getView()?.let { TipDialogHelper.show(it) }
        val observableCall = ServiceLocator.getLoginService().fetchText(e.platform?:"")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observableCall.subscribe { t, throwable ->
            getView()?.let { TipDialogHelper.dismiss(it) }
            if(t==null|| throwable!=null){
                openWebPage(e.name, e.url, LoginMgr.loginInfo().token, e)
            }else {
                openWebPage(e.name, e.url, t, e)
            }
        }
    }

    /**
     * Pages backward from the oldest loaded id, since messages is kept in ascending id order, or
     * from the newest when the list is empty. It neither clears the list nor counts as a first
     * load.
     */
    fun loadOlderMessages() {
        loadHistoryChatMsgList(
            if (messages.size > 0) messages.first().id
            else Long.MAX_VALUE, false, false
        )
    }


    fun openRoute(path: String) {
        // Broadcast routes need owner rights. The path is matched as a substring, so any path
        // containing that fragment is gated.
        if (path.contains("/group-broadcas") && !canRoomBroadcast()) {
            return
        }
        if (path.contains(GroupRoutes.groupQuantization)) {
            // 群量化: the room's quantify page where the app's config says there is one, else the empty page.
            ServiceLocator.getMessageService().fetchFileInfo(AppUrls.quantifyConfigUrl).enqueue(QuantifyUrlCallback { hasPage ->
                getAttachedActivity()?.runOnUiThread {
                    if (hasPage) openRoomWebView()
                    else ChatNavigator.instance.startActivityByNameThrottled(findActivity(), "com.fennoza.chat.QuantifyEmptyActivity")
                }
            })
            return
        }
        // Every other route gets the room id and room flag parsed from the talk id, the room level
        // (0 without a room), a fixed key_select_level of 8, and isRoomManager meaning owner or
        // admin.
        getAttachedActivity()?.let { activity ->
            val (roomId, isRoom) = MessageUtils
                .parseTalkId(mMvpModel.conversationItem.talkId)
            RouteLauncher.launch(activity, path,
                "key_room_id" to roomId,
                "key_is_room" to isRoom,
                "key_select_level" to 8,
                "key_level" to (mMvpModel.chatRoom?.level ?: 0),
                "isRoomManager" to canSendRoomMessage(),
                "key_talk_id" to mMvpModel.conversationItem.talkId,
            )
        }
    }

    fun loadConfig(){
        // Turns auto reply off; consumeAiHosting calls it after hosting is switched on, and the
        // result is ignored.
        val disposable = ServiceLocator.getMessageService()
            .updateAutoReply(AutoReplySwitchRequest(false))
            .compose(createFlow())
        disposable.subscribe { _, _ -> }
    }

    fun resendMessage(position: Int) {
        // Does nothing without a network connection.
        if (!NetworkStatusUtils.isNetworkConnected()){
            ErrorToast.showErrorToast(resolveString(R.string.h_tip_net_error))
            return
        }else{
            val item=messages.getOrNull(position)?:return
            // The row is marked -2, taken out and inserted again with the current server time, so
            // it moves to the newest position.
            item.msgStatus = -2
            messages.remove(item)
            item.created_at = MarsServiceProxy.getServerTime()
            getChatView()?.insertMsgList(item)

            // Types 1 and 18 go straight to the socket. Types 2 to 6 go through sendChatItem,
            // which uploads media first. Any other type is only moved.
            when (item.type) {
                1, 18->{
                    sendDirect(item)
                }
                in 2 until 7->{
                    sendChatItem(item)
                }
                else -> {
                }
            }

        }
    }

    fun openCollection() {
        val intent = Intent()
        intent.putExtra("key_talk_id", mMvpModel.conversationItem.talkId)
        ChatNavigator.getInstance().startActivityByNameThrottled(
            getActivity(),
            "com.fennoza.chat.CollectMsgActivity",
            intent
        )
    }
    fun loadConversation(){
        // Only refreshes the union task state; an error is dropped without a message.
        mMvpModel.loadConversationItem(mMvpModel.conversationItem.talkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(){a,e1->
                    if (a != null && e1== null){
                        //数据正常
                        getChatView()?.showUnionTaskState(a.union_task_state)
                    }
                }
    }

    fun loadHistoryMessages(maxMsgId: Long, positionMsgId: Long) {
        DebugLog.debug("SingleChatPresenter :positionHistoryChatMsgList maxMsgId:$maxMsgId")
        mMvpModel.positionHistoryChatMsgList(maxMsgId, positionMsgId, isMultiSelect)
            .compose(createFlow())
            .subscribe { t, e ->
                if (t != null && e == null) {
                    // A read receipt goes out only when the first non-empty page arrives in an
                    // empty list.
                    if (messages.isEmpty() && t.isNotEmpty()) {
                        mMvpModel.sendMessageReadTask()
                    }
                    // Older pages are prepended, keeping messages ordered oldest first; a page that a
                    // reload (a sync while the chat opens) has listed meanwhile is not listed twice.
                    messages.removeAll(MessageListContainsFilter(t))
                    // The page is prepended and the list sorted by id. For example, a page [5, 6,
                    // 7] over a list [7, 8] drops the old 7 and gives [5, 6, 7, 8].
                    messages.addAll(0, t)
                    messages.sortBy { it.id }
                    ChatLoadTimer.enterStage("提交列表渲染(updateMsgList)")
                    getChatView()?.updateMsgList()
                    ChatLoadTimer.endStage("提交列表渲染(updateMsgList)")
                    DebugLog.debug("loadHistoryChatMsgList success")
                } else {
                    DebugLog.debug("loadHistoryChatMsgList fail:" + e?.message)
                    ErrorToast.showErrorToast("定位消息失败，请检查网络后重试")
                }
                // Refreshing stops after both success and failure.
                getChatView()?.setRefreshing(false)
            }
    }

    fun sendChatItem(chatMsgItem: ChatMsgItem){
        canSendEmpty = true
        // Blank content goes to the socket as it is. Otherwise sendMsg uploads mediaPath, or
        // content when there is no path, and sends after the upload.
        if (EmptyUtils.isBlank(chatMsgItem.content)

        ) {
            MarsServiceProxy.send(createSendTask(chatMsgItem))
        } else {
            sendMsg(chatMsgItem)
        }
    }

    fun refreshRoomItem() {
        loadRoomItem(0)
    }

    fun openCurrentMsg() {
        // checkClickType acts on the selected row's content; this does nothing when currentIndex
        // is outside the list.
        if (messages.getOrNull(currentIndex) == null) {
            return
        }
        mMvpModel.checkClickType(messages[currentIndex].content)
    }

    fun sendDirect(chatMsgItem: ChatMsgItem) {
        canSendEmpty = true
        MarsServiceProxy.send(createSendTask(chatMsgItem))
    }


    fun deleteSelected() {
        // Works only in multi-select. It collects the selected rows for the view to confirm; the
        // delete itself runs in deleteSelectedMessages.
        if (!isMultiSelect) return
        val filter = ArrayList<ChatMsgItem>()
        for (item in messages) {
            if (item.isSelect) {
                filter.add(item)
            }
        }
        if (!EmptyUtils.isEmpty(filter)) {
            getChatView()?.showSelectList(filter)
        } else {
            ErrorToast.showErrorToast("请先选择要删除的消息")
        }
    }


    fun handleTechSupportEvent(event: AiSupportEvent) {
        // 获取当前会话的目标 ID
        val mMessageUtils = MessageUtils
        // parseTalkId gives the target id and whether the talk is a room.
        val (targetId, isRoom) = mMessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)

        // 校验消息是否属于当前会话
        val eventTargetId = if (isRoom) event.userId else event.peerId
        // For a room the event's userId must equal the room id, and for a direct chat its peerId
        // must equal the other user's id, compared as strings. Only event type 1 continues.
        if (eventTargetId != targetId.toString()) {
            return
        }
        // 校验类型
        if (event.type != 1) {
            return
        }
        XlogManager.verbose("consultTechSupport", "${event.reply}")
        val mReplyCache = ReplyCache
        // The cached reply is removed as it is read, so it is filled into the input once. With no
        // cached reply nothing happens.
        val cachedReply = mReplyCache.removeReply(mMvpModel.conversationItem.talkId) ?: return

        // A message key that is not a number gives no quoted message, and the reply is filled
        // without a quote.
        val repliedMessage = cachedReply.getMessageIdForKey().toLongOrNull()
            ?.let { mMessageUtils.findMessage(mMvpModel.conversationItem.talkId, it) }

        sendReply(cachedReply.getReplyText(), isRoom, repliedMessage)
    }

    fun processCurrentItem() {
        val item = messages.getOrNull(currentIndex) ?: return
        // Adds the selected row to the wait-dispose list; nothing happens when currentIndex is
        // outside the list.
        mMvpModel.addWaitDisposeMessage(item)
    }

    fun loadRecallContent(talkId: String, id: Long) {
        // Looks up message id in this talk and puts its recall_content into the input when that is
        // not empty; errors are ignored.
        mMvpModel.restoreRecallMsgText(messages, talkId, id)
            .compose(bindLifecycle())
            .subscribe { item, _ ->
                if (item != null && !EmptyUtils.isEmpty(item.recall_content)) {
                    view?.showRecallContent(item.recall_content)
                }
            }
    }

    fun openRoomFiles() {
        val intent = Intent()
        val talkId: String = mMvpModel.conversationItem.talkId
        // The files screen gets the room id parsed from the talk id.
        intent.putExtra("key_room_id", MessageUtils.parseTalkId(talkId).first)
        ChatNavigator.instance.startActivityByNameThrottled(getContext(), "com.fennoza.chat.RoomFileListActivity", intent)
    }

    /**
     * 转发当前选中的消息
     */
    fun openTransmitList() {
        // Sends the selected row to consultTechSupport; nothing happens when currentIndex is
        // outside the list.
        val item = messages.getOrNull(currentIndex) ?: return
        consultTechSupport(listOf(item))
    }

    fun handleMessagePushList(msgList: List<ChatMsgItem>, clear: Boolean) {
        DebugLog.d("SingleChatPresenter handleMessagePushList ===>" + msgList.size)
        // Ignored once the view has detached.
        if (!hasView()) return

        val talkId = mMvpModel.conversationItem.talkId
        // With clear set, the list is emptied first, so the push replaces it.
        if (clear) {
            messages.clear()
        }
        canSendEmpty = true

        for (mChatMsgItem in msgList.filter { it.talkId == talkId }) {
            val lastMessage = messages.lastOrNull()
            // In an AI chat, a push whose msgId equals that of the last row marked @all is a
            // repeat and is skipped.
            val lastIsTrusteeshipAtAll = aiReplying && lastMessage?.msgMeta?.is_at_all == true

            if (lastIsTrusteeshipAtAll && lastMessage?.msgId == mChatMsgItem.msgId) {
                // 最后一条 @所有人 消息即为本条消息时跳过
                continue
            }

            val lastMessageMsgItem = messages.lastOrNull()
            // In an AI chat, when the last row is an AI push from a special user and a different
            // message also from a special user arrives, the new one waits in pendingMessages until
            // flushPendingMessages.
            if (aiReplying && lastMessageMsgItem != null && lastMessageMsgItem.isAiPushMsg && lastMessageMsgItem.msgId != mChatMsgItem.msgId) {
                // 两条连续的特殊用户消息：新消息先暂存
                if (ChatRules.isSpecialUser(lastMessageMsgItem.from_id)
                    && ChatRules.isSpecialUser(mChatMsgItem.from_id)
                ) {
                    pendingMessages.add(mChatMsgItem)
                    continue
                }
            }

            mMvpModel.autoDownloadAudio(mChatMsgItem)
            mChatMsgItem.multiSelect = isMultiSelect
            mMvpModel.updateTargetReadMsgId(mChatMsgItem)
            // Any equal copy already in messages is removed before the view inserts the item. The
            // repeat flags are then checked against the new last row.
            messages.remove(mChatMsgItem)
            view?.insertMsgList(mChatMsgItem, true)
            updateRepeatFlags()
        }

        // Afterwards the read receipt and the target read id follow the last row, even when
        // nothing new was inserted.
        messages.lastOrNull()?.let {
            mMvpModel.sendMessageReadTask(it.id)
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
        // Reads messages[currentIndex] directly, so currentIndex must point at a row.
        // key_select_level is 2 here, with the message id.
        intent.putExtra("key_message_id", messages[currentIndex].id)
        ChatNavigator.instance.startActivityByNameThrottled(getContext(), "com.fennoza.contact.SelectNearListActivity", intent)
    }

    fun openGroupPk() {
        openRoute("/group-pk")
    }

    /**
     * 转发多选中的消息
     */
    fun forwardSelected() {
        // Only selected rows with status 0, meaning sent, count. The screen closes before they go
        // to consultTechSupport.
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
            // The new type is copied onto the first row with the same id, and its display text is
            // rebuilt. The list refreshes even when no row matched.
            if (item.id == changed.id) {
                item.type = event.chatMsgItem.type
                item.showContent = MessageTextFormatter.format(item)
                break
            }
        }
        view?.updateMsgList()
    }

    fun refreshLastAtAllMessage() {
        val last = messages.lastOrNull() ?: return
        // AI chats only. When the last row is not marked @all, it is fetched again and replaced by
        // the server copy if that copy is marked @all.
        if (aiReplying) {
            if (last.msgMeta?.is_at_all != true) {
                mMvpModel.fetchMessage(last)
                    .compose(bindLifecycle())
                    .subscribe { item, error ->
                        if (item != null && error == null) {
                            if (item.msgMeta?.is_at_all == true) {
                                messages.remove(last)
                                view?.insertMsgList(item, true)
                            }
                        }
                    }
            }
        }
    }

    fun refreshConsultStatus() {
        val talkId: String = mMvpModel.conversationItem.talkId
        // Fills the same cached reply as handleTechSupportEvent but without the event checks.
        // initAdapterAndEvents calls it, so a reply already cached for this talk reaches the input
        // when the chat opens.
        val cachedReply = ReplyCache.removeReply(talkId) ?: return
        val mMessageUtils = MessageUtils
        val isRoom = mMessageUtils.parseTalkId(talkId).second
        XlogManager.verbose("consultTechSupport", "${cachedReply.getReplyText()}")
        val repliedMessage = cachedReply.getMessageIdForKey().toLongOrNull()
            ?.let { mMessageUtils.findMessage(talkId, it) }
        sendReply(cachedReply.getReplyText(), isRoom, repliedMessage)
    }

    fun openGroupManager() {
        openRoute("/group-manager")
    }

    /**
     * 取出预加载的历史消息并填充到消息列表
     */
    fun consumePreloadedHistory(talkId: String): ChatHistoryPreloader.PreloadResult? {
        // Anchored openings skip the cache and load around the anchor instead.
        if (anchorMsgId != 0L) {
            return null
        }
        val preloaded = ChatHistoryPreloader.take(talkId) ?: return null
        // A cache entry without a conversation counts as a miss, and the model state is left
        // untouched.
        if (preloaded.conversation == null) {
            return null
        }
        mMvpModel.applyPreloadResult(preloaded)
        val uiResult: SingleChatModel.MsgListUiResult
        // An unprepared list is prepared here; a prepared one only gets the multi-select flag set
        // on its rows.
        if (!preloaded.uiPrepared) {
            uiResult = mMvpModel.prepareMsgListForUi(preloaded.messageList, isMultiSelect)
        } else {
            if (isMultiSelect) {
                for (item in preloaded.messageList) {
                    item.multiSelect = true
                }
            }
            uiResult = SingleChatModel.MsgListUiResult(preloaded.messageList, preloaded.removeList)
        }
        // Fills only an empty list. isLoading then tells loadHistoryChatMsgList to run
        // reloadMsgList on this data. Persisting runs on IO, and its outcome is ignored.
        if (uiResult.msgList.isNotEmpty() && messages.isEmpty()) {
            messages.addAll(uiResult.msgList)
            isLoading = true
            ChatLoadTimer.markPunch("${uiResult.msgList.size} uiPrepared=${preloaded.uiPrepared}")
            Single.fromCallable { mMvpModel.persistMsgListResult(uiResult) }
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
        return preloaded
    }

    fun onVisibleRangeChanged(first: Int, last: Int) {
        // Both ends must lie inside messages, or nothing happens; for example, a range of 3 to 7
        // with 6 rows is skipped. Each visible row, from last to first, is logged and then gets
        // audio auto-download and the @me read check.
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
                mMvpModel.autoDownloadAudio(item)
                mMvpModel.checkIfSendAtMeReadEvent(item)
            }
        }
    }

    fun runIfCurrentTalk(item: ChatMsgItem?, cb: () -> Unit) {
        // A null item counts as this talk. Nothing runs once the activity is finishing.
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
        // Selected images (type 2) download as image files, and selected videos (type 5) go
        // through saveVideo. A local mediaPath is used before content. The screen closes even when
        // nothing matched.
        val list = messages.filter { it.isSelect && (it.type == 2 || it.type == 5) }
        if (!EmptyUtils.isEmpty(list)) {
            DebugLog.debug("" + list.size)
            for (item in list) {
                DebugLog.debug("" + (item.mediaPath ?: item.content))
                if (item.type == 2) {
                    mMvpModel.downloadImgFile(item.mediaPath ?: item.content, object : DownloadListener {
                        override fun onProgress(status: DownloadStatus) {}
                    })
                    continue
                }
                saveVideo(item.mediaPath ?: item.content)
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

        // aiReplying is decided from the parsed target id, for rooms as well as direct chats.
        aiReplying = ChatRules.isSpecialUser(mTargetId)

        // 阶段标记: Adapter初始化 + 事件注册
        ChatLoadTimer.enterStage("initAdapter+registerEvent")
        // The view receives the messages list object itself, together with the conversation and
        // the AI flag.
        view?.insertMsgs(messages, mMvpModel.conversationItem, aiReplying)

        registerEventHandlers()
        ChatLoadTimer.endStage("initAdapter+registerEvent")

        // A room loads from the anchor or from the newest message, then loads room info and
        // connection state. A direct chat shows any cached profile and loads history unless
        // anchored; with an anchor, retryLoadMessage leads to loadMember and onProfileLoaded,
        // which starts the anchored load.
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
                loadHistoryChatMsgList(Long.MAX_VALUE, false, true)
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
        // Same insertion steps as handleMessagePushList but without the AI checks. Messages of
        // another talk are dropped when the pending list is cleared.
        canSendEmpty = true
        val talkId = mMvpModel.conversationItem.talkId
        for (mChatMsgItem in pendingMessages.filter { it.talkId == talkId }) {
            mMvpModel.autoDownloadAudio(mChatMsgItem)
            mChatMsgItem.multiSelect = isMultiSelect
            mMvpModel.updateTargetReadMsgId(mChatMsgItem)
            messages.remove(mChatMsgItem)
            view?.insertMsgList(mChatMsgItem, true)
            updateRepeatFlags()
        }
        messages.lastOrNull()?.let {
            mMvpModel.sendMessageReadTask(it.id)
            mMvpModel.updateTargetReadMsgId(it)
        }
        pendingMessages.clear()
    }

    fun openLocationWaitSend() {
        val talkId: String = mMvpModel.conversationItem.talkId
        val targetId = MessageUtils.parseTalkId(talkId).first
        val intent = Intent()
        intent.putExtra("key_talk_id", targetId)
        ChatNavigator.instance.startActivityByNameThrottled(getContext(), "com.fennoza.work.LocationWaitSendActivity", intent)
    }

    fun copy(item: ChatMsgItem?) {
        // A null item or null content does nothing.
        if (item != null) {
            val content = item.content
            if (content != null) {
                KeyboardUtils2.copy(content)
                view?.toastMsg("")
            }
        }
    }

    fun initVoiceInput(activity: FragmentActivity, tvVoiceInput: EditText) {
        val controller = VoiceInputController(activity, tvVoiceInput)
        voiceInput = controller
        controller.resultListener = object : VoiceInputController.VoiceResultListener {
            override fun onRecordFinished(path: String?, duration: Long) {
                // A finished recording is sent as type 4 only while the view is attached and a
                // path exists.
                if (hasView() && path != null) {
                    val meta = MsgMeta()
                    meta.duration = minOf(duration, MAX_VOICE_DURATION_MS)
                    sendLocalMedia(path, meta, 4)
                }
            }
        }
    }

    fun handleEventPushReadLater(event: ReadLaterEvent) {
        val item = messages.firstOrNull { it.id == event.msgId }
        // Only changes made by another user apply. Status 1 marks the message as waiting, and any
        // other status clears that mark.
        if (item != null && event.operatorId != LoginManager.userId) {
            item.isWaitDispose = event.status == 1
            DebugLog.d(
                "handleEventPushReadLater \u5f85\u5904\u7406.........chatPresenter :isWaitDispose = "
                        + item.isWaitDispose
            )
            view?.updateMsgList()
        }
    }

    @SuppressLint("CheckResult")
    fun consumeAiHosting(enable: Boolean, startAt: String, endAt: String) {
        getView()?.showLoading()
        ServiceLocator.authService.trusteeship(TrusteeshipUpdateRequest(enable, startAt, endAt))
            .compose(createFlow())
            .subscribe { result, throwable ->
                getView()?.hideLoading()
                if (result != null && throwable == null) {
                    // The stored settings keep the allowed value already known, and take the
                    // result's own value when none was known yet.
                    groupInfo = result.copy(
                        allowed = groupInfo?.allowed ?: result.allowed
                    )
                    getView()?.showBean(groupInfo!!)
                    getView()?.toastMsg(if (enable) "AI托管已开启" else "AI托管已关闭")
                    // Switching hosting on also turns auto reply off, and the settings are
                    // reloaded in both cases.
                    if (enable) loadConfig()
                    loadAiTrusteeship()
                } else {
                    getView()?.toastMsg(throwable?.message ?: "保存失败")
                }
            }
    }

    @SuppressLint("CheckResult")
    fun consumeRedPacket(msg: ChatMsgItem) {
        // Needs an ali_user_id above 0; otherwise the view is dismissed.
        if (LoginManager.instance.loginInfo.ali_user_id > 0) {
            // Packets already opened, and the user's own direct-chat packets, go to the list. A
            // room packet that names users without the current one also goes to the list. A packet
            // naming nobody gives false from any, so it is fetched instead.
            if (msg.isPlay || (!msg.is_room && LoginManager.instance.isSelf(msg.from_id))) {
                openVipPacketList(msg)
            } else {
                // A room red packet that names other users but not the current one
                if (MessageUtils.instance.isEquallyRoomRedPack(msg) && (msg.msgMeta?.at_user_ids?.any {
                        it.id == LoginManager.instance.userId
                    } == false)
                ) {
                    openVipPacketList(msg)
                } else {
                    // Otherwise the message is fetched again. Its content and meta are replaced
                    // and its parsed meta rebuilt, then it is stored.
                    TipDialogHelper.show(getContext())
                    getModel().fetchMessage(msg).compose(createFlow()).subscribe { result, throwable ->
                        TipDialogHelper.dismiss(getContext())
                        if (result == null || throwable != null) {
                            ErrorToast.showErrorToast("领取红包失败")
                            return@subscribe
                        }
                        msg.content = result.content
                        msg.msgMeta = null
                        msg.meta = result.meta
                        MarsServiceProxy.getInstance().getMessageHelper().fillMsgItem(msg)
                        MarsServiceProxy.getInstance().messageStore.update(msg)
                        // The list opens only when the current user is named with a time above 0;
                        // otherwise the row only refreshes and is saved.
                        if (msg.msgMeta?.at_user_ids?.any { it.id == LoginManager.instance.userId && it.time > 0 } == true
                        ) {
                            mMvpModel.checkIfSendAtMeReadEvent(msg)
                            openVipPacketList(msg)
                        } else {
                            getView()?.showMsgItem(msg)
                            ChatRepository.updateMsg(msg)
                        }
                    }
                }
            }
        } else {
            getView()?.dismiss()
        }
    }


    fun showCelebration() {
        if (messages.getOrNull(currentIndex) == null) return
        // Type 29 copies a sentence built from the entity and the amount, with the amount falling
        // back to 0. Any other type copies content.
        if (messages[currentIndex].type == 29) {
            KeyboardUtils2.copy(
                "恭喜${messages[currentIndex].msgCelebration?.entity_really}总业绩突破【${
                    messages[currentIndex].msgCelebration?.amount ?: "0"
                }元】"
            )
        } else {
            KeyboardUtils2.copy(messages[currentIndex].content)
        }
    }


    fun reloadHistory(): Boolean {
        // AI chats only: removes every waiting placeholder and appends one new one. The return
        // value tells whether this ran.
        if (!aiReplying) return false
        // Keep a single AI waiting placeholder at the end of the list
        messages.removeAll { it.isAiWaitingMsg }
        val aiMsg = getModel().createAiWaitingMsg(getModel().conversationItem)
        messages.add(aiMsg)
        return true
    }


    fun registerEventHandlers() {
        val bus = RxBus
        // Each handler subscribes to one event type on the shared RxBus subject. A TypedItem of
        // type 0 for this talk means the conversation was deleted: conversationDeleted stops
        // resendLastMsg from syncing it, and the activity finishes.
        bus.getSubject()
            .ofType(TypedItem::class.java)
            .compose(this.createFlow())
            .subscribe { event ->
                if (mMvpModel.conversationItem.talkId
                    == event.item.talkId && 0 == event.type
                ) {
                    conversationDeleted = true
                    getActivity()?.finish()
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(UserInfoHolder::class.java)
            .compose(this.createFlow())
            .subscribe { event ->
                val checkGroup =
                    MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
                // Only a direct chat whose partner is that user refreshes the shown profile.
                if (!checkGroup.second && event.item.id == checkGroup.first) {
                    runAction(action = RoomRefreshLambda(this, event))
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(ChatMsgItemEvent::class.java)
            .compose(this.createFlow())
            .subscribe { event -> handleMessageTypeChanged(event) }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(OpRecord::class.java)
            .compose(this.createFlow())
            .subscribe { event ->
                if (mMvpModel.chatRoom == null) return@subscribe
                // opType 1 replaces the stored room. The title count uses the member list size
                // when the list is not empty and the room size otherwise; for example, no members
                // and size 12 gives name(12).
                if (mMvpModel.chatRoom?.id == event.item.id) {
                    if (event.opType == 1) {
                        mMvpModel.chatRoom = event.item
                        getView()?.showRoomItem(event.item)
                        ChatRepository.saveRoomItem(event.item)
                        val memberCount =
                            if (mMvpModel.chatRoom?.memberList?.isNotEmpty() == true) mMvpModel.chatRoom?.memberList?.size
                                ?: 0 else 0
                        val curMemberCount =
                            if (memberCount > 0) memberCount else mMvpModel.chatRoom?.size ?: 0
                        getView()?.showTitle("${mMvpModel.chatRoom?.nickname}($curMemberCount)", event.item.deleted_at > 0L)
                        getView()?.showOpRoom(event.item)
                    }
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(ItemPair::class.java)
            .compose(this.createFlow())
            .subscribe { event ->
                if (mMvpModel.conversationItem.talkId == event.item?.talkId) {
                    // event.item cannot be null here, because its talk id matched. Its target read
                    // id replaces the conversation's.
                    mMvpModel.conversationItem.target_read_msg_id =
                        (event.item ?: mMvpModel.conversationItem).target_read_msg_id
                    getView()?.updateMsgList()
                }
                // A message carried by the event updates the meta, the parsed meta and the display
                // text of the loaded row with the same id.
                if (null != event.msgItem) {
                    messages.find { it.id == event.msgItem?.id }?.let {
                        it.meta = event.msgItem?.meta
                        it.msgMeta = event.msgItem?.msgMeta
                        it.showContent = MessageTextFormatter.format(it)
                        getView()?.updateMsgList()
                    }
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(GitDataEvent::class.java)
            .compose(this.createFlow())
            .subscribe { event ->
                if (event.gitData.id.toInt() == -1) {
                    // A GIF with id -1 opens the full GIF screen. Any other GIF is sent only by a
                    // resumed chat, so a chat that is not in front does not send it as well.
                    ChatNavigator.getInstance().startActivityByNameThrottled(getView(), "com.fennoza.chat.GifAllActivity")
                } else if (isResumed()) {
                    DebugLog.debug("sendGitMsg: ${this.hashCode()}")
                    sendLocalMessage(event.gitData)
                }
            }
            .bindDisposable(this)
        // Caches the messages off the main thread, then refreshes the list on the main thread.
        bus.getSubject()
            .ofType(UserInfoHolder::class.java)
            .subscribeOn(Schedulers.io())
            .subscribe {
                mMvpModel.convertShowMsgList(messages)
                AppContext.mainHandler.post {
                    getView()?.updateMsgList()
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(FinishState::class.java)
            .compose(this.createFlow())
            .subscribe { event ->
                if (event.finish) {
                    // The room's push flag is cleared before the screen leaves.
                    mMvpModel.chatRoom?.id?.let {
                        MsgPushHandler.talkFlags.put(it, false)
                    }
                    getView()?.onBackPressed()
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(SizeCounter::class.java)
            .subscribe {
                val checkGroup =
                    MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
                // Rooms only: the room's push flag is cleared, and room info reloads without
                // updating member availability.
                if (checkGroup.second) {
                    MsgPushHandler.talkFlags.put(checkGroup.first, false)
                    loadRoomInfo(checkGroup.first, false)
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(UrlEvent::class.java)
            .compose(this.createFlow())
            .subscribe { event -> runAction(action = SendMessageAction(this, event)) }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(MsgText::class.java)
            .compose(this.createFlow())
            .subscribe { event -> runAction(action = ConversationSaveAction(this, event)) }
            .bindDisposable(this)
        // A text picked elsewhere (收藏 › 引用) goes into the input, as a draft does.
        bus.getSubject()
            .ofType(TextHolder::class.java)
            .compose(this.createFlow())
            .subscribe { event -> event.text?.let { safeView()?.showFullText(it) } }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(ConnectionState::class.java)
            .compose(this.createFlow())
            .subscribe { event -> runAction(action = UnreadCountAction(this, event)) }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(RecallEvent::class.java)
            .compose(this.createFlow())
            .subscribe { event -> runAction(action = ConversationOpenAction(this, event)) }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(AsrEvent::class.java)
            .compose(this.createFlow())
            .subscribe { runAction(action = ChatViewRefreshAction(this)) }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(FontEvent::class.java)
            .compose(this.createFlow())
            .subscribe {
                // The font is stored on the model, and nothing else refreshes here.
                mMvpModel.msgFont = it.font
            }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(RebroadcastState::class.java)
            .compose(this.createFlow())
            .subscribe { event -> runAction(action = ShowDataLambda(this, event)) }
            .bindDisposable(this)
        // An ItemEvent acts only for a row of this talk, or when it carries no item.
        bus.getSubject()
            .ofType(ItemEvent::class.java)
            .compose(this.createFlow())
            .subscribe { event -> runIfCurrentTalk(event.item, ShowLambda(this, event)) }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(QuestionItem::class.java)
            .compose(this.createFlow())
            .subscribe { event ->
                runAction(
                    action = UpdateStatusLambda(
                        this, event
                    )
                )
            }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(MsgUser::class.java)
            .compose(this.createFlow())
            .subscribe { event ->
                runAction(
                    action = UpdateInfoLambda(
                        this,
                        event
                    )
                )
            }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(MsgIdHolder::class.java)
            .compose(this.createFlow())
            .subscribe { event ->
                runAction(action = ConversationRemover(this, event))
            }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(AiSupportEvent::class.java)
            .compose(this.createFlow())
            .subscribe { event -> handleTechSupportEvent(event) }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(TimedItem::class.java)
            .compose(this.createFlow())
            .subscribe { event ->
                if (mMvpModel.chatRoom == null) return@subscribe
                // A matching room reloads its info and also updates member availability.
                if (event.item.id == mMvpModel.chatRoom?.id) {
                    runAction(action = { loadRoomInfo(event.item.id, true) })
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(RoomReadList::class.java)
            .compose(this.createFlow())
            .subscribe { event ->
                if (isReady()) {
                    runAction(action = RoomListUpdateAction(this, event))
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(RoomReadState::class.java)
            .compose(this.createFlow())
            .subscribe { event ->
                if (mMvpModel.chatRoom == null) return@subscribe
                if ((mMvpModel.chatRoom?.id ?: 0L) == event.roomId) {
                    runAction(action = NoticeReadUpdateAction(this, event))
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(LocationEvent::class.java)
            .compose(this.createFlow())
            .subscribe { event ->
                if (isReady()) {
                    runAction(action = LocationUpdateAction(this, event))
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(ActionEvent::class.java)
            .compose(createFlow())
            .subscribe { event ->
                DebugLog.debug("handleEventPushReadLater 待处理.........:chatPresenter")
                // Events with a negative total are ignored.
                if (event.total >= 0) {
                    runAction(action = ChatEntryAction(this, event))
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .ofType(AppNameHolder::class.java)
            .compose(this.createFlow())
            .subscribe { event ->
                if (!event.appName.isNullOrEmpty()) {
                    // Opens the workbench app with that name, loading the app list first when it
                    // is empty.
                    reloadMembers(event.appName)
                }
            }
        bus.getSubject()
            .ofType(UserId::class.java)
            .compose(this.createFlow())
            .subscribe { event ->
                val intent = Intent()
                // Opens the profile of the user named in the event.
                intent.putExtra("key_user_id", event.userId)
                ChatNavigator.getInstance().startActivityByNameThrottled(getContext(), "com.fennoza.chat.MateInfoActivity", intent)
            }
        bus.getSubject()
            .ofType(TextClickEvent::class.java)
            .compose(this.createFlow())
            .subscribe { event -> runAction(action = ReceiveMessageAction(this, event)) }
        bus.getSubject()
            .ofType(MessageItemEvent::class.java)
            .compose(this.createFlow())
            .subscribe { event ->
                if (isActivityFinished()) return@subscribe
                val msg = event.msgItem
                // Only messages of this talk are inserted, and each one sets hasNewMessage.
                if (msg?.talkId == mMvpModel.conversationItem.talkId) {
                    hasNewMessage = true
                    getView()?.insertMsgList(msg)
                }
            }
    }


    val isAiReplyPending: Boolean
        get() = aiReplying

    /**
     * Both rights come from the model: owner or admin for room messages and apps, and owner only
     * for broadcast.
     */
    fun canSendRoomMessage(): Boolean = mMvpModel.isOwnerOrAdmin()

    fun canRoomBroadcast(): Boolean = mMvpModel.isOwner()

    fun openChatRemind() {
        // Rooms only; the pick comes back as request 4097 in handleActivityResult.
        val (roomId, isRoom) = MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
        if (isRoom) {
            val intent = Intent().apply {
                putExtra("key_room_id", roomId)
            }
            ChatNavigator.instance.startActivityForResultSafeName(findActivity(), "com.fennoza.chat.ChatRemindActivity", 4097, intent)
        }
    }

    @SuppressLint("CheckResult")
    fun shareToCloudStorage(msgItem: ChatMsgItem?) {
        if (msgItem == null) return
        // Every space of type 3 in the list is stored in turn, so the last one is kept. With none,
        // the id extras are null. The share screen opens only when the list loads.
        ServiceLocator.getLoginService().getSpaceList()
            .compose(getScheduler())
            .doOnSuccess({ list ->
                // 记录类型为 3 的个人空间
                list.forEach { disk ->
                    if (disk.type == 3) {
                        personalSpace = disk
                    }
                }
            })
            .subscribe({ list, throwable ->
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
        // Rooms only; the web page URL is built from the room id.
        val (roomId, isRoom) = MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
        if (!isRoom) return
        val intent = Intent().apply {
            inWebView = true
            putExtra("key_url", AppUrls.buildChatroomUrl(roomId))
        }
        ChatNavigator.instance.startActivityByNameThrottled(
            findActivity(), "com.fennoza.chat.ui.webview.WebView2Activity", intent
        )
    }

    fun buildReplyMsg(replyItem: ChatMsgItem?): MsgMeta {
        // The meta is built from the current @ list and @all flag, which are then cleared. Each
        // call therefore takes the pending mentions, so it belongs to exactly one outgoing
        // message.
        val senderName = repository.buildAtUserList()
        val senderId = repository.atAll
        val meta = mMvpModel.createMsgMeta(senderId, senderName, replyItem)
        repository.clearRemind()
        return meta
    }

    fun onWorkItemClick(item: WorkChild) {
        // With neither route nor url, a notice shows. With a url only, the page opens with the
        // login token, or with a platform token when platform is set. Any route goes to
        // handleWorkRoute.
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
        // The token is appended to the page URL together with the room id.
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
        // The whole message is logged as JSON before the task is created.
        return MsgSendTask.create(msgInfo).onResult { sendResponse, throwable ->
            XlogManager.verbose("SingleChatPresenter", "sendResponse: $sendResponse")
            // This early 0 is overwritten by onSendTaskCallback, which sets -1 unless the response
            // carries a positive timestamp.
            if (throwable == null) {
                msgInfo.msgStatus = 0
                messages.find { it.id == msgInfo.id }?.apply {
                    msgStatus = 0
                }
            }
            // The message takes the id the server gave it (or is marked failed).
            onSendTaskCallback(msgInfo, sendResponse, throwable)
        }
    }

    fun openRebroadcast() {
        ChatNavigator.instance.startActivityByNameThrottled(findActivity(), "com.fennoza.chat.RebroadcastActivity")
    }

    fun hasAiWaitingMsg(): Boolean {
        // Only AI chats can hold a waiting placeholder.
        if (!aiReplying) return false
        return messages.any { it.isAiWaitingMsg }
    }

    fun loadRoomStatistics(dimension: String) {
        val (roomId, _) = MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
        // Sends the chosen dimension for this room; the result is ignored.
        mMvpModel.updateDimension(roomId, dimension)
            .compose(getScheduler())
            .subscribe({ _, _ -> })
    }

    fun openRedPacket() {
        // The same ali_user_id check as consumeRedPacket decides between opening the screen and
        // dismissing the view.
        if (LoginMgr.loginInfo().ali_user_id > 0L) {
            val intent = Intent().apply {
                putExtra("key_talk_id", mMvpModel.conversationItem.talkId)
            }
            ChatNavigator.instance.startActivityByNameThrottled(
                findActivity(), "com.fennoza.chat.RedPacketActivity", intent
            )
        } else {
            getAttachedView()?.dismiss()
        }
    }

    fun deleteItem(data: CommonExpress?, position: Int) {
        if (data == null) return
        // After a successful delete, a toast shows and the expressions reload at position.
        mMvpModel.deleteCommonExpress(data.id)
            .compose(getScheduler())
            .subscribe({ bool, throwable ->
                if (bool == null || throwable != null) return@subscribe
                getAttachedView()?.toastMsg("删除成功")
                loadRoomItem(position)
            })
    }

    fun openRoomSign(roomItem: ChatRoomItem) {
        // Opening the notice marks it read and saves the room before the screen starts.
        roomItem.notice?.isIs_read = true
        ChatRepository.saveRoomItem(roomItem)
        val intent = Intent().apply {
            putExtra("key_room_id", roomItem.id)
        }
        ChatNavigator.instance.startActivityByNameThrottled(
            findActivity(), "com.fennoza.chat.RoomSignActivity", intent
        )
    }

    fun resendMessage(item: ChatMsgItem) {
        // Type 1 is sent again as new text. Type 3 rebuilds a media message with the same path and
        // meta. Any other type does nothing.
        when (item.type) {
            1 -> sendTextMsg(item.content)
            3 -> {
                val msgInfo = mMvpModel.createMediaMsgItem(item.content, item.msgMeta, item.type)
                msgInfo.mediaPath = item.mediaPath
                getAttachedView()?.insertMsgList(msgInfo)
                MarsServiceProxy.send(createSendTask(msgInfo))
            }
        }
    }

    fun openRoomVote() {
        val intent = Intent().apply {
            putExtra("key_room_id", mMvpModel.chatRoom?.id)
        }
        ChatNavigator.instance.startActivityByNameThrottled(findActivity(), "com.fennoza.chat.RoomVoteActivity", intent)
    }

    fun deleteSelectedMessage() {
        getView()?.let { v ->
            TipDialogHelper.show(v)
            // The row is removed locally only after the server delete succeeds, and the dialog
            // closes either way.
            messages.getOrNull(currentIndex)?.let { item ->
                mMvpModel.deleteMsg(item)
                    .compose(getScheduler())
                    .subscribe({ result, throwable ->
                        if (result != null && throwable == null) {
                            messages.remove(item)
                            getAttachedView()?.updateMsgList()
                        }
                        TipDialogHelper.dismiss(v)
                    })
            }
        }
    }

    fun checkUnionTaskRunning(toast: Boolean = true): Boolean {
        val state = mMvpModel.conversationItem.union_task_state
        // States 1 and 2 count as a running task, and the toast is optional.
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
        // The limit 314572800 equals 300 × 1024 × 1024 bytes. Images and videos take their own
        // paths. Other files go as type 6 with name, size and extension, plus a duration for
        // audio.
        val fileSize = FileUtils2.getFileLength(url)
        Log.d("LocalMedia:::", "fileSize = $fileSize,")
        DebugLog.debug("dev-------fileSize = $fileSize")
        // 文件大小上限 300MB
        if (fileSize < 314572800) {
            if (FileUtils2.isImageFile(url)) {
                sendImageMsg(url)
            } else if (FileUtils2.isVideoFile(url)) {
                sendVideo(url)
            } else {
                val mediaMeta = MsgMeta().apply {
                    title = FileUtils2.getFileName(url)
                    file_size = fileSize
                    file_type = FileUtils2.getFileExtension(url)
                    DebugLog.debug("dev-------msgMeta = $this")
                    Log.d("LocalMedia:::", "msgMeta = $this,")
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
        // Blocked while a union task runs; the room id, room flag and level 8 go to the picker.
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
        mMvpModel.saveToCloudDisk(chatMsgItem)
            .compose(getScheduler())
            .subscribe({ result, throwable ->
                getAttachedView()?.hideLoading()
                if (result != null && throwable == null) {
                    getAttachedView()?.toastMsg("转存成功")
                } else {
                    getAttachedView()?.toastMsg("转存失败")
                }
            })
    }

    fun openVipPacketList(item: ChatMsgItem) {
        // The packet list is opened for this talk and message.
        val intent = Intent().apply {
            putExtra("key_talk_id", item.talkId)
            putExtra("key_msg_id", item.id)
        }
        ChatNavigator.instance.startActivityByNameThrottled(
            findActivity(), "com.fennoza.chat.VipPacketListActivity", intent
        )
    }

    fun deleteSelectedMessages(selectList: List<ChatMsgItem>) {
        getView()?.let { v ->
            TipDialogHelper.show(v)
            // Rows leave the list only on success. The dialog closes and the screen goes back
            // whether or not the delete worked.
            mMvpModel.deleteMsgList(selectList)
                .compose(getScheduler())
                .subscribe({ result, throwable ->
                    if (result != null && throwable == null) {
                        messages.removeAll(selectList)
                        getAttachedView()?.updateMsgList()
                    }
                    getView()?.let { view -> TipDialogHelper.dismiss(view) }
                    getAttachedView()?.onBackPressed()
                })
        }
    }

    fun handleWorkRoute(item: WorkChild) {
        // Routes are compared with resource strings. The mini program case passes the item's path
        // and origin id, and an unknown route shows a notice.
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
        ChatNavigator.instance.startActivityByNameThrottled(
            findActivity(), "com.fennoza.chat.WordChainActivity", intent
        )
    }

    override fun createModel() = SingleChatModel()


    fun refreshMsgList(showMsgList: MutableList<ChatMsgItem>) {
        getPresenterModel().uiMsgPrepareUnread(showMsgList) { msgTabs ->
            safeView()?.showTopUpList(msgTabs)
        }

    }


    /**
     * 恢复消息到草稿箱
     */
    fun restoreLocalMsgToInput(item: ChatMsgItem) {
        // Only recalled messages (type -1) put their recalled text back into the input.
        if (item.type == -1) {
            safeView()?.showText(item.recall_content)
        }
    }

    /**
     * 刷新消息数已读或者未读统计
     */
    fun updateUnreadCount(item: ChatMsgItem) {
        safeView()?.showMsgItem(item)
    }

    /**
     * 加载 AI 托管信息
     */
    fun loadAiTrusteeship() {
        // A failure is only logged, and groupInfo keeps its previous value.
        ServiceLocator.getAuthService().getTrusteeship().compose(createFlow()).subscribe({ trusteeship, error ->
            if (trusteeship != null && error == null) {
                groupInfo = trusteeship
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
        // The draft is kept on the conversation item only.
        getPresenterModel().conversationItem.msg_draft = draft
    }

    /**
     * 加入到稍后处理
     */
    fun addToLater() {
        // Sends the from id, to id, message id and room flag of the selected row.
        if (currentIndex >= 0 && currentIndex < messages.size) {
            messages[currentIndex].let { NetClient.messageApi().addLaterMessage(it.from_id, it.to_id, it.id, it.is_room) }.compose(createFlow()).subscribe({ result, error ->
                if (result != null && error == null) {
                    safeView()?.toastMsg("已添加到稍后处理")
                }
            })
        }
    }

    fun sendLocalMessage(git : GitData) {
        // A GIF is inserted and sent at once, with no upload step.
        val msg = getPresenterModel().createGifMsgItem(git)
        canSendEmpty = true
        safeView()?.insertMsgList(msg)
        MarsServiceProxy.send(createSendTask(msg))
    }


    fun refreshAiTrusteeship() {
        val conversationId = getPresenterModel().conversationItem.talkId
    }

    fun openDingMsg() {

        val talkIdInfo = getPresenterModel().conversationItem.talkId
        val pair = MessageUtils.instance.parseTalkId(talkIdInfo)
         val conversationId : Long = pair.first
        // A room opens the check screen for the selected row. A direct chat forwards that row's
        // content.
        if (pair.second) {//群聊
           // 跳转群聊消息
            val intent = Intent()
            intent.putExtra("key_talk_id", getPresenterModel().conversationItem.talkId)
            intent.putExtra("key_room_id", conversationId)
            intent.putExtra("key_msg_id", messages.get(currentIndex).id)
            ChatNavigator.getInstance().startActivityByNameThrottled(getContext(), "com.fennoza.message.DingMsgCheckActivity",intent)

        } else {
            if (messages.getOrNull(currentIndex) == null) {
                return
            }
            getPresenterModel().forwardMsgContent(messages[currentIndex])
        }
    }

    /**
     * 跳转到选择身边使用人页面
     */
    fun openSelectNearList2( ) {
        val intent = Intent()
        val talkIdInfo = getPresenterModel().conversationItem.talkId
        val pair = MessageUtils.instance.parseTalkId(talkIdInfo)
        val conversationId : Long = pair.first
        val isRoom = pair.second
        intent.putExtra("key_user_id", conversationId)
        intent.putExtra("key_is_room", isRoom)
        // Level 3 and no message id, unlike openSelectNearList.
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
        // Searches newest first for the reply target. When it is not loaded, an older page is
        // requested, and currentItem stays set until the row is found or an empty page clears it.
        for (i in messages.indices.reversed()) {
            val item = currentItem
            if (item != null && messages[i].id == item.id) {
                position = i
                break
            }
        }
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
        val talkIdInfo = getPresenterModel().conversationItem.talkId
        val pair = MessageUtils.instance.parseTalkId(talkIdInfo)
        val conversationId = pair.first
        val isRoom = pair.second

        val chatType = if (isRoom) "group" else "direct"
        // For a room, the room id is the sender and the current user the peer. For a direct chat,
        // the current user is the sender and the other user the peer.
        val fromId = if (isRoom) conversationId.toString() else LoginManager.instance.getUserId().toString()
        val toId = if (isRoom) LoginManager.instance.getUserId().toString() else conversationId.toString()

        // 组装消息内容 part（当前支持 text / image）
        val parts: MutableList<TechSupportPart> = mutableListOf()
        for (msg in msgList) {
            // Text becomes a text part, and an image becomes an image part with a MIME type from
            // its URL. Other types are dropped, and when nothing remains no request is made.
            val part = when (msg.type) {
                1 -> TechSupportPart(type = "text", text = msg.content)
                2 -> TechSupportPart(type = "image", image_url = msg.content, mime_type = MimeTypes.getMimeType(msg.content))
                else -> null
            }
            part?.let { parts.add(it) }
        }
        if (parts.isEmpty()) {
            safeView()?.toastMsg("暂不支持的消息类型")
            return
        }

        // The first message's id names the request, or an empty id when the list is empty.
        val requestId = msgList.firstOrNull()?.id?.toString() ?: ""
        val request = TechSupportChatRequest(
            conversation_kind = chatType,
            peer_id = toId,
            user_id = fromId,
            message_id = requestId,
            parts = parts
        )

        // The confirmation toast shows before the request returns.
        safeView()?.toastMsg("已成功咨询技术客服，请耐心等待回复")

        ServiceLocator.getAuthService().sendChatMessage(request)
            .compose(createFlow())
            .subscribe({ response: TechSupportChatResponse?, error: Throwable? ->
                if (response != null && error == null && response.code == 0) {
                    // Success needs code 0. The claimed notice shows only when the reply says
                    // accepted is true; otherwise a failure toast shows the error or the server
                    // message.
                    val body = response.data
                    XlogManager.verbose("consultTechSupport", "发起咨询成功: accepted=${body?.accepted}")
                    if (body?.accepted == true) {
                        showTechSupportClaimedDialog(chatType, fromId, toId)
                    }
                } else {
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
        // The image is compressed first, and ImageCompressCallback sends the result.
        FileUploader.instance.compressAsync(url).compose(createFlow()).subscribe(
            ImageCompressCallback(url, this)
        )
    }

    /**
     * 发送本地媒体列表（图片/视频）— 分发到 sendImageMsg / sendVideo
     */
    fun sendImageOrVideoMsg(loadMsgList: List<LocalMedia>) {
        for (localMedia in loadMsgList) {
            Log.d("LocalMedia:", "sendImageOrVideoMsg path = $localMedia")
            // Non-videos that are originals go to sendImageMsg(LocalMedia); other images use
            // realPath, or path when realPath is empty. Videos use androidQToPath, then realPath,
            // then path.
            if (!localMedia.mimeType.contains("video")) {
                if (localMedia.isOriginal) {
                    sendImageMsg(localMedia)
                    continue
                }
                sendImageMsg(if (!TextUtils.isEmpty(localMedia.realPath)) localMedia.realPath else localMedia.path)
                continue
            }
            sendVideo(
                if (!TextUtils.isEmpty(localMedia.androidQToPath)) localMedia.androidQToPath
                else if (!TextUtils.isEmpty(localMedia.realPath)) localMedia.realPath
                else localMedia.path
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
            // Any URL that is not an image file is sent as a video.
            if (FileUtils2.isImageFile(url)) {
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
        val msg = messages.firstOrNull { it.id == msgId } ?: return
        val praised = msg.praiseList?.any { it.id == user.id } == true
        if (!praised) {
            msg.praiseList.add(user)
            val msgMeta = msg.msgMeta
            // The praiseUser list is created when it is missing, before the user id is added, and
            // the list refreshes.
            msgMeta.praiseUser = msgMeta.praiseUser ?: ArrayList()
            msg.msgMeta.praiseUser?.add(PraiseUser(user.id))
            safeView()?.updateMsgList()
        }
    }

    /**
     * 按名称查找工作台应用并触发点击
     */
    fun clickWorkAppByName(appName: String?) {
        for (group in appList) {
            // Every app with that name in every group is clicked, not only the first match.
            for (app in group.apps) {
                if (app.name.equals(appName)) {
                    onWorkItemClick(app)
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
        // Rooms end the loading state at once.
        if (isRoom) {
          safeView()?.showLoadingDone()
        }

        val timer = ChatLoadTimer
        timer.markPunch("loadConversation.subscribe前(主线程发起)")

        // 读取预加载缓存
        val preLoad = consumePreloadedHistory(talkId)

        // 预加载命中：有会话数据，直接 UI 渲染
        val conversationRaw = preLoad?.conversation
        // On a cache hit, the title and task state render and the list starts now. The model
        // request still runs, and ConversationLoadCallback receives the cached conversation, or
        // null on a miss.
        if (conversationRaw != null) {
            timer.endStage("会话加载(loadConversationItem)")
            timer.markPunch("会话命中预加载缓存")
            safeView()?.showTitle(conversationRaw.nick_name ?: "", false)
            safeView()?.showUnionTaskState(conversationRaw.union_task_state)
            initAdapterAndEvents()
        } else {
            timer.markPunch("预加载未就绪→走异步会话/消息")
        }

        // 加载会话信息（后续异步更新/兜底）
        getPresenterModel().loadConversationItem(talkId).compose(createFlow()).subscribe(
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
        // Shows the current user's available time in this room, with 0 when it is missing.
        getPresenterModel().updateMyDuration().compose(createFlow()).subscribe({ it, e ->
            if (it != null && e == null) {
                val chatRoom = getPresenterModel().chatRoom
                safeView()?.showAvailableAt(it.member?.available_at ?: 0L, chatRoom)
            }
        })
    }

    /**
     * detach() 时取消协程、预加载并重置加载计时
     */
    override fun detach() {
        // Calls super.detach, then cancels the coroutines, the preload and the load timer, so
        // coroutines started by loadMember end with the screen.
        super.detach()
        // 取消该 scope 下的所有协程
        coroutineScope?.cancel()
        ChatHistoryPreloader.cancelPreload()
        ChatLoadTimer.reset()
    }

    /**
     * 发起单聊
     */
    fun startSingleChat() {
        if (!NetworkStatusUtils.isNetworkConnected()) {
            // Needs a network connection. It opens the assistant conversation and closes this
            // screen.
            ErrorToast.showErrorToast(getString2(R.string.h_tip_net_error))
            return
        }
        getPresenterModel().loadAssistantConversation().compose(createFlow()).subscribe({ item, error ->
            if (item != null && error == null) {
                getView()?.let { v ->
                    val intent = Intent().apply {
                        putExtra("key_talk_id", item.talkId)
                    }
                    ChatNavigator.getInstance().startActivityByNameThrottled(v, "com.fennoza.chat.SingleChatActivity", intent)
                    safeView()?.onBackPressed()
                }
            }
        })
    }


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
            // On a first load into an empty list, the preload cache is tried first; it sets
            // isLoading when it fills messages.
            if (consumePreloadedHistory(getModel().conversationItem.talkId) != null) {
                ChatLoadTimer.markPunch("消息延迟命中预加载缓存 n=" + messages.size)
            }
        }
        // When cached rows are shown, reloadMsgList scrolls to the last one and syncs newer
        // messages after its id.
        if (isFirstTimeLoad && isLoading && messages.isNotEmpty()) {
            reloadMsgList(messages.size - 1, messages.last().id)
            DebugLog.debug("SingleChatPresenter : preload cache applied, showMsgList.size = " + messages.size)
        } else if (isFirstTimeLoad && messages.isEmpty() && SingleChatModel.requestList) {
            //先优化本身自己的加载速度。可以使用同步方法去优化加载速度。仅对第一次进行优化
            val list =
                getModel().loadLocalHistory(maxMsgId, isMultiSelect)
            // Otherwise, when requestList allows it, local history is read synchronously on the
            // calling thread for the first page, and it is handled the same way.
            if (list != null) {
                if (list.isNotEmpty()) {
                    isLoading = true
                    messages.addAll(0, list)
                    reloadMsgList(list.size - 1, list.last().id)
                    DebugLog.debug("SingleChatPresenter : syncLoadHistoryChatMsgList success,showMsgList.size = ${messages.size}")
                }
            }
        }
        // The model request runs in every case, and its page is merged with whatever the quick
        // paths already showed.
        getModel()
            .loadHistoryChatMsgList(maxMsgId, isMultiSelect, isFirstTimeLoad)
            .observeOn(mainScheduler())
            .subscribe { t1, err ->
                ChatLoadTimer.markPunch("loadHistory.subscribe回调(主线程)")
                // When the view has detached, loading and refreshing stop and the list is left
                // unchanged.
                if (isDetached()) {
                    isLoading = false
                    getView()?.setRefreshing(false)
                    return@subscribe
                }
                // On failure, a room whose deleted_at is positive reports that the user left the
                // group; anything else reports a network error.
                if (t1 == null || err != null) {
                    //err 不为null，或者其他异常的时候，就为true。
                    if (mMvpModel.chatRoom != null) {
                        val room = mMvpModel.chatRoom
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
                    DebugLog.debug("SingleChatPresenter :loadHistoryChatMsgList .t1= ${t1.size},mMvpModel.waitDisposeList = ${mMvpModel.waitDisposeList.size}")
                    ChatLoadTimer.enterStage("主线程合并列表数据")
                    // Rows that are also in the page are removed first, so the page's copies are
                    // kept.
                    messages.removeAll(MessageListContainsFilter(t1))
                    // isEmpty and isScrollBottom are decided after that removal but before
                    // isClearList empties the list. For example, 20 shown rows that all come back
                    // in a 20-row page leave the list empty, so the view scrolls to the bottom.
                    val isEmpty = messages.isEmpty() && t1.isEmpty()
                    if (isEmpty) getView()?.showEmptyHint()
                    val isScrollBottom = messages.isEmpty() && t1.isNotEmpty()

                    if (isClearList) {
                        messages.clear()
                    }
                    // stopPosition keeps the old top row in view after prepending. It points at
                    // that row (t1.size), or at the page's last row when the list was empty. For
                    // example, 15 new rows before 30 old ones gives 15.
                    val stopPosition =
                        if (messages.isEmpty()) t1.size - 1 else t1.size
                    messages.addAll(0, t1)
                    // A page loaded while the list already holds it (the first page asked for
                    // twice while the chat opens) goes back in id order, before the unread
                    // divider and the messages being sent.
                    messages.sortBy { it.id }
                    getView()?.updateMsgList()
                    ChatLoadTimer.endStage("主线程合并列表数据")
                    ChatLoadTimer.enterStage("提交列表渲染(updateMsgList)")
                    getView()?.updateMsgList(
                        stopPosition
                    )
                    ChatLoadTimer.endStage("提交列表渲染(updateMsgList)")
                    // Only when the list started empty: scroll to the bottom and, on a first load,
                    // fetch messages newer than the page's last id.
                    if (isScrollBottom) {
                        ChatLoadTimer.enterStage("firstTimeLoadChatMsgList")
                        getView()?.updateMsgList(messages.size - 1)
                        ChatLoadTimer.endStage("firstTimeLoadChatMsgList")
                        // 从最底部的消息继续加载更新的消息
                        if (isFirstTimeLoad && t1.isNotEmpty()) {
                            val lastMsgId = t1.last().id
                            mMvpModel
                                .syncNewerMessages(lastMsgId)
                                .observeOn(mainScheduler())
                                .subscribe { more, error ->
                                    MessageListAppendCallback(this)
                                        .invoke(more, error)
                                }
                        }
                    }
                    DebugLog.debug("SingleChatPresenter : loadHistoryChatMsgList success,showMsgList.size = ${messages.size}")
                    getView()?.setRefreshing(false)
                }
                // An empty page clears currentItem, which ends a pending reply search. Any
                // non-empty page, not only the first, runs firstLoadChatMsgList.
                if (EmptyUtils.isEmpty(t1)) {
                    currentItem = null
                } else {
                    firstLoadChatMsgList()
                }
            }
    }

    fun sendTextMsg(text: String) {
        val list = messages
        val msg = getView()?.getLastMsg()
        // Link text goes out as type 18 with the reply meta and the last message.
        val resMsg = getModel()
            .createTextMsgItem(
                repository.replaceMentions(text),
                buildReplyMsg(msg),
                18,
                msg
            )
        canSendEmpty = true
        getView()?.insertMsgList(resMsg)
        getView()?.showMsgAndKeyboard(false, resMsg, false)
        // The row is inserted first. It is sent after the link preview request finishes, whether
        // or not the preview worked.
        getModel()
            .loadLinkPreview(resMsg)
            .observeOn(mainScheduler())
            .subscribe { _, _ ->
                getView()?.updateMsgList(list.size - 1)
                val con = createSendTask(resMsg)
                MarsServiceProxy.send(con)
            }
    }

    fun sendMsg(msg: ChatMsgItem) {
        // Uploads the local file and replaces content with the returned URL before sending. An
        // upload failure marks the row -1 and shows the error.
        FileUploader.uploadFile(msg.mediaPath ?: msg.content).map { url -> msg.content = url; msg }
            .subscribeOn(Schedulers.io())
            .observeOn(mainScheduler())
            .subscribe { t1, err ->
                if (t1 == null || err != null) {
                    msg.msgStatus = -1
                    getView()?.updateMsgList()
                    ErrorToast.showErrorToast(err?.message)
                } else {
                    getView()?.updateMsgList()
                    val con = createSendTask(msg)
                    MarsServiceProxy.send(con)
                }
            }
    }

    fun firstLoadChatMsgList() {
        DebugLog.debug("SingleChatPresenter:  firstTimeLoadChatMsgList(),showMsgList.size = ${messages.size}")
        // Sets the repeat flags, updates the unread tabs and sends a read receipt, then scrolls to
        // the anchor half a second later.
        updateRepeatFlags()
        refreshMsgList(messages)
        getModel().sendMessageReadTask()
        AppContext.getMainHandler().postDelayed(
            { scrollToAnchor() },
            500
        )
    }
    fun sendLocationMsg(
        latitude: Double,
        longitude: Double,
        address: String,
        district: String
    ) {
        // A location goes as type 34. Its content is the JSON of MsgLocation, with the coordinates
        // stored as strings.
        val location = MsgLocation(district, address, longitude.toString(), latitude.toString())
        val resMsg = getModel().createTextMsgItem(
            GsonUtils.toJson2(location),
            MsgMeta(),
            34,
            null
        )
        resMsg.msgLocation = location
        canSendEmpty = true
        getView()?.insertMsgList(resMsg)
        getView()?.showMsgAndKeyboard(false, resMsg, false)
        val con = createSendTask(resMsg)
        MarsServiceProxy.send(con)
    }


    fun startPlayingMsg(item: ChatMsgItem) {
        // Marks the message listened to, refreshes the list and saves the message.
        item.isPlay = true
        getView()?.updateMsgList()
        ChatRepository.updateMsg(item)
    }


    fun collectEmojiMsg() {
        val item = messages.getOrNull(currentIndex) ?: return
        // Collects the selected row as an emoji; nothing happens when currentIndex is outside the
        // list.
        getModel().addEmoji(item).observeOn(mainScheduler()).subscribe { msg, err ->
            if (msg != null && err == null) {
                getView()?.toastMsg("表情收藏成功")
                getView()?.hideLoading2()
            }
        }
    }

    fun flushTechSupport(conversationKind: String, userId: String, peerId: String) {
        ServiceLocator.authService
            .flushChat(TechSupportFlushRequest(conversationKind, userId, peerId.toString()))
            .observeOn(mainScheduler())
            .subscribe { _, _ -> }
    }

    fun loadUrlInfo(url: String?) {
        if (url != null) {
            getModel().fetchUrlInfo(url, UrlInfoCallback())
        }
    }

    fun sendLocalMedia(mediaPath: String, msgMeta: MsgMeta, msgType: Int) {
        val msgInfo = getModel().createMediaMsgItem(mediaPath, msgMeta, msgType)
        Log.d("LocalMedia:::", "msgInfo = msgInfo")
        canSendEmpty = true
        // The row is inserted before the upload starts, so it shows while uploading.
        getView()?.insertMsgList(msgInfo)
        sendMsg(msgInfo)
    }

    fun updateRoomReads(memberList: List<UserProfile>?) {
        // The conversation's room read list is parsed from its stored JSON before counting.
        getModel().conversationItem.roomReadList =
            GsonUtils.parseList(getModel().conversationItem.room_reads, Array<RoomReadBean>::class.java)
        var total = 0
        // Counts members other than the current user whose id is not within the max user id. For
        // example, the user plus three others, one of them within that limit, gives 2.
        memberList?.forEach {
            if (it.id != LoginManager.getUserId()) {
                if (!ChatRules.isWithinMaxUserId(it.id))
                    total += 1
            }
        }
        getModel().conversationItem.roomReadTotal = total
        // Each call stops the previous ReadTimer, then starts a new one in its place.
        readTimer?.stop()
        // The new timer is bound to this talk and sends its report at once.
        readTimer =
            ReadTimer().startTalk(getModel().conversationItem.talkId)
        readTimer?.sendNow()
    }

    fun sendImageMsg(localMedia: LocalMedia) {
        // Path preference is the compressed path, then the cropped path, then the real path.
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
                // A GIF goes as type 3 and anything else as type 2; a failed compress sends
                // nothing.
                val type = if (binaryFile.isGif) 3 else 2
                sendLocalMedia(binaryFile.path, fileMeta, type)
            }
    }

    /** 保存常用语：[data] 为 null 时新建，否则修改；成功后 loadRoomItem(sourceIndex) */
    fun saveNote(data: CommonExpress?, text: String?, sourceIndex: Int) {
        text ?: return
        if (data == null) {
            getModel().addCommonExpress(text)
                .observeOn(mainScheduler())
                .subscribe { b, err ->
                    if (b != null && err == null) {
                        getView()?.toastMsg("添加成功")
                        loadRoomItem(sourceIndex)
                    }
                }
        } else {
            getModel().modifyCommonExpress(data.id, text)
                .observeOn(mainScheduler())
                .subscribe { b2, err ->
                    if (b2 != null && err == null) {
                        getView()?.toastMsg("修改成功")
                        loadRoomItem(sourceIndex)
                    }
                }
        }
    }

    /** 转发已选消息：[isPacked] 为 true 时合并转发 */
    fun forwardSelectedMsgs(isPacked: Boolean, overTip: Boolean) {
        if (!isMultiSelect) return
        if (!isPacked) {
            // Forwarding one by one is capped at 100 selected, sent rows.
            val selectedCount = messages.count { it.isSelect && it.msgStatus == 0 }
            if (selectedCount > 100) {
                ErrorToast.showErrorToast("最多可同时转发100条消息")
                return
            }
        }

        // Packed forwarding takes the selected sent rows. Forwarding one by one takes every row
        // that MessageListHelper counts as selectable.
        val items = if (isPacked) {
            messages.filter { it.isSelect && it.msgStatus == 0 }
        } else {
            messages.filter { MessageListHelper.isSelectableMessage(it) }
        }

        // Without overTip, a selection containing a system message makes the view ask about
        // packing first, and only when forwarding one by one.
        if (!overTip) {
            val systemSelected = messages.filter { it.isSelect }.any {
                MessageListHelper.isSystemMessage(it)
            }
            if (systemSelected && !isPacked) {
                getView()?.showPacked(isPacked)
                return
            }
            getBaseView()?.let {
                getModel().forwardMessages(
                    view = it as ChatRoomView,
                    talkId = getModel().conversationItem.talkId,
                    selectList = items,
                    isPacked = isPacked
                )
            }
        } else {
            getBaseView()?.let {
                getModel().forwardMessages(
                    view = it as ChatRoomView,
                    talkId = getModel().conversationItem.talkId,
                    selectList = items,
                    isPacked = isPacked,
                )
            }
        }
    }


    fun saveVideo(url: String?) {
        if (url == null) return
        // Download progress is posted to the main handler, and toasts show only while a view is
        // attached.
        mMvpModel.downloadVideoFile(url, object : DownloadListener {
            override fun onProgress(status: DownloadStatus) {
                AppContext.MainHandler.post {
                    if (status.isComplete) {
                        if ((attachedView != null)) {
                            view?.toastMsg("视频已保存至" + status.filePath)
                        }
                    } else if (status.isFailed) {
                        if ((attachedView != null)) {
                            view?.toastMsg("保存失败")
                        }
                    }
                }
            }
        })
    }

    fun getTalkSeq(): Long {
        return MessageUtils
            .parseTalkId(mMvpModel.conversationItem.talkId).first
    }

    fun retryLoadMessage(id: Long) {
        // Whatever the result, the member profile loads next.
        mMvpModel.loadWaitDisposeIds(id)
            .compose(createFlow())
            .subscribe { _, _ ->
                loadFromMsgId(this, id)
            }
    }

    fun sendText(text: String, questionId: Long = 0) {
        DebugLog.debug("sendTextMsg:$text")
        if (EmptyUtils.isBlank(text)) return
        // Texts of 3000 characters or more are refused.
        if (text.length >= 3000) {
            ErrorToast.showErrorToast("不能超过3000字")
            return
        }
        // A text containing a link goes through sendTextMsg as type 18, skipping the AI tool
        // prefix and questionId.
        if (!EmptyUtils.isBlank(AppUrls.extractUrl(text, true))) {
            sendTextMsg(text)
            return
        }

        var realText = text
        // A chosen AI tool puts its name in front of the text once, and both the tool and the
        // input are cleared.
        if (aiReplying && selectedTool != null) {
            realText = "${selectedTool?.name}$realText"
            view?.showText("")
            selectedTool = null
        }
        val lastMsg = view?.getLastMsg()
        val msgMeta = buildReplyMsg(lastMsg).apply {
            // questionId travels in duration. In AI chats, use_ai follows the saved isUseAi
            // setting.
            duration = questionId
            if (aiReplying && PreferenceStore.getBoolean2("isUseAi", false)) {
                use_ai = true
            }
        }
        val msg = mMvpModel
            .createTextMsgItem(repository.replaceMentions(realText), msgMeta, 1, lastMsg)
        canSendEmpty = true

        view?.insertMsgList(msg)
        view?.showMsgAndKeyboard(false, msg, false)
        MarsServiceProxy.send(createSendTask(msg))
    }

    /** 重新加载群应用（群应用面板收藏或取消收藏之后） */
    fun refreshApps(silence: Boolean) = loadGroupList(false)

    /** 发送一段文字（链接按链接消息发） */
    fun sendMessage(text: String) = sendText(text)

    fun loadGroupList(cache: Boolean) {
        // Only the group named 群应用 fills extraItems. When that group is missing, the list is
        // cleared but the view is not told.
        mMvpModel.loadChatRoomApps(cache) { list ->
            val group = list.firstOrNull { it.name == "群应用" }
            getTempList(this).run {
                clear()
                addAll(group?.data ?: ArrayList())
            }
            group?.let {
                view?.showDataList(getTempList(this))
            }
        }
    }

    fun addMentionMember(item: ChatMsgItem): Boolean {
        val removed = view?.getTitleText()?.let {
            repository.removeIfNotMentioned(it, item.fromItem)
        } ?: false
        // The sender joins the @ list only in a room, and only when removeIfNotMentioned did not
        // just remove them from the input.
        if (item.is_room && !removed) {
            repository.remindList.add(item.fromItem)
            view?.showRoomName("@${repository.getDisplayName(item.fromItem)}")
            return true
        }
        return false
    }

    fun handleActivityResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            // Selector
            188 -> {
                // 188 is the picker result: every item is logged and then sent as an image or a
                // video.
                val selectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data)
                val loadMsgList: MutableList<LocalMedia> = ArrayList()
                selectList?.forEach { media ->
                    Log.d("LocalMedia:", media.toString())
                    Log.i("LocalMedia:", "是否压缩:" + media.isCompressed)
                    Log.i("LocalMedia:", "压缩:" + media.compressPath)
                    Log.i("LocalMedia:", "是否原图:" + media.isOriginal)
                    Log.i("LocalMedia:", "原图:" + media.path)
                    Log.i("LocalMedia:", "原图路径:" + media.originalPath)
                    Log.i("LocalMedia:", "Android Q 特有Path:" + media.androidQToPath)
                    Log.i("LocalMedia:", "Size: " + media.size)
                    loadMsgList.add(media)
                }
                if (loadMsgList.size > 0) sendImageOrVideoMsg(loadMsgList)
            }

            35 -> {
                // 35 returns a path list that is sent by file type.
                val urlList = Matisse.obtainPathResult(data)
                if (urlList != null && urlList.size > 0) {
                    sendImageOrVideoUrls(urlList)
                }
            }

            4098 -> {
                // 4098 brings the path of a shot video, which goes through sendFile.
                val videoPath = data?.getStringExtra("key_video")
                sendFile(videoPath)
            }

            // 4097 is the @ pick. @all is added once unless the input already holds it; otherwise
            // the picked member is looked up in the room.
            4097 -> {
                val uid = data?.getLongExtra("key_user_id", 0) ?: 0L
                val isAll = data?.getBooleanExtra("key_all", false) ?: false
                if (isAll) {
                    view?.getTitleText()?.let {
                        if (!repository.containsAtAll(it)) {
                            repository.atAll = true
                            view?.showRoomName("所有人")
                        }
                    }
                } else {
                    view?.getTitleText()?.let { title ->
                        val user = repository.findMember(mMvpModel.chatRoom, uid)
                        val removed = repository.removeIfNotMentioned(title, user)

                        if (user != null && !removed) {
                            repository.remindList.add(user)
                            view?.showRoomName(repository.getDisplayName(user))
                        }
                    }
                }
            }

            // 4099 turns the picked content URI into a path. Any exception shows an invalid path
            // notice.
            4099 -> {
                try {
                    DebugLog.debug("jdoe-------,data?.data " + data?.data)
                    attachedActivity?.apply {
                        val url = PathUtils.getPath(this, data?.data)
                        Log.d("LocalMedia:::", "url = $url" + ",,data?.data " + data?.data)
                        sendFile(url)
                    }
                } catch (e: Exception) {
                    Log.e("LocalMedia:::", "e = $e")
                    e.printStackTrace()
                    ErrorToast.showErrorToast("无效文件路径")
                }
            }
        }
    }

    fun sendVideo(url: String?) {
        if (url == null) return
        DebugLog.debug("sendVideoMsg:$url")
        // Files of 300 × 1024 × 1024 bytes or more are refused. The metadata is read from the
        // file, and the video goes as type 5.
        if (FileUtils2.getFileLength(url) >= 300 * 1024 * 1024) {
            ErrorToast.showErrorToast("文件不能超过300m")
            return
        }
        MsgMeta().apply {
            val point = FileUtils2.getVideoSize(url)
            width = point.x
            height = point.y
            duration = FileUtils2.getVideoDuration(url)
            title = FileUtils2.getFileName(url)
            file_size = FileUtils2.getFileLength(url)
            file_type = FileUtils2.getFileExtension(url)
            sendLocalMedia(url, this, 5)
        }
    }


    fun updateRoomTitle(chatRoomItem: ChatRoomItem) {
        // The count is the member list size when the list is not null, including 0 for an empty
        // list, and the room size otherwise. For example, a remark of Sales with 8 members shows
        // Sales(8) with the nickname as subtitle.
        val count = chatRoomItem.memberList?.size ?: chatRoomItem.size
        view?.showTitle(
            if (chatRoomItem.remark.isNullOrEmpty()) "${chatRoomItem.nickname}($count)" else "${chatRoomItem.remark!!}($count)",
            chatRoomItem.deleted_at > 0
        )

        if (!chatRoomItem.remark.isNullOrEmpty()) {
            view?.showSubTitle(chatRoomItem.nickname.toString())
        }
    }

    fun loadRoomInfo(id: Long, needUpdate: Boolean) {
        // The locally stored room shows at once through setRoomInfo.
        mMvpModel.loadLocalChatRoom(id)
            .compose(createFlow())
            .subscribe { roomItem, throwable ->
                roomItem?.let {
                    setRoomInfo(this, it)
                    view?.showOpRoom(it)
                    view?.showRoomItemDetail(it)
                    updateRoomPreview(this, it)
                    updateItemState(this, it, false)
                }
            }
        // The server result is not read directly. The model's chatRoom drives handleItem
        // afterwards, and when it is null the screen closes.
        mMvpModel.getChatRoomInfo(id)
            .compose(createFlow())
            .subscribe { list, throwable ->
                val room = getPresenterModel(this).chatRoom
                room?.let {
                    handleItem(this, it)
                    updateItemState(this, it, needUpdate)

                } ?: run {
                    ErrorToast.showErrorToast("not found this room info")
                    view?.onBackPressed()
                }
            }
    }

    // 重新回答
    fun regenerateReply(chatMsgItem: ChatMsgItem?) {
        if (chatMsgItem == null) return
        // The row before the given one is asked again as an AI question with duration 1. The first
        // row, or one not in the list, has no earlier row, so nothing happens.
        val idx = messages.indexOf(chatMsgItem)
        val question = messages.getOrNull(idx - 1) ?: return
        val lastMsg = view?.getLastMsg()
        val msgMeta = buildReplyMsg(lastMsg).apply {
            duration = 1L
            use_ai = true
        }
        val msg = mMvpModel.createTextMsgItem(
            repository.replaceMentions(question.content),
            msgMeta,
            1,
            lastMsg
        )
        canSendEmpty = true
        view?.insertMsgList(msg)
        view?.showMsgAndKeyboard(false, msg, false)
        MarsServiceProxy.send(createSendTask(msg))
        // isUseAi is saved as true, so later texts in AI chats also carry use_ai.
        PreferenceStore.putBoolean2("isUseAi", true)
    }

    fun setToolEnabled(enabled: Boolean) {
        aiReplying = enabled
    }

    fun sendReply(reply: String, isRoom: Boolean, quoteMsgItem: ChatMsgItem?) {
        val fromId = quoteMsgItem?.from_id ?: 0L
        // The quoted sender is looked up in the room's members and then in the user cache. A found
        // member is added to the mentions and put in front of the reply.
        val member = if (fromId > 0) {
            if (isRoom) {
                mMvpModel.chatRoom?.memberList?.firstOrNull {
                    it.id == fromId
                } ?: UserInfoHelper.findUserInfo(fromId, 0L, null)
            } else {
                UserInfoHelper.findUserInfo(fromId, 0L, null)
            }
        } else null

        // 提及名与正文之间用 U+2005 空格分隔
        val formatted = member?.let {
            repository.remindList.add(member)
            val displayName = repository.getDisplayName(member)
            "@$displayName\u2005$reply"
        } ?: reply
        // The text is only placed in the input, not sent.
        view?.showFullText(formatted)
        quoteMsgItem?.apply {
            // The quoted message gets a parsed meta and a sender when they are missing, before it
            // shows as the quote.
            if (msgMeta == null) {
                msgMeta = GsonUtils.parseObject(meta, MsgMeta::class.java)
                    ?: MsgMeta()
            }
            if (fromItem == null) {
                fromItem = MessageTextFormatter.getSenderUser(quoteMsgItem)
            }
            view?.showMsgAndKeyboard(true, quoteMsgItem, false)
        }
    }

    fun selectTool(item: AiTools) {
        // The three query tools wait for input and show their placeholder. Any other tool's name
        // is sent at once.
        if (item.name == "查客户" || item.name == "查订单" || item.name == "查物流") {
            selectedTool = item
            view?.showText(item.placeholder)
        } else {
            selectedTool = null
            sendText(item.name.orEmpty())
            view?.showText("")
        }
    }

    fun setOrderField(field: String) {
        amountFilter = field
    }

    fun convertMessage() { // 语音转文字
        val currentMsg = messages.getOrNull(currentIndex) ?: return
        // audioTransform 0 means not converted. It is set to 1 while converting and back to 0 on
        // failure, so repeated taps do nothing in the meantime.
        if (currentMsg.audioTransform != 0) return
        currentMsg.audioTransform = 1

        view?.showLoading()
        mMvpModel.transformAudioText(currentMsg) {
            if (!it) {
                currentMsg.audioTransform = 0
                view?.hideLoading()
                ErrorToast.showErrorToast("转换失败")
            }
        }
    }

    fun openFeature() {
        val info = groupInfo
        // The hosting detail shows only when allowed; otherwise the settings are reloaded.
        if (info != null && info.allowed) {
            view?.showBeanDetail(info)
            return
        }
        loadAiTrusteeship()
    }


    fun setPageCount(count: Int) {
        pageCount = count
    }


    fun reloadMembers(appName: String) {
        // The app list is loaded only when it is empty. A failure leaves it empty, so the next
        // event tries again.
        if (appList.isEmpty()) {
            ServiceLocator.getLoginService().getAppList().compose(bindToLifecycle())
                .subscribe { list: List<WorkGroup>?, error: Throwable? ->
                    if (list == null || error != null) {
                        //刷新失败
                    } else {
                        appList.clear()
                        appList.addAll(list)
                        clickWorkAppByName(appName)
                    }
                }
        } else {
            clickWorkAppByName(appName)
        }
    }

    fun onAvatarClick(position: Int) {
        val message = messages.getOrNull(position) ?: return
        // A sender with from_id 1 opens no profile. Room messages pass the room id (to_id), and
        // direct ones pass 0.
        if (message.from_id == 1L) return
        val bundle = Intent().apply {
            putExtra("key_room_id", if (message.is_room) message.to_id else 0L)
            putExtra("key_user_id", message.from_id)
        }
        ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.chat.MateInfoActivity", bundle)
    }

    fun setRole(role: String) {
        this.role = role
    }


    fun refreshGroupMembers(room: ChatRoomItem, updateMembers: Boolean) {
        // Runs even when the member request fails, with null members. The read count, title, menu
        // and list refresh, and availability refreshes when requested.
        getPresenterModel().getChatRoomMember(room).compose(bindToLifecycle())
            .subscribe { members: List<UserProfile>?, _: Throwable? ->
                updateRoomReads(members)
                updateRoomTitle(room)
                getMvpView()?.updateMoreList(!canSendRoomMessage(), getPresenterModel().isOwner())
                getMvpView()?.updateMsgList()
                if (updateMembers) {
                    updateMemberAvailable()
                }
            }

    }


    fun onItemClick(position: Int, view: View?) {
        val message = messages.getOrNull(position) ?: return
        // A tap on a row only tries to add its sender to the @ list.
        if (addMentionMember(message)) return
    }

    fun setCoroutineScope(scope: CoroutineScope?) {
        coroutineScope = scope
    }

    /** Shows the "+1" marker on the last text or emoji message when it repeats among the latest five. */
    fun updateRepeatFlags() {
        val message = messages.lastOrNull()
        // Rooms only, other users' messages only, and only text (1) or emoji (3).
        if (!getPresenterModel().conversationItem.is_room || message == null || LoginManager.instance.isSelf(message.from_id)) return
        if (message.type != 1 && message.type != 3) return

        // For example, if the last five contents are a, b, x, c, x, the count for x is 2. If the
        // last row is under ten minutes old, every +1 in those five is cleared and set on the last
        // row.
        val history = messages.takeLast(5)
        val repeatCount =
            history.count { it.content == message.content }
        if (repeatCount > 1 && !DateFormatter.exceedsTenMinutes(
                message.created_at,
                MarsServiceProxy.getServerTime()
            )
        ) {
            history.forEach { it.showAddOne = false }
            message.showAddOne = true
            getMvpView()?.updateMsgList()
        }
    }

    fun releaseResources() {
        // Frees the voice player, the voice input and the read timer.
        attachment?.destroy()
        voiceInput?.release()
        readTimer?.stop()

    }

    fun openFilePicker() {
        // Any file type may be picked, and the result comes back as request 4099.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        ChatNavigator.instance.startActivityForResultSafe(view, intent, 4099)

    }

    fun checkTalkState() {
        val (talkId, isGroup) = MessageUtils.instance.parseTalkId(getPresenterModel().conversationItem.talkId)
        if (!isGroup && talkId == 7L) getMvpView()?.showEmptyHint()
    }

    fun observeRoomChanges() {
        // The model config reports the connection state to the view.
        getPresenterModel().loadConfig { getMvpView()?.setConnected(it) }
    }


    fun dismissTip() {
        // Removes the push listener from MsgPushHandler.
        chatListener?.let { MsgPushHandler.removeMsgListener(it) }
    }

    fun setRemindName(remindName: String) {
        repository.onRemindRemoved(remindName)
    }

    fun showMemberInfo(profile: UserProfile) {
        val staff = profile.staff
        // The subtitle is the staff name followed by the entity, group and position joined with
        // "-". Spaces inside names also become "-": for example, A, Sales and Lead give
        // name(A-Sales-Lead). With all three blank, only the name shows.
        getMvpView()?.showTitle(profile.showName, false)
        getMvpView()?.showInfoItem(profile)
        if (staff != null) {
            val workChainStr =
                (staff.entity_name + " " + staff.group_name + " " + staff.position_name).trim()
                    .replace(" ", "-")
            if (EmptyUtils.instance.isBlank(workChainStr)) getMvpView()?.showSubTitle(staff.staff_name.toString()) else getMvpView()?.showSubTitle(
                staff.staff_name + "(" + workChainStr + ")"
            )

        }
    }

    fun updateMemberAvailable() {
        // Shows the available time from the current user's entry in the room's member list.
        getPresenterModel().chatRoom?.memberList?.forEach { profile ->
            if (profile.id == LoginManager.instance.getUserId()) {
                val room = getPresenterModel().chatRoom
                getMvpView()?.showAvailableAt(profile.member?.available_at ?: 0L, room)
                return@forEach
            }
        }

    }

    fun loadMember(userId: Long) {
        // The model fetch and a coroutine refresh start together. On model failure, joinRoom
        // fetches again and closes the screen when the user does not exist.
        getPresenterModel().fetchUserInfo(userId).compose(bindToLifecycle())
            .subscribe { profile: UserProfile?, error: Throwable? ->
                if (profile != null && error == null) onProfileLoaded(profile)
                else {
                    setCoroutineScope(MainScope())
                    coroutineScope?.let {
                        it.launch(Dispatchers.IO) { joinRoom(userId) }
                    }
                }
            }
        // The scope is created on first use, and detach cancels it.
        val scope = coroutineScope ?: MainScope().also { coroutineScope = it }
        scope.launch(Dispatchers.IO) { refreshRoom(userId) }
    }

    fun onMessageClick(position: Int, view: View) {
        val message = messages.getOrNull(position) ?: return
        when (message.type) {
            2 -> {
                val bundle = Intent().apply {
                    putExtra("key_talk_id", message.talkId)
                    // Every image row in the list goes to the viewer, and the position is the
                    // tapped row's index among those images.
                    val imgMessage = java.util.ArrayList(messages.filter { it.type == 2 }.map {
                        PicMessage(it.content, it.talkId, it.id)
                    })
                    putParcelableArrayListExtra("key_imgs", imgMessage)
                    putExtra(
                        "key_img_position",
                        imgMessage.indexOfFirst { it.msgId == message.id })
                }
                ChatNavigator.instance.startActivityByNameThrottled(
                    requireBaseView(),
                    "com.fennoza.mine.PictureActivity",
                    bundle
                )
            }

            3 -> {
                val bundle = Intent().apply {
                    val gifMessage = java.util.ArrayList<PicMessage>()
                    gifMessage.add(PicMessage(message.content, message.talkId, message.id))
                    putExtra("key_imgs", gifMessage)
                }
                ChatNavigator.instance.startActivityByNameThrottled(
                    requireBaseView(),
                    "com.fennoza.mine.PictureActivity",
                    bundle
                )
            }

            4 -> {
                // Voice playback is blocked during a call.
                if (AudioFloatService.isRunning()) {
                    getMvpView()?.toastMsg("正在语音通话，无法播放语音")
                    return
                }
                playVoice(message, view)
            }

            5 -> {
                val bundle = Intent().apply {
                    putExtra(
                        "key_url",
                        PicMessage(
                            message.mediaPath ?: message.content,
                            message.talkId,
                            message.id
                        )
                    )
                }
                ChatNavigator.instance.startActivityByNameThrottled(requireBaseView(), "com.fennoza.chat.SimpleVideoPlayerActivity", bundle)
            }

            6 -> {
                val bundle = Intent().apply {
                    putExtra("key_talk_id", message.talkId)
                    putExtra("key_msg_id", message.id)
                }
                ChatNavigator.instance.startActivityByNameThrottled(requireBaseView(), "com.fennoza.chat.FilePreviewActivity", bundle)
            }

            18 -> {
                // Links ending in .apk try an ACTION_VIEW intent first. Every other link, and any
                // exception, opens the web view with the message title.
                if (message.content != null && message.content.endsWith(".apk")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(message.content)
                        }
                        val activity = view as? Activity
                        val canOpen = activity?.packageManager?.let { pm ->
                            intent.resolveActivity(pm)
                        } != null

                        if (canOpen) activity?.startActivity(intent)
                        else
                            WebViewLauncher.openWebView(
                                requireBaseView(),
                                message.msgMeta.title,
                                message.content
                            )
                    } catch (e: Exception) {
                        WebViewLauncher.openWebView(
                            requireBaseView(),
                            message.msgMeta.title,
                            message.content
                        )

                    }
                } else {
                    WebViewLauncher.openWebView(
                        requireBaseView(),
                        message.msgMeta.title,
                        message.content
                    )
                }
            }

            19 -> {
                val bundle = Intent().apply {
                    putExtra(
                        "key_forward_param",
                        GsonUtils.instance.toJson2(message)
                    )
                    putExtra("key_title", message.msgMeta?.title ?: "")
                }
                ChatNavigator.instance.startActivityByNameThrottled(requireBaseView(), "com.fennoza.chat.ForwardMsgActivity", bundle)

            }


            20 -> {
                // A card opens a room card or a user profile, depending on the card's is_room.
                if (message.msgCard?.is_room == true) {
                    val bundle = Intent().apply {
                        putExtra("key_room_id", message.msgCard?.user_id)
                    }
                    ChatNavigator.instance.startActivityByNameThrottled(requireBaseView(), "com.fennoza.chat.RoomShareCardActivity", bundle)
                } else {
                    val bundle = Intent().apply {
                        putExtra("key_user_id", message.msgCard?.user_id)
                    }
                    ChatNavigator.instance.startActivityByNameThrottled(requireBaseView(), "com.fennoza.chat.MateInfoActivity", bundle)
                }
            }

            21 -> {
                getPresenterModel().checkClickType(message.content)
            }

            24 -> {
                getMvpView()?.showEmptyState()
            }

            25 -> {
                consumeRedPacket(message)
            }

            26 -> {
                val b = requireBaseView()
                RoomVoteDetailActivity.openVote(b, message)
            }

            28 -> {
                val b = requireBaseView()
                RoomVoteDetailActivity.openVoteResult(b, message)

            }

            31 -> {
                // The fetched URL is passed to the web view even when the fetch failed, in which
                // case it is null.
                ServiceLocator.getLoginService()
                    .fetchText("https://service.example/${message.msgShareYim.platform}").compose(bindToLifecycle())
                    .subscribe { url: String?, _: Throwable? ->
                        getBaseView()?.let { baseView ->
                            WebViewLauncher.openWebView(
                                baseView as ChatRoomView,
                                message.msgShareYim.title,
                                message.msgShareYim.href,
                                url
                            )
                        }
                    }
            }

            34 -> {
                // The location screen gets the parsed talk target, the location JSON and the
                // message's ids.
                val bundle = Intent().apply {
                    val talkId =
                        MessageUtils.instance.parseTalkId(getPresenterModel().conversationItem.talkId)
                    putExtra("key_is_room", talkId.second)
                    putExtra("key_user_id", talkId.first)
                    putExtra("key_location", GsonUtils.instance.toJson2(message.msgLocation))
                    putExtra("key_message_id", message.id)
                    putExtra("key_from_id", message.from_id)
                    putExtra("key_to_id", message.to_id)
                }
                ChatNavigator.instance.startActivityByNameThrottled(
                    requireBaseView(),
                    "com.fennoza.work.LocationShowActivity",
                    bundle
                )
            }

            37 -> {
                // The survey id is parsed from the content, and the page URL carries the login
                // token.
                val bundle = Intent().apply {
                    val content =
                        GsonUtils.instance.parseObject(message.content, SurveyBean::class.java)
                    putExtra(
                        "key_url",
                        "https://survey.example/questionnaire.html#/${content?.survey_id}?token=${LoginManager.instance.getLoginInfo()?.token}"
                    )
                }
                ChatNavigator.instance.startActivityByNameThrottled(
                    requireBaseView(),
                    "com.fennoza.chat.ui.webview.WebView2Activity",
                    bundle
                )
            }
        }
    }

    fun replyToMessage(position: Int) {
        DebugLog.debug("onDoubleClickMsgItem:$position")
        // Ignored while an earlier reply search is still pending.
        if (currentItem != null) return
        messages.getOrNull(position)?.replyMsgItem?.let {
            currentItem = it
            findDoubleClickReply()
        }

    }

    fun removeFlagged(): Boolean {
        // AI chats only: removes the rows matched by WaitingAiMsgFilter2 and reports whether it
        // ran.
        if (!aiReplying) return false
        messages.removeAll(WaitingAiMsgFilter2)
        return true
    }

    fun showPopup() {
        val activity = getAttachedActivity() ?: return
        PictureSelectorHelper.openGallery(activity, isCamera = true)
    }

    fun getRoomLoaded(): Boolean {
        // Returns the multi-select flag.
        return isMultiSelect
    }

    fun getMessageAt(position: Int): ChatMsgItem? {
        return messages.getOrNull(position)
    }


    /**
     * Used when rows are already in messages. It keeps one AI placeholder, scrolls, and runs the
     * first-load steps. Messages newer than lastId are then appended at the end, without merging
     * or sorting.
     */
    fun reloadMsgList(scrollTo: Int, lastId: Long) {
        val a3 = ChatLoadTimer
        a3.enterStage("主线程合并列表数据")
        reloadHistory()
        a3.endStage("主线程合并列表数据")

        a3.enterStage("提交列表渲染(updateMsgList)")
        getView()?.updateMsgList(scrollTo)
        a3.endStage("提交列表渲染(updateMsgList)")

        a3.enterStage("firstTimeLoadChatMsgList")
        firstLoadChatMsgList()
        a3.endStage("firstTimeLoadChatMsgList")

        mMvpModel.syncNewerMessages(lastId).compose(createFlow()).subscribe { o, o2 ->
            if (o == null) {
                return@subscribe
            }
            if (o.isNotEmpty()) {
                messages.addAll(o)

                getView()?.updateMsgList(messages.size - 1)
            }

        }
    }


    fun openShootVideo() {
        // Refused during a call.
        if (AudioFloatService.isRunning()) {
            getView()?.toastMsg("正在语音通话，无法与摄像共用")
            return
        }
        // 4098 is the request code of the video capture result
        ChatNavigator.getInstance().startActivityForResultSafeName(
            getActivity(),
            "com.fennoza.chat.ShootVideoActivity", 4098
        )

    }

    fun loadPkInfo(item: ChatRoomItem) {
        // PK data shows only when a PK exists and has more than one group. The room is shown
        // afterwards on every path.
        if (item.pk_id > 0L) {
            mMvpModel.loadPkDetail(item.pk_id).compose(createFlow()).subscribe { o, o2 ->
                if (o != null && (o.groups?.size ?: 0) > 1 && o2 == null) {
                    getView()?.showAchievePk(o)
                } else {
                    getView()?.showAchievePk(null)
                }
                getView()?.showRoomItem(item)
            }
        } else {
            getView()?.showAchievePk(null)
            getView()?.showRoomItem(item)
        }
    }


    fun jumpToPositionMsg() {
        // Loads around the anchor when one is set, and otherwise from the newest message as a
        // first load.
        if (anchorMsgId != 0L) {
            loadHistoryMessages(Long.MAX_VALUE, anchorMsgId)
        } else {
            loadHistoryChatMsgList(Long.MAX_VALUE, false, true)
        }
    }

    override fun handleIntent(intent: Intent) {
        val serviceRunning = ServiceUtils.checkMarsServiceRunning(AppContext.getInstance())
        if (!serviceRunning) {
            // The socket service is restarted when it is not running, before anything loads.
            SocketUtils.restartSocket()
        }


        val talkId = intent.getStringExtra("key_talk_id") ?: ""
        anchorMsgId = intent.getLongExtra("key_position_msg_id", 0);
        ChatLoadTimer.markPunch("presenter.init开始")
        ChatLoadTimer.enterStage("会话加载(loadConversationItem)")
        // The listener is created only once per presenter and filters pushes by this talk id.
        if (chatListener == null) {
            chatListener = MsgSyncListener(talkId, this)
        }
        MsgPushHandler.addMsgListener(chatListener!!)
        loadConversation2(talkId)


        // After the conversation starts loading, the GIF tabs load and set up the tool panel.
        loadChatMembers()
    }

    fun showItemMenu(view: View, pos: Int) {
        // currentIndex is set before the range check, so later menu actions use this position.
        currentIndex = pos
        val chatMsgItem = messages.getOrNull(pos) ?: return

        val data = mMvpModel.getMsgMenuList(chatMsgItem)
        if (EmptyUtils.isEmpty(data)) {
            return
        }
        //是否可以删除（仅限自己的消息）
        getView()?.showMsgMenu(view, data, LoginManager.isSelf(chatMsgItem.from_id), chatMsgItem)

    }

    fun showSelectedItemMenu() {
        val chatMsgItem = messages.getOrNull(currentIndex) ?: return
        // Own messages open the quote with the last flag true. For other messages it is true only
        // when the sender was not added to the @ list.
        if (LoginManager.isSelf(chatMsgItem.from_id)) {
            getView()?.showMsgAndKeyboard(true, chatMsgItem, true)

            return
        }
        getView()?.showMsgAndKeyboard(true, chatMsgItem, !addMentionMember(chatMsgItem))

    }


    fun playVoice(m: ChatMsgItem, v: View) {
        // The player is created once, and its callbacks animate whatever icons avatarViews holds
        // at the time.
        if (attachment == null) {
            attachment = AmrAudioPlayer()
            attachment!!.listener = object : AmrAudioPlayer.PlayerCallback {
                override fun onPlayStart() {

                    avatarViews.forEach {
                        val frameAnim = it.drawable as AnimationDrawable
                        frameAnim.start()
                    }
                }

                override fun onPlayStop() {
                    avatarViews.forEach {
                        val frameAnim = it.drawable as AnimationDrawable
                        frameAnim.selectDrawable(0)
                        frameAnim.stop()
                    }

                }

            }
        }
        val ivVoice = v.findViewById<ImageView>(R.id.iv_voice)

        // With a local file, the first play marks the message listened and hides its unread dot.
        // The previous icon animations are reset before the new one starts.
        if (FileUtils2.isExistingFile(m.mediaPath)) {
            if (!m.isPlay) {
                m.isPlay = true

                val parent = v.parent as ViewGroup
                val ivState = parent.findViewById<View>(R.id.iv_status)
                ivState.visibility = View.INVISIBLE
                ChatRepository.updateMsg(m)
            }

            avatarViews.forEach {
                val frameAnim = it.drawable as AnimationDrawable
                frameAnim.selectDrawable(0)
                frameAnim.stop()
            }
            avatarViews.clear()

            val frameAnim = ivVoice.drawable as AnimationDrawable
            frameAnim.start()
            avatarViews.add(ivVoice)

            attachment?.play(File(m.mediaPath))
            return
        }

        // Without the file, the audio downloads and this method is called again, which plays the
        // file now that it exists.
        ErrorToast.showErrorToast(getString2(R.string.h_audio_downloading))
        mMvpModel.downloadChatMsgAudio(m).compose(createFlow()).subscribe { t, e ->
            if (t != null && e == null) {
                playVoice(m, v)
            } else {
                ErrorToast.showErrorToast(e?.message)
            }

        }


    }

    fun loadTalkInfo() {
        val talkIdPair = app.chat5.MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
        val uid = talkIdPair.first
        // PK data for the talk's target; a failure shows none.
        mMvpModel.loadRoomPk(uid).compose(createFlow()).subscribe { o, o2 ->
            if (o != null && o2 == null) {
                getView()?.showPkData(o)
            } else {
                getView()?.showPkData(null)
            }
        }
    }


    fun loadChatMembers() {
        mMvpModel.loadGifTabList().compose(createFlow()).subscribe { o, o2 ->


            if (o == null || o2 != null) {
                return@subscribe
            }
            val talkIdPair = app.chat5.MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
            val uid = talkIdPair.first
            val groupStaff = talkIdPair.second
            // A group talk, a target that is the current user, or a uid at or below
            // ChatRules.getMaxUserId() all count as leader.
            val isLeader =
                groupStaff || LoginManager.isTargetSelf(uid) || uid <= ChatRules.getMaxUserId()
            // isStaff is a direct chat with the user themself, and isClient a direct chat whose
            // target is within the max user id.
            val isStaff = !groupStaff && LoginManager.userId == uid
            val isClient = !groupStaff && uid <= ChatRules.getMaxUserId()
            if (getAttachedView() == null) {
                return@subscribe
            }
            getView()?.showTabs(o.toMutableList(), isLeader, isStaff || isClient, groupStaff)

            getView()?.showStaffTools(!groupStaff)

        }

    }

    fun openQuantizationPage(item: ChatGroupQuantify) {
        val talkIdPair = app.chat5.MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
        val uid = talkIdPair.first
        val groupStaff = talkIdPair.second
        // Rooms only; the quantization page URL carries the room id, the item id and the token.
        if (!groupStaff) {
            return
        }
        val intent = Intent()
        inWebView = true
        intent.putExtra(
            "key_url",
            "https://chat-app.example/quantization.html#/${uid}/${item.id}?token=${LoginManager.token2}"
        )
        ChatNavigator.getInstance().startActivityByNameThrottled(
            getActivity(),
            "com.fennoza.chat.ui.webview.WebView2Activity",
            intent
        )
    }

    fun loadChatGroupList() {
        mMvpModel.loadAiTools().compose(createFlow()).subscribe { o, o2 ->
            if (o != null && o2 == null) {
                getView()?.showKList(o)
            }
        }

    }

    fun loadChatStatus() {
        val talkIdPair = app.chat5.MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
        val uid = talkIdPair.first
        val groupStaff = talkIdPair.second

        // On success the view is only asked to refresh its achievement data.
        mMvpModel.fetchAchievementStats(uid, pageCount, role, amountFilter, true).compose(createFlow())
            .subscribe { o, o2 ->
                if (o != null && o2 == null) {

                    getView()?.refreshAchievement()
                }
            }
    }

    fun stopVoicePlayer() {
        attachment?.stopPlayback()
    }

    fun checkAchievement(c: ChatRoomItem) {

        // The achievement view refreshes only when the room has a rank type to show.
        if (c.achievement_rank_type_show != null) {
            getView()?.refreshAchievement()
        }

    }

    fun getAmountFilter() = amountFilter


    fun loadWorkOrder() {
        val talkIdPair = app.chat5.MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
        val uid = talkIdPair.first

        // A failure shows no room data.
        mMvpModel.loadQuantifySimple(uid).compose(createFlow()).subscribe { o, o2 ->
            if (o != null && o2 == null) {
                getView()?.showRoomData(o)
            } else {
                getView()?.showRoomData(null)
            }


        }

    }

    fun resendLastMsg() {
        // Skipped after the conversation was deleted. With no rows, a new empty text item of this
        // talk is used when something was sent or the chat is an AI chat; otherwise nothing syncs.
        if (conversationDeleted) return
        var msg = messages.lastOrNull()
        if (msg == null && canSendEmpty) {
            msg = ChatMsgItem().apply {
                this.talkId = mMvpModel.conversationItem.talkId
                this.type = 1
            }
        }
        if (msg == null && aiReplying) {
            msg = ChatMsgItem().apply {
                this.talkId = mMvpModel.conversationItem.talkId
                this.type = 1
            }
        }
        if (msg != null) {
            mMvpModel.syncNewestConversationItem(msg, canSendEmpty)
        }
    }


    fun setMultiSelect(value: Boolean) {
        isMultiSelect = value

        // Every selection is cleared and each row's multi-select flag set. When entering
        // multi-select, the current row starts selected.
        messages.forEach {
            it.isSelect = false
            it.multiSelect = isMultiSelect
        }
        if (currentIndex > -1 && currentIndex < messages.size) {
            messages[currentIndex].isSelect = isMultiSelect

        }
        getView()?.updateMsgList()
    }

    fun getPageNum(): Int {
        return pageCount
    }

    fun openWebPage(
        title: String,
        path: String?,
        token: String,
        workChild: WorkChild
    ) {
        if (path == null) {
            return
        }
        // The token is appended with & or ?, depending on whether the path has a query. For
        // example, a/b?x=1 becomes a/b?x=1&token=T.
        val url =
            path + (if (path.contains("?")) "&token=$token" else "?token=$token")
        val intent = Intent().apply {
            putExtra("key_title", title)
            putExtra("key_url", url)
            putExtra("key_path", workChild.path)
            putExtra("key_origin_id", workChild.origin_id)

        }
        ChatNavigator.getInstance()
            .startActivityByNameThrottled(getActivity(), "com.fennoza.chat.ui.webview.WebView2Activity", intent)
    }

    fun startAudioCall() {
        val talkId = mMvpModel.conversationItem.talkId
        val pair = app.chat5.MessageUtils.parseTalkId(talkId)
        val userId = pair.first
        val isGroup = pair.second
        // Refused during a call. Otherwise the user action is sent and the call screen opens with
        // the from and to ids.
        if (AudioFloatService.isRunning()) {
            getView()?.toastMsg("正在语音通话，无法再次发起")
            return
        }
        mMvpModel.sendUserAction(LoginManager.userId, userId) { }
        val intent = Intent()
        intent.putExtra("key_from_id", LoginManager.userId)
        intent.putExtra("key_to_id", userId)
        intent.putExtra("key_my_start", true)
        ChatNavigator.getInstance().startActivityByNameThrottled(getActivity(), "com.fennoza.chat.AudioActivity", intent)
    }
}

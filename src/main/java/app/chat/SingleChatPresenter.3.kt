package app.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.ImageView
import app.chat.navigation.ChatNavigator
import app.core.ServiceLocator
import app.core.StringUtil
import app.room.callback.ChatRoomView
import app.chat.ui.RemindState
import app.chat.ui.VoiceInputController
import app.audio.AmrAudioPlayer
import app.base.BasePresenter
import app.model.AutoReplySwitchRequest
import app.model.TalkInfo
import app.model.WorkChild
import app.model.WorkGroup
import app.model.AppInfo
import app.model.BaseResponse
import app.chat6.ChatMsgItem
import app.chat6.UserProfile
import app.chat5.MessageUtils
import app.common.LoginMgr
import app.util2.ChatLoadTimer
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.GsonUtils
import app.util2.ErrorToast
import app.util2.NetworkStatusUtils
import app.emoji.AppContext
import app.route.RouteLauncher
import app.tipdialog.TipDialogHelper
import com.fennoza.chat.CollectMsgActivity
import com.fennoza.chat.MateSettingActivity
import com.fennoza.chat.RoomSettingActivity
import com.fennoza.chat.R
import com.fennoza.net.socket.remote.MarsServiceProxy
import java.util.ArrayList
import retrofit2.HttpException

@SuppressLint("CheckResult")
class SingleChatPresenter : BasePresenter<ChatRoomView, SingleChatModel>() {

    private val repository: RemindState by lazy { RemindState() }

    var pageCount = 0
    private var talkInfo: TalkInfo? = null
    private val messages = mutableListOf<ChatMsgItem>()
    var currentIndex = 0
    var attachment: AmrAudioPlayer? = null
    var chatInfo: VoiceInputController? = null
    private var canSendEmpty = false
    var anchorMsgId: Long = 0
    var isMultiSelect = false
    var isLoading = false
    var coroutineScope: vv.u0_2? = null

    private var appList =  listOf<WorkGroup>().toMutableList()
    private val appList2 = mutableListOf<AppInfo>()

    private val avatarViews = mutableListOf<ImageView>()
    var role: String = "staff"



    // Shows the member info, then starts loading messages unless they are already loaded without an anchor.
    private fun onProfileLoaded(profile: UserProfile) {
        showMemberInfo(profile)
        getChatView()?.setHeader(null)
        if (messages.isNotEmpty() && anchorMsgId == 0L) {
            return
        }
        ChatLoadTimer.enterStage("启动消息加载")
        val msgId = anchorMsgId
        // A non-zero anchor loads the page around that message instead of the latest page.
        if (msgId != 0L) {
            loadHistoryMessages(Long.MAX_VALUE, msgId)
        } else {
            loadChatMsgList(Long.MAX_VALUE, flag3 = true)
        }
    }

    fun scrollToMsg(msgList: List<ChatMsgItem>) {

        if (EmptyUtils.isEmpty(msgList)) {
            return
        }
        // Walks backwards so the last (newest) copy of msgList's final message is found; stays -1
        // when that id is not in the list.
        val index = messages
            .listIterator(messages.size)
            .run {
                var targetIndex = -1
                while (hasPrevious()) {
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
            getChatView()?.scrollToPosition(index)
            // The anchor scroll runs 500 ms later, after the jump to the index, so it works on the
            // list at its new position.
            AppContext.getMainHandler().postDelayed({
                scrollToAnchor()
            }, 500)
        }
    }



    fun grabRedPacket(item: ChatMsgItem, consumer: (String?) -> Unit) {
        val observableCall = mMvpModel.grabRedPacket(item)
            .l(createFlow())
        observableCall.Y0 { t, throwable ->
            if (t == null || throwable != null) {
                try {
                    val errResponseBodyStr =
                        (throwable as HttpException).response()?.errorBody()?.string()
                    val response =
                        GsonUtils.parseObject(errResponseBodyStr, BaseResponse::class.java)

                    // Grabbing an already-grabbed packet still marks it grabbed locally, so the
                    // item stops offering a grab.
                    if(response?.message?.contains("你已经抢过该红包了", ignoreCase = true) == true){
                        markPacketGrabbed(item)
                    }
                    // The consumer gets the raw error body on failure and null on success.
                    consumer(errResponseBodyStr)
                } catch (e: Exception) {
                    ErrorToast.showErrorToast(resolveString(R.string.h_tip_net_error))
                    consumer(
                        GsonUtils.toJson(BaseResponse<Any>(-1, "领取红包失败", null))

                    )
                }
            } else {
                markPacketGrabbed(item)
                consumer(null)
                openVipPacketList(item)

            }
        }
    }

    fun loadRoomItem(position: Int) {
        val observableCall = mMvpModel.getRoomItem()
            .l(createFlow())
        observableCall.Y0 { t, throwable ->
            getChatView()?.showRoomItem(t,position)
        }
    }


    fun loadRoomState() {
        val view= getView() ?: return
        val observableCall = mMvpModel.loadRoomState(view)
            .l(createFlow())
        observableCall.Y0 { _, _ -> }
    }

    fun openSettings() {
        val intent = Intent()
        intent.putExtra("key_talk_id", mMvpModel.conversationItem.getTalkId())

        // Pin and mute state are passed only for rooms. One-to-one chats get just the talk id.
        if (mMvpModel.conversationItem.getIs_room()) {
            intent.putExtra("key_top", mMvpModel.conversationItem.is_to_top)
            intent.putExtra("key_ignored", mMvpModel.conversationItem.is_ignored)
            ChatNavigator.getInstance().startActivitySafe(getActivity(),
                RoomSettingActivity::class.java, intent)
        } else {
            ChatNavigator.getInstance().startActivitySafe(getActivity(),
                MateSettingActivity::class.java, intent)
        }
    }

    fun getTalkId(): String? = mMvpModel.conversationItem.getTalkId()

    fun shareToPlatform(e: WorkChild) {
        getView()?.let { TipDialogHelper.showLoading(it) }
        // A null platform is sent as an empty string.
        val observableCall = ServiceLocator.getLoginService().fetchText(e.platform?:"")
            .c1(hv.b_2.d())
            .H0(xs.a_2.c())
        observableCall.Y0 { t, throwable ->
            getView()?.let { TipDialogHelper.dismissLoading(it) }
            // If fetching the platform text fails, the login token is passed instead, so the share
            // still opens.
            if(t==null|| throwable!=null){
                launchShare(e.name, e.url, LoginMgr.loginInfo().token, e)
            }else {
                launchShare(e.name, e.url, t, e)
            }
        }
    }

    fun loadOlderMessages() {
        loadChatMsgList(
            if (messages.size > 0) messages.first().id
            else Long.MAX_VALUE
        )
    }



    fun openRoute(path: String) {
        // Any path containing this text is dropped when shouldSkipGroupBroadcast says so.
        if (path.contains("/group-broadcas") && shouldSkipGroupBroadcast()) {
            return
        }
        getAttachedActivity()?.let { activity ->
            val (roomId, isRoom) = MessageUtils
                .parseTalkId(mMvpModel.conversationItem.talkId)
            RouteLauncher.launch(activity, path,
                "key_room_id" to roomId,
                "key_is_room" to isRoom,
                "key_select_level" to 8,
                "key_level" to (mMvpModel.getChatRoom()?.level ?: 0),
                "isRoomManager" to canSendRoomMessage(),
                "key_talk_id" to mMvpModel.conversationItem.talkId,
            )
        }
    }

    fun loadConfig(){
        // Turns auto-reply off. The result and any error are ignored.
        val disposable = ServiceLocator.getMessageService()
            .switchAutoReply(AutoReplySwitchRequest(false))
            .l(createFlow())
        disposable.Y0 { _, _ -> }
    }

    fun resendMessage(position: Int) {
        if (!NetworkStatusUtils.isNetworkConnected()){
            ErrorToast.showErrorToast(resolveString(R.string.h_tip_net_error))
            return
        }else{
            val item=messages.getOrNull(position)?:return
            // The item is marked -2, given a new server time, and re-added at the end through the
            // view, so it moves to the bottom.
            item.msgStatus = -2
            messages.remove(item)
            item.created_at = MarsServiceProxy.getServerTime()
            getChatView()?.addMsg(item)

            when (item.type) {
                // Types 1 and 18 bypass sendChatItem and go straight to a send task.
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
        ChatNavigator.getInstance().startActivitySafe(
            getActivity(),
            CollectMsgActivity::class.java,
            intent
        )
    }
    fun loadConversation(){
        mMvpModel.loadConversationInfo()
                .c1(hv.b_2.d())
                .H0(xs.a_2.c()).Y0(){a,e1->
                    if (a != null && e1== null){
                        //数据正常
                        getChatView()?.showConversationInfo(a)
                    }
                }
    }

    fun loadHistoryMessages(maxMsgId: Long, positionMsgId: Long) {
        DebugLog.debug("SingleChatPresenter :positionHistoryChatMsgList maxMsgId:$maxMsgId")
        mMvpModel.positionHistoryChatMsgList(maxMsgId, positionMsgId, isMultiSelect)
            .l(createFlow())
            .Y0 { t, e ->
                if (t != null && e == null) {
                    // Read is reported only on the first non-empty page, not on later prepends.
                    if (messages.isEmpty() && t.isNotEmpty()) {
                        mMvpModel.reportRead()
                    }
                    // Older pages are prepended, keeping messages ordered oldest first.
                    messages.addAll(0, t)
                    ChatLoadTimer.enterStage("提交列表渲染(updateMsgList)")
                    getChatView()?.updateMsgList()
                    ChatLoadTimer.endStage("提交列表渲染(updateMsgList)")
                    DebugLog.debug("loadHistoryChatMsgList success")
                } else {
                    DebugLog.debug("loadHistoryChatMsgList fail:" + e?.message)
                    ErrorToast.showErrorToast("定位消息失败，请检查网络后重试")
                }
                // Runs on success and failure, so the refresh spinner never stays on.
                getChatView()?.setRefreshing(false)
            }
    }

    fun sendChatItem(chatMsgItem: ChatMsgItem){
        // Set before either path, so an empty-content send is allowed from here on.
        canSendEmpty = true
        // Blank content skips sendMsg and is queued directly as a send task.
        if (StringUtil.isBlank(chatMsgItem.content)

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
        // Guards against currentIndex pointing past the loaded list.
        if (messages.getOrNull(currentIndex) == null) {
            return
        }
        mMvpModel.openMsg(messages[currentIndex])
    }

    fun sendDirect(chatMsgItem: ChatMsgItem) {
        canSendEmpty = true
        MarsServiceProxy.send(createSendTask(chatMsgItem))
    }


    fun deleteSelected() {
        // Outside multi-select the isSelect flags are ignored.
        if (!isMultiSelect) return
        val filter = ArrayList<ChatMsgItem>()
        for (item in messages) {
            if (item.isSelect) {
                filter.add(item)
            }
        }
        if (!EmptyUtils.isEmpty(filter)) {
            getChatView()?.showDeleteDialog(filter)
        } else {
            ErrorToast.showErrorToast("请先选择要删除的消息")
        }
    }

    fun forwardSelected() {
        if (!isMultiSelect) return
        val filter = ArrayList<ChatMsgItem>()
        for (item in messages) {
            // Only messages with status 0 are forwarded. Selected items with any other status are
            // left out.
            if (item.isSelect && item.msgStatus == 0) {
                filter.add(item)
            }
        }
        // The view is closed before forwarding, and forward is called even when nothing qualified.
        getChatView()?.onBackPressed()
        mMvpModel.forward(filter)
    }

    companion object {
        const val TAG = "SingleChatPresenter"
    }
}

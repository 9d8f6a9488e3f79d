package app.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.audio.AmrAudioPlayer
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat.ui.MotivationalSentence
import app.chat.ui.VoiceInputController
import app.chat3.MsgPushHandler
import app.chat3.TalkMessageHandler
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.chat6.ChatRoomItem
import app.chat6.UserProfile
import app.chat7.SingleChatModel
import app.core.ServiceLocator
import app.device.PictureSelectorHelper
import app.device.WebViewLauncher
import app.room.callback.ChatRoomView
import app.util2.DateFormatter
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.GsonUtils
import app.model.PicMessage
import app.model.SurveyBean
import app.model.Trusteeship
import app.model.WorkGroup
import com.fennoza.chat.AudioFloatService
import com.fennoza.chat.FilePreviewActivity
import com.fennoza.chat.ForwardMsgActivity
import com.fennoza.chat.MateInfoActivity
import com.fennoza.chat.RoomShareCardActivity
import com.fennoza.chat.RoomVoteDetailActivity
import com.fennoza.chat.SimpleVideoPlayerActivity
import com.fennoza.net.socket.remote.MarsServiceProxy
import vv.j_2
import vv.m1_2
import vv.u0_2
import vv.v0_2

@SuppressLint("CheckResult")
class SingleChatPresenter : BasePresenter<ChatRoomView, SingleChatModel>() {
    fun reloadMembers(appName: String) {
        if (appList.isEmpty()) {
            getPresenterModel().fetchWorkGroups().l(bindToLifecycle())
                .Y0 { list: List<WorkGroup>?, error: Throwable? ->
                    if (list == null || error != null) {
                        //刷新失败
                    } else {
                        appList.clear()
                        appList.addAll(list)
                        applyRole(appName)
                    }
                }
        } else {
            openAppByName(appName)
        }
    }

    fun onAvatarClick(position: Int) {
        val message = messages.getOrNull(position) ?: return
        if (message.from_id == 1L) return
        val bundle = Intent().apply {
            putExtra("key_room_id", if (message.is_room) message.to_id else 0L)
            putExtra("key_user_id", message.from_id)
        }
        ChatNavigator.instance.startActivitySafe(requireBaseView(), MateInfoActivity::class.java, bundle)
    }

    var currentIndex: Int = 0
    var attachment: AmrAudioPlayer? = null
    fun setRole(role: String) {
        this.role = role
    }

    var chatInfo: VoiceInputController? = null
    var canSendEmpty = false
    var anchorMsgId = 0L

    fun refreshGroupMembers(room: ChatRoomItem, updateMembers: Boolean) {
        getPresenterModel().getChatRoomMembers(room).l(bindToLifecycle())
            .Y0 { _: List<UserProfile>?, _: Throwable? ->
                updateGroupInfo(room)
                getMvpView()?.updateMoreMenu(!canSendRoomMessage(), getPresenterModel().getMoreMenuItems())
                refreshDisplay()
                if (updateMembers) {
                    setMembers(room.memberList)
                }
            }

    }

    var currentItem: ChatMsgItem? = null
    var isMultiSelect: Boolean = false

    fun onItemClick(position: Int, view: View?) {
        val message = messages.getOrNull(position) ?: return
        if (addMentionMember(message)) return
    }

    fun setCoroutineScope(scope: u0_2?) {
        coroutineScope = scope
    }

    /** Shows the "+1" marker on the last text or emoji message when it repeats among the latest five. */
    fun updateRepeatFlags() {
        val message = messages.lastOrNull()
        if (!getPresenterModel().getConversation().is_room || message == null || LoginManager.instance.isSelf(message.from_id)) return
        if (message.type != 1 && message.type != 3) return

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
            getMvpView()?.notifyMessageChanged()
        }
    }

    fun releaseResources() {
        attachment?.destroy()
        chatInfo?.release()
        chatAdapter?.stop()

    }

    fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        ChatNavigator.instance.startActivityForResultSafe(requireBaseView(), intent, 4099)

    }

    var chatAdapter: MotivationalSentence? = null
    var aiReplying: Boolean = false
    var chatListener: TalkMessageHandler? = null
    fun checkTalkState() {
        val (talkId, isGroup) = MessageUtils.instance.parseTalkId(getPresenterModel().getConversation().talkId)
        if (!isGroup && talkId == 7L) getMvpView()?.showEmptyHint()
    }

    fun observeRoomChanges() {
        getPresenterModel().fetchRemoteConfig { updateRoomState(it) }
    }


    var isLoading = false


    var groupInfo: Trusteeship? = null
    private var coroutineScope: u0_2? = null
    fun dismissTip() {
        chatListener?.let { MsgPushHandler.removeMsgListener(it) }
    }

    fun setRemindName(remindName: String) {
        getRepository().updateRemindName(remindName)
    }

    fun showMemberInfo(profile: UserProfile) {
        val staff = profile.staff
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
        getPresenterModel().getChatRoom()?.memberList?.forEach { profile ->
            if (profile.id == LoginManager.instance.getUserId()) {
                val room = getPresenterModel().getChatRoom()
                getMvpView()?.showAvailableAt(profile.member?.available_at ?: 0L, room)
                return@forEach
            }
        }

    }

    fun loadMember(userId: Long) {
        getPresenterModel().fetchUserInfo(userId).l(bindToLifecycle())
            .Y0 { profile: UserProfile?, error: Throwable? ->
                if (profile != null && error == null) refreshMessagesEvent(profile)
                else {
                    setCoroutineScope(v0_2.b())
                    coroutineScope?.let {
                        j_2.e(it, m1_2.c(), null, JoinRoomCoroutine(userId, this@SingleChatPresenter, null), 2, null)
                    }
                }
            }
        val scope = coroutineScope ?: v0_2.b().also { coroutineScope = it }
        j_2.e(scope, m1_2.c(), null, RefreshRoomCoroutine(userId, this@SingleChatPresenter, null), 2, null)
    }

    fun onMessageClick(position: Int, view: View) {
        val message = messages.getOrNull(position) ?: return
        when (message.type) {
            2 -> {
                val bundle = Intent().apply {
                    putExtra("key_talk_id", message.talkId)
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
                if (AudioFloatService.isInCall()) {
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
                ChatNavigator.instance.startActivitySafe(requireBaseView(), SimpleVideoPlayerActivity::class.java, bundle)
            }

            6 -> {
                val bundle = Intent().apply {
                    putExtra("key_talk_id", message.talkId)
                    putExtra("key_msg_id", message.id)
                }
                ChatNavigator.instance.startActivitySafe(requireBaseView(), FilePreviewActivity::class.java, bundle)
            }

            18 -> {
                if (message.content != null && message.content.endsWith(".apk")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(message.content)
                        }
                        val activity = requireBaseView() as? Activity
                        val canOpen = activity?.packageManager?.let { pm ->
                            intent.resolveActivity(pm)
                        } != null

                        if (canOpen) activity?.startActivity(intent)
                        else
                            WebViewLauncher.instance.openWebView(
                                requireBaseView(),
                                message.msgMeta.title,
                                message.content
                            )
                    } catch (e: Exception) {
                        WebViewLauncher.instance.openWebView(
                            requireBaseView(),
                            message.msgMeta.title,
                            message.content
                        )

                    }
                } else {
                    WebViewLauncher.instance.openWebView(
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
                ChatNavigator.instance.startActivitySafe(requireBaseView(), ForwardMsgActivity::class.java, bundle)

            }


            20 -> {
                if (message.msgCard?.is_room() == true) {
                    val bundle = Intent().apply {
                        putExtra("key_room_id", message.msgCard?.user_id)
                    }
                    ChatNavigator.instance.startActivitySafe(requireBaseView(), RoomShareCardActivity::class.java, bundle)
                } else {
                    val bundle = Intent().apply {
                        putExtra("key_user_id", message.msgCard?.user_id)
                    }
                    ChatNavigator.instance.startActivitySafe(requireBaseView(), MateInfoActivity::class.java, bundle)
                }
            }

            21 -> {
                getPresenterModel().checkClientOpenTip(message.content)
            }

            24 -> {
                getMvpView()?.showEmptyState()
            }

            25 -> {
                claimRedPacket(message)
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
                ServiceLocator.getLoginService()
                    .requestShareUrl("https://service.example/${message.msgShareYim.platform}").l(bindToLifecycle())
                    .Y0 { url: String?, _: Throwable? ->
                        getBaseView()?.let { baseView ->
                            WebViewLauncher.instance.openWebView(
                                baseView as ChatRoomView,
                                message.msgShareYim.title,
                                message.msgShareYim.href,
                                url
                            )
                        }
                    }
            }

            34 -> {
                val bundle = Intent().apply {
                    val talkId =
                        MessageUtils.instance.parseTalkId(getPresenterModel().getConversation().talkId)
                    putExtra("key_is_room", talkId.second)
                    putExtra("key_user_id", talkId.first)
                    putExtra("key_location", GsonUtils.instance.toJson2(message.msgLocation))
                    putExtra("key_message_id", message.id)
                    putExtra("key_from_id", messages[currentIndex].from_id)
                    putExtra("key_to_id", messages[currentIndex].to_id)
                }
                ChatNavigator.instance.startActivityByNameThrottled(
                    requireBaseView(),
                    "com.fennoza.work.LocationShowActivity",
                    bundle
                )
            }

            37 -> {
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
        if (currentItem != null) return
        messages.getOrNull(position)?.replyMsgItem?.let {
            currentItem = it
            findDoubleClickReply()
        }

    }

    fun removeFlagged(): Boolean {
        if (!aiReplying) return false
        messages.removeAll(WaitingAiMsgFilter2.filter)
        return true
    }

    fun showPopup() {
        val activity = getAttachedActivity() ?: return
        PictureSelectorHelper.instance.openGallery(activity, enableCrop = false, showCamera = true)
    }

    fun getRoomLoaded(): Boolean {
        return isMultiSelect
    }

    fun getMessageAt(position: Int): ChatMsgItem? {
        return messages.getOrNull(position)
    }

    private var role: String = "staff"
    val messages = java.util.ArrayList<ChatMsgItem>()
    var appList: MutableList<WorkGroup> = java.util.ArrayList()

    val lazyHelper = lazy { ChatRepository() }

    companion object
}

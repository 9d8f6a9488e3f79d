package app.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.audio.AmrAudioPlayer
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat3.MsgPushHandler
import app.chat3.SocketUtils
import app.chat3.TalkMessageHandler
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.chat6.ChatRoomItem
import app.chat7.SingleChatModel
import app.common.AppContext
import app.model.ChatGroupQuantify
import app.model.WorkChild
import app.payment.ChatRepository
import app.room.callback.ChatRoomView
import app.support.ServiceUtils
import app.talk.ChatRules
import app.util2.ChatLoadTimer
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.FileUtils2
import com.fennoza.chat.AudioActivity
import com.fennoza.chat.AudioFloatService
import com.fennoza.chat.R
import com.fennoza.chat.ShootVideoActivity
import java.io.File

/**
 * The values returned by the request chains in this class are not kept, so the unused-result lint
 * check is turned off for the whole class.
 */
@SuppressLint("CheckResult")
class SingleChatPresenter : BasePresenter<ChatRoomView, SingleChatModel>()  {


    companion object {
        const val TAG = "SingleChatPresenter"
    }

    private var pageCount: Int = 0
    private var currentIndex = 0
    private var attachment: AmrAudioPlayer? = null
    private var isMultiSelect = false
    /**
     * Positions in this list are what currentIndex, showItemMenu and setMultiSelect index into, so
     * it must stay in the same order as the rendered rows.
     */
    private val msgList = mutableListOf<ChatMsgItem>()


    fun reloadMsgList(scrollTo: Int, lastId: Long) {
        val a3 = ChatLoadTimer
        a3.enterStage("主线程合并列表数据")
        recallLastMessage()
        a3.endStage("主线程合并列表数据")

        a3.enterStage("提交列表渲染(updateMsgList)")
        getView()?.scrollToPosition(scrollTo)
        a3.endStage("提交列表渲染(updateMsgList)")

        a3.enterStage("firstTimeLoadChatMsgList")
        firstLoadChatMsgList()
        a3.endStage("firstTimeLoadChatMsgList")

        // Newer messages go at the end of the list. With 20 items and 5 new ones, the view scrolls
        // to index 24. A null or empty result leaves the scroll where scrollTo put it.
        mMvpModel.loadNewerMsgs(lastId).l(createFlow()).Y0 { o, o2 ->
            if (o == null) {
                return@Y0
            }
            if (o.isNotEmpty()) {
                msgList.addAll(o)

                getView()?.scrollToPosition(msgList.size - 1)
            }

        }
    }


    fun openShootVideo() {
        // Video capture is refused while the floating voice-call service is running.
        if (AudioFloatService.isRunning()) {
            getView()?.toastMsg("正在语音通话，无法与摄像共用")
            return
        }
        // 4098 is the request code of the video capture result
        ChatNavigator.getInstance().startActivityForResultSafeClass(
            getActivity(),
            ShootVideoActivity::class.java, 4098
        )

    }

    fun loadPkInfo(item: ChatRoomItem) {
        if (item.pk_id > 0L) {
            mMvpModel.fetchPkInfo(item.pk_id).l(createFlow()).Y0 { o, o2 ->
                if (o != null && (o.groups?.size ?: 0) > 1 && o2 == null) {
                    getView()?.showPkGroups(o)
                } else {
                    getView()?.showPkGroups(null)
                }
                getView()?.showRoomInfo(item)
            }
        } else {
            // A pk_id of zero or less means there is no PK, so no request is made.
            getView()?.showPkGroups(null)
            getView()?.showRoomInfo(item)
        }
    }


    fun jumpToPositionMsg() {
        // Zero is the intent extra's default, meaning no anchor message was passed.
        if (anchorMsgId != 0L) {
            loadHistoryMessages(Long.MAX_VALUE, anchorMsgId)
        } else {
            loadMessages(Long.MAX_VALUE, scrollToBottom = true)
        }
    }

    override fun handleIntent(intent: Intent) {
        val serviceRunning = ServiceUtils.checkMarsServiceRunning(AppContext.getInstance())
        // The socket is restarted before the listener is registered and the conversation is
        // loaded.
        if (!serviceRunning) {
            SocketUtils.restartSocket()
        }



        // A missing talk id becomes an empty string rather than null.
        val talkId = intent.getStringExtra("key_talk_id") ?: ""
        anchorMsgId = intent.getLongExtra("key_position_msg_id", 0);
        ChatLoadTimer.markPunch("presenter.init开始")
        ChatLoadTimer.enterStage("会话加载(loadConversationItem)")
        // The listener is built only once per presenter, so it keeps the talkId from the first
        // intent handled.
        if (chatListener == null) {
            chatListener = MsgSyncListener(talkId, this)
        }
        MsgPushHandler.addMsgListener(chatListener!!)
        loadConversation2(talkId)



        loadChatMembers()
    }

    fun showItemMenu(view: View, pos: Int) {
        // The index is stored before the bounds check, so showSelectedItemMenu and setMultiSelect
        // see it even when pos is out of range.
        currentIndex = pos
        val chatMsgItem = msgList.getOrNull(pos) ?: return

        val data = mMvpModel.buildMsgMenuItems(chatMsgItem)
        if (EmptyUtils.isEmpty(data)) {
            return
        }
        //是否可以删除（仅限自己的消息）
        getView()?.showMsgMenu(view, data, LoginManager.isSelf(chatMsgItem.from_id), chatMsgItem)

    }

    fun showSelectedItemMenu() {
        val chatMsgItem = msgList.getOrNull(currentIndex) ?: return
        if (LoginManager.isSelf(chatMsgItem.from_id)) {
            getView()?.showMsgAndKeyboard(true, chatMsgItem, true)

            return
        }
        // For other users' messages, the last flag is true only when addMentionMember returns
        // false.
        getView()?.showMsgAndKeyboard(true, chatMsgItem, !addMentionMember(chatMsgItem))

    }

    private var currentItem: ChatMsgItem? = null
    private val avatarViews = mutableListOf<ImageView>()

    fun playVoice(m: ChatMsgItem, v: View) {
        if (attachment == null) {
            attachment = AmrAudioPlayer()
            // The callback is attached only when the player is first created, and every later play
            // reuses it.
            attachment!!.setListener(object : AmrAudioPlayer.PlayerCallback {
                override fun onPlayStart() {

                    avatarViews.forEach {
                        // Every view in avatarViews must hold an AnimationDrawable, or this cast
                        // throws.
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

            })
        }
        val ivVoice = v.findViewById<ImageView>(R.id.iv_voice)

        if (FileUtils2.isFileExists(m.mediaPath)) {
            // The first play marks the message as played, hides its status icon and saves that
            // state. Later plays skip this step.
            if (!m.isPlay) {
                m.isPlay = true

                val parent = v.parent as ViewGroup
                val ivState = parent.findViewById<View>(R.id.iv_status)
                ivState.visibility = View.INVISIBLE
                ChatRepository.updatePlayState(m)
            }

            // Any previous animation is reset to frame 0 and stopped, so at most one voice view
            // animates at a time.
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

        ErrorToast.showErrorToast(getString2(R.string.h_audio_downloading))
        // If the file is not on disk yet, it is downloaded and then played. A failed download
        // shows the error message instead.
        mMvpModel.downloadAudioMsg(m).l(createFlow()).Y0 { t, e ->
            if (t != null && e == null) {
                playDownloadedVoice(m, v)
            } else {
                ErrorToast.showErrorToast(e?.message)
            }

        }


    }

    fun loadTalkInfo() {
        val talkIdPair = app.chat5.MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
        val uid = talkIdPair.first
        mMvpModel.fetchRoomById(uid).l(createFlow()).Y0 { o, o2 ->
            if (o != null && o2 == null) {
                getView()?.showPkData(o)
            } else {
                getView()?.showPkData(null)
            }
        }
    }


    fun loadChatMembers() {
        mMvpModel.fetchGifTabs().l(createFlow()).Y0 { o, o2 ->


            if (o == null || o2 != null) {
                return@Y0
            }
            val talkIdPair = app.chat5.MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
            val uid = talkIdPair.first
            val groupStaff = talkIdPair.second
            // A group talk, a target that is the current user, or a uid at or below
            // ChatRules.maxUserId all count as leader.
            val isLeader =
                groupStaff || LoginManager.isTargetSelf(uid) || uid <= ChatRules.maxUserId
            val isStaff = !groupStaff && LoginManager.userId == uid
            val isClient = !groupStaff && uid <= ChatRules.maxUserId
            // The callback can arrive after the view is detached, so nothing is shown in that
            // case.
            if (getAttachedView() == null) {
                return@Y0
            }
            getView()?.showTabs(o, isLeader, isStaff || isClient, groupStaff)

            getView()?.showStaffTools(!groupStaff)

        }

    }

    fun openQuantizationPage(item: ChatGroupQuantify) {
        val talkIdPair = app.chat5.MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
        val uid = talkIdPair.first
        val groupStaff = talkIdPair.second
        // This page opens only for group talks.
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
        mMvpModel.fetchBannerList().l(createFlow()).Y0 { o, o2 ->
            if (o != null && o2 == null) {
                getView()?.showKList(o)
            }
        }

    }

    fun loadChatStatus() {
        val talkIdPair = app.chat5.MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
        val uid = talkIdPair.first
        val groupStaff = talkIdPair.second

        // The request uses the current page count, role (default "staff") and amount filter
        // (default "amount").
        mMvpModel.fetchAchievementStats(uid, pageCount, role, amountFilter, true).l(createFlow())
            .Y0 { o, o2 ->
                if (o != null && o2 == null) {

                    getView()?.refreshAchievement()
                }
            }
    }

    var aiReplying = false
    fun stopVoicePlayer() {
        attachment?.stopPlayback()
    }

    fun checkAchievement(c: ChatRoomItem) {

        if (c.achievement_rank_type_show != null) {
            getView()?.refreshAchievement()
        }

    }

    private var role = "staff"
    fun getAmountFilter() = amountFilter
    private var amountFilter = "amount"


    fun loadWorkOrder() {
        val talkIdPair = app.chat5.MessageUtils.parseTalkId(mMvpModel.conversationItem.talkId)
        val uid = talkIdPair.first

        mMvpModel.fetchRoomStatusById(uid).l(createFlow()).Y0 { o, o2 ->
            if (o != null && o2 == null) {
                getView()?.showRoomData(o)
            } else {
                getView()?.showRoomData(null)
            }


        }

    }

    fun resendLastMsg() {
        var msg = msgList.lastOrNull()
        if (msg == null && canSendEmpty) {
            msg = ChatMsgItem().apply {
                this.talkId = mMvpModel.conversationItem.talkId
                this.type = 1
            }
        }
        if (msg == null && aiReplying) {
            ChatMsgItem().apply {
                this.talkId = mMvpModel.conversationItem.talkId
                this.type = 1
            }
        }
        if (msg != null) {
            mMvpModel.syncNewestConversationItem(msg, canSendEmpty)
        }
    }


    private var canSendEmpty = false
    private var inWebView = false
    private var anchorMsgId: Long = 0L
    fun setMultiSelect(value: Boolean) {
        isMultiSelect = value

        msgList.forEach {
            it.isSelect = false
            it.multiSelect = isMultiSelect
        }
        // The bounds check guards against a currentIndex left over from an older list or set from
        // an out-of-range menu position.
        if (currentIndex > -1 && currentIndex < msgList.size) {
            // On entering multi-select, the message the menu was opened on starts out selected. On
            // leaving, every item is cleared.
            msgList[currentIndex].isSelect = isMultiSelect

        }
        getView()?.refreshMsgList()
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
        // The token is joined with "&" if the path already has a query. "a?x=1" becomes
        // "a?x=1&token=T", and "a" becomes "a?token=T".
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

    private var abstractChatListener: AbstractChatListener? = null
    private var chatListener: TalkMessageHandler? = null
    fun startAudioCall() {
        val talkId = mMvpModel.conversationItem.talkId
        val pair = app.chat5.MessageUtils.parseTalkId(talkId)
        val userId = pair.first
        val isGroup = pair.second
        // A second call is not started while the floating call service is running.
        if (AudioFloatService.isRunning()) {
            getView()?.toastMsg("正在语音通话，无法再次发起")
            return
        }
        mMvpModel.setReadFlagRemote(LoginManager.userId, userId) { }
        val intent = Intent()
        intent.putExtra("key_from_id", LoginManager.userId)
        intent.putExtra("key_to_id", userId)
        intent.putExtra("key_my_start", true)
        ChatNavigator.getInstance().startActivitySafe(getActivity(), AudioActivity::class.java, intent)
    }
}

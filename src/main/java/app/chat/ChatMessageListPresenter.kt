/*
 * Presenter for a chat screen's message list. It keeps the loaded messages in one ordered list and
 * reacts to taps, long presses and double taps on them. It also loads pages of history through the
 * ChatPresenter model. handleIntent starts the flow: it reads the talk id and a message-id bound,
 * and loadConversation fetches the conversation. initConversation then hands the list to the view,
 * subscribes to bus events and loads room or user info for the title. selectedIndex is shared
 * state: showItemMenu sets it, and forwarding, copying, transcribing, multi-select and resending
 * read it. Older pages are prepended, newer pages are appended through onLoadMore, and a pending
 * double-tap reply target is searched for after every load.
 */
package app.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.fennoza.chat.AudioFloatService
import com.fennoza.chat.FilePreviewActivity
import com.fennoza.chat.ForwardMsgActivity
import com.fennoza.chat.MateInfoActivity
import com.fennoza.chat.R
import com.fennoza.chat.RoomShareCardActivity
import com.fennoza.chat.SimpleVideoPlayerActivity
import com.fennoza.chat.VipPacketListActivity
import com.fennoza.net.socket.remote.MarsServiceProxy
import app.audio.AmrAudioPlayer
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat.span.TextClickEvent
import app.chat.ui.VoiceInputController
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat5.UserInfoHelper
import app.chat6.ChatMsgItem
import app.chat6.ChatRoomItem
import app.chat6.UserProfile
import app.chat7.ChatPresenter
import app.core.ServiceLocator
import app.device.WebViewLauncher
import app.event.MsgText
import app.payment.ChatRepository
import app.room.callback.ChatMsgView
import app.tipdialog.TipDialogHelper
import app.model.BaseResponse
import app.model.PicMessage
import app.model.SurveyBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.FileUtils2
import app.util2.GsonUtils
import app.util2.KeyboardUtils2
import app.util2.RxBus
import app.util2.bindDisposable
import java.io.File

/**
 * The generic arguments bind ChatMsgView as the view and ChatPresenter as mMvpModel, which
 * createModel supplies.
 */
class ChatMessageListPresenter : BasePresenter<ChatMsgView, ChatPresenter>() {
    // 单击、长按操作的消息项索引
    var selectedIndex = 0
    /**
     * 语音播放控制
     */
    private var audioPlayer: AmrAudioPlayer? = null
    private var mediaController: VoiceInputController? = null
    /**
     * Quoted message that a double tap asked to jump to. Non-null means a search is pending, and
     * further double taps are ignored until it is found or a load returns no messages.
     */
    private var doubleClickReplyItem: ChatMsgItem? = null
    /**
     * Stays set until changed. It is passed to every history load and gates
     * forwardSelectedMessages.
     */
    private var multiSelectMode = false
    /**
     * Remembered from onLoadMore so that loadHistory can switch loading more off when an appended
     * page is shorter than the model's pageSize.
     */
    private var loadMoreHelper: LoadMoreAdapter.Enabled? = null
    /**
     * Created only by the fallback lookup in loadUserInfo and cancelled in detach.
     */
    var scope: CoroutineScope? = null
    val isMultiSelect: Boolean
        get() = multiSelectMode
    // 消息列表数据
    val messages = mutableListOf<ChatMsgItem>()
    // 加载历史消息的起始ID
    var maxMsgId = Long.MAX_VALUE
    /**
     * Voice icons whose AnimationDrawable is running; each icon's drawable must be an
     * AnimationDrawable, because it is cast directly. playVoice clears the list before adding, so
     * it holds at most one icon, and the player callbacks start or reset every entry.
     */
    private val playingVoiceViews = arrayListOf<ImageView>()
    /**
     * Dispatches on message.type. Positions outside the list and types not listed below do
     * nothing.
     */
    fun onMessageClick(position: Int, view: View) {
        // 单击消息项，根据消息类型执行相应的查看/播放操作
        if (position < 0 || position > messages.size - 1) {
            return
        }
        val message = messages.getOrNull(position) ?: return
        when (message.type) {
            2 -> {
                val intent = Intent()
                intent.putExtra("key_talk_id", message.talkId)
                // Builds a gallery from every message of the same type, in list order, and finds
                // the tapped one by id. For example, tapping the third such message gives
                // key_img_position 2.
                val photoList = messages.filter { it.type == 2 }.map { PicMessage(it.content,it.talkId, it.id) } as ArrayList<PicMessage>
                intent.putExtra("key_imgs", photoList)
                val index = photoList.indexOfFirst {
                    it.msgId == message.id
                }
                intent.putExtra("key_img_position", index)
                ChatNavigator.instance.startActivityByNameThrottled(getView(), "com.fennoza.mine.PictureActivity",
                    intent)
            }
            3 -> {
                val intent = Intent()
                // Only the tapped message is passed, with no position or talk id extras.
                val photoList = arrayListOf(PicMessage(message.content,message.talkId, message.id))
                intent.putExtra("key_imgs", photoList)
                ChatNavigator.instance.startActivityByNameThrottled(getView(), "com.fennoza.mine.PictureActivity",
                    intent)
            }
            4 -> {
                // Voice playback is refused while the floating call service is running.
                if(AudioFloatService.isRunning()){
                    getView().toastMsg("正在语音通话，无法播放语音")
                    return;
                }
                playVoice(message, view)
            }
            5 -> {
                val intent = Intent()
                // The local media path is preferred; the content is used only when the path is
                // null.
                val id = message.mediaPath ?: message.content
                val video = PicMessage(
                    id,
                    message.talkId,
                    message.id
                )
                intent.putExtra("key_url", video)
                ChatNavigator.instance.startActivitySafe(getView(), SimpleVideoPlayerActivity::class.java, intent)
            }
            6 -> {
                val intent = Intent()
                intent.putExtra("key_talk_id", message.talkId)
                intent.putExtra("key_msg_id", message.id)
                ChatNavigator.instance.startActivitySafe(getView(),FilePreviewActivity::class.java, intent)
            }
            25 -> claimRedPacket(message)
            26 -> ChatNavigator.instance.startActivityByNameThrottled(getView(), "com.fennoza.chat.RoomVoteDetailActivity", Intent()
                .putExtra("key_room_id", message.to_id).putExtra("key_vote_id", message.msgVote?.vote_id)
                .putExtra("key_is_multiple", message.msgVote?.is_multiple))
            28 -> ChatNavigator.instance.startActivityByNameThrottled(getView(), "com.fennoza.chat.RoomVoteDetailActivity", Intent()
                .putExtra("key_room_id", message.to_id).putExtra("key_vote_id", message.msgVoteResult?.vote_id)
                .putExtra("key_result", true))
            31 -> {
                // Appends the share platform to a fixed base address. The fetched text is passed
                // to the web view together with the share title and href.
                ServiceLocator.loginService.fetchText("https://api.example/" + message.msgShareYim.platform)
                    .compose(createFlow())
                    .subscribe { url, _ ->
                        WebViewLauncher.openWebView(
                            getView(), message.msgShareYim.title,
                            message.msgShareYim.href, url
                        )
                    }
            }
            18 -> mMvpModel.openWebView(getView(),message.msgMeta.title,message.content)
            19 -> {
                val intent = Intent()
                // The whole message is serialized to JSON as the forward parameter, and the title
                // falls back to an empty string.
                val param = GsonUtils.toJson2(message)
                intent.putExtra("key_forward_param",param)
                intent.putExtra("key_title",message.msgMeta?.title ?:"" )
                ChatNavigator.instance.startActivitySafe(getView(),ForwardMsgActivity::class.java, intent)
            }
            20 -> {
                // Only an explicit true opens the room card, using user_id as the room id. A false
                // or missing card opens the user profile.
                if(message.msgCard?.is_room == true){
                    val intent = Intent()
                    val roomId = message.msgCard?.user_id
                    intent.putExtra("key_room_id", roomId)
                    ChatNavigator.instance.startActivitySafe(getView(),
                        RoomShareCardActivity::class.java, intent)
                }else{
                    val intent = Intent()
                    val userId =message.msgCard?.user_id
                    intent.putExtra("key_user_id", userId)
                    ChatNavigator.instance.startActivitySafe(getView(),
                        MateInfoActivity::class.java, intent)
                }
            }
            37 -> {
                val intent = Intent()
                val survey = GsonUtils.parseObject(message.content,
                    SurveyBean::class.java)
                val url = "https://mobile.example/questionnaire.html#/${survey?.survey_id}?token=${LoginManager.loginInfo?.token}"
                intent.putExtra("key_url",url)
                ChatNavigator.instance.startActivityByNameThrottled(getView(),
                    "com.fennoza.chat.ui.webview.WebView2Activity", intent)
            }
        }
    }

    /**
     * Stores the position before any check, so later menu actions use it even when no menu is
     * shown.
     */
    fun showItemMenu(view: View, position: Int) {
        selectedIndex = position
        val chatMsgItem = messages.getOrNull(position) ?: return
        val menuItems = mMvpModel.buildMessageMenu(chatMsgItem)
        if (EmptyUtils.isEmpty(menuItems)) {
            return
        }
        // The sender decides whether the menu is shown as the current user's own message.
        val isSelf = LoginManager.isSelf(chatMsgItem.from_id)
        getView().showMsgMenu(view, menuItems, isSelf)
    }

    /**
    @param consumer 领取结果回调，null表示成功，否则为错误信息
     */
    @SuppressLint("CheckResult")
    fun openRedPacket(item: ChatMsgItem, consumer: (String?)->Unit) {
        // On success, the item is marked played, the consumer gets null and the claim list opens.
        // On failure, the error body is parsed to decide whether the packet was already claimed.
        mMvpModel.loadMessageExtra(item).compose(createFlow()).subscribe { result, error ->
            if(result != null && error == null) {
                markItemPlayed(item)
                consumer(null) //成功则返回null
                openRedPacketList(item) // 打开红包记录页面
            } else {
                try {
                    // An error that is not an HttpException fails this cast and falls into the
                    // catch below, as does a parse exception.
                    val errorResponse = (error as HttpException).response()
                    // The raw error body string is what the consumer receives, unchanged.
                    val errorRspStr = errorResponse?.errorBody()?.string()
                    val rspModel = GsonUtils
                        .parseObject(errorRspStr, BaseResponse::class.java)
                    // A server message saying the packet was already claimed is treated like a
                    // claim, so the item's claim button goes away.
                    val toRemovePack = rspModel?.message?.contains("你已经抢过该红包了", ignoreCase = true) ?: false
                    if(toRemovePack) {
                        // 顺便更新本地消息, 移除"领取"按钮UI
                        markItemPlayed(item)
                    }
                    consumer(errorRspStr)
                }
                catch (ex: Exception) {
                    // Any exception in this path yields a toast and a synthetic BaseResponse with
                    // code -1 serialized as JSON.
                    ErrorToast.showErrorToast(getString2(R.string.h_tip_net_error))
                    consumer(GsonUtils
                        .toJson2(BaseResponse(-1, "领取红包失败", null)))

                }
            }
        }
    }

    /**
     * 选择联系人转发当前选中的消息
     */
    fun forwardToContact() {
        val intent = Intent()
        // The conversation's talk id is split into a peer id and a room flag, which tell the
        // picker where the message comes from.
        val (id, isRoom) = MessageUtils.parseTalkId(mMvpModel.getConversation().talkId)

        intent.putExtra("key_is_room", isRoom)
        intent.putExtra("key_user_id", id)
        intent.putExtra("key_select_level", 2)
        // Puts a null id if selectedIndex no longer points into the list.
        intent.putExtra("key_message_id", messages.getOrNull(selectedIndex)?.id)
        ChatNavigator.instance.startActivityByNameThrottled(getView(),
            "com.fennoza.contact.SelectNearListActivity", intent)
    }

    // rxBus
    private fun registerBusEvents() {
        // Text-click events from the bus open the same menu as a long press. Both subscriptions
        // are tied to this presenter through bindDisposable.
        RxBus.source.ofType(TextClickEvent::class.java)
            .compose(createFlow())
            .subscribe { event: TextClickEvent ->
                showItemMenu(event.view, event.position)
            }.run {
                bindDisposable(this, this@ChatMessageListPresenter)
            }
        // 语音消息转换成文字后回调
        RxBus.source.ofType(MsgText::class.java)
            .compose(createFlow())
            .subscribe { msgText: MsgText ->
                mMvpModel.setAudioText(messages, msgText.msgId, msgText.text)
                // setAudioText updates the matching message inside the shared list, so only a
                // redraw is needed.
                getView().notifyChanged()
            }.run {
                bindDisposable(this, this@ChatMessageListPresenter)
            }
    }

    /**
     * The title always shows the profile name. A staff record adds a subtitle of the staff name
     * with a job suffix.
     */
    private fun updateRoomTitle(mUserBean: UserProfile) {
        val staff = mUserBean.staff
        getView().showTitle(mUserBean.showName, false)
        if (staff != null) {
            // Example: entity "A", empty group and position "C" give "A  C", which becomes "A--C"
            // after the replace. If all three parts are blank, only the staff name is shown.
            var job = (staff.entity_name + " " + staff.group_name + " " + staff.position_name).trim()
            job = job.replace(" ", "-")
            if (EmptyUtils.isBlank(job)) {
                getView().showSubTitle("${staff.staff_name}")
            } else {
                getView().showSubTitle("${staff.staff_name}($job)")
            }
        }
    }

    private fun playVoice(message: ChatMsgItem, v: View) {
        // The player is created lazily once. Its callbacks act on whatever icons are in
        // playingVoiceViews when playback starts or stops.
        if (null == audioPlayer) {
            audioPlayer = AmrAudioPlayer()
            audioPlayer?.listener = object : AmrAudioPlayer.PlayerCallback {
                override fun onPlayStop() {
                    playingVoiceViews.forEach {
                        val animationDrawable = (it.drawable as AnimationDrawable)
                        animationDrawable.selectDrawable(0)
                        animationDrawable.stop()
                    }
                }

                override fun onPlayStart() {
                    playingVoiceViews.forEach {
                        (it.drawable as AnimationDrawable).start()
                    }

                }
            }
        }
        val ivVoice = v.findViewById<ImageView>(R.id.iv_voice)
        // A local file plays immediately. Otherwise the audio is downloaded and playVoice runs
        // again, which checks mediaPath anew.
        if (FileUtils2.isNonEmptyPath(message.mediaPath)) {
            // The first play marks the message as played, hides the status dot in the row and
            // persists the change.
            if (!message.isPlay) {
                message.isPlay = true
                (v.parent as ViewGroup).findViewById<View>(R.id.iv_status).visibility = View.INVISIBLE
                ChatRepository.updateMsg(message)
            }
            // 停止其他正在播放的语音动画
            playingVoiceViews.forEach {
                val animationDrawable = (it.drawable as AnimationDrawable)
                animationDrawable.selectDrawable(0)
                animationDrawable.stop()
            }
            // Clearing before adding leaves only the tapped icon animating.
            playingVoiceViews.clear()
            (ivVoice.drawable as AnimationDrawable).start()
            playingVoiceViews.add(ivVoice)
            audioPlayer?.play(File(message.mediaPath))
        } else {
            ErrorToast.showErrorToast(getString2(R.string.h_audio_downloading))
            mMvpModel.downloadMessageAudio(message)
                .compose(createFlow())
                .subscribe { it, error ->
                    if (it != null && error == null) {
                        // 下载完成后播放
                        playVoice(message, v)
                    } else {
                        ErrorToast.showErrorToast(error?.message)
                    }
                }
        }
    }

    // 请求认证，失败时提示
    fun requestAuth() {
        // A toast is shown unless the result is exactly true with no error.
        mMvpModel.authorizeAndLoad(getView())
            .compose(createFlow())
            .subscribe { a, e ->
                if (a != true || e != null) {
                    ErrorToast.showErrorToast("获取认证失败:${e?.message}")
                }
            }
    }
    // 抢红包
    private fun claimRedPacket(message: ChatMsgItem){
        // Without a positive ali_user_id, the view is dismissed and nothing is claimed.
        if (LoginManager.loginInfo.ali_user_id <= 0) {
            getView().dismiss()
            return
        }
        // 已经领取，或是自己发的单聊红包
        if (message.isPlay ||
            (!message.is_room && LoginManager.isSelf(message.from_id))
        ) {
            openRedPacketList(message)
            return
        }

        // 专属红包，自己不在列表中，直接打开
        if(MessageUtils.isEquallyRoomRedPack(message) &&  message.msgMeta?.at_user_ids?.none {
                it.id == LoginManager.userId
            } == true ){
            openRedPacketList(message)
            return
        }

        // The dialog shown here is dismissed in the callback on both success and failure.
        TipDialogHelper.show(getView())
        mMvpModel.loadMessageRecord(message)
            .compose(createFlow())
            .subscribe { it, error ->
                TipDialogHelper.dismiss(getView())
                if (it != null && error == null) {
                    // Fresh content and meta replace the local copy, which is saved through the
                    // DAO before the claim check reads msgMeta.
                    message.content = it.content
                    message.msgMeta = null
                    message.meta = it.meta
                    MarsServiceProxy.getInstance().chatMsgDao().update(message)
                    // 是否领取过红包
                    val isReceived =  message.msgMeta?.at_user_ids?.find {
                        it.id == LoginManager.userId && it.time>0
                    } != null

                    if (isReceived) {
                        markItemPlayed(message)
                        openRedPacketList(message)
                    } else {
                        // An unclaimed packet is redrawn and stored, and the view's showMsgItem
                        // takes over from here.
                        getView().showMsgItem(message)
                        ChatRepository.updateMsg(message)
                    }
                } else {
                    ErrorToast.showErrorToast("领取红包失败")
                }
            }
    }
    /**
     * 打开红包领取记录页面
     */
    fun openRedPacketList(item: ChatMsgItem) {
        val intent = Intent()
        intent.putExtra("key_talk_id", item.talkId)
        intent.putExtra("key_msg_id", item.id)
        ChatNavigator.instance.startActivitySafe(getView(),
            VipPacketListActivity::class.java, intent)
    }

    /**
     * Searches from the end of the list backwards, by id. When the target is found, it clears the
     * pending target and asks the view to show it. When it is not found, it loads another page,
     * and that load calls back here, so the search continues page by page until it hits or a page
     * comes back empty.
     */
    private fun locateDoubleClickReplyItem() {
        DebugLog.debug("tryFindDoubleClickReplyItem:$doubleClickReplyItem")
        if (doubleClickReplyItem == null) {
            return
        }
        var srcIndex = -1
         for(i in messages.size -1 downTo 0) {
             if(messages[i].id == doubleClickReplyItem?.id) {
                 srcIndex = i
                 break
             }
         }
        if (srcIndex > -1) {
            // 重置
            doubleClickReplyItem = null
            getView().showReplyAt(srcIndex)
        } else {
            loadLatestMessages()
        }
    }

    /**
     * Sets the flag, redraws and persists the item. Both claim paths and voice-related flows rely
     * on isPlay.
     */
    private fun markItemPlayed(item: ChatMsgItem) {
        item.isPlay = true
        getView().notifyChanged()
        ChatRepository.updateMsg(item)
    }

    override fun detach() {
        super.detach()
        // Cancelling the scope stops a pending user fallback lookup once the view is detached.
        scope?.cancel()
    }

    /**
     * Uses direct indexing, so selectedIndex must be valid.
     */
    fun transformAudio(){
        val topItem = messages[selectedIndex]
        // 已经转换
        if (topItem.audioTransform != 0) {
            return
        }
        // Sets audioTransform to 1 before calling the model, so repeat taps return early at the
        // check above. A failure only redraws and shows a toast.
        topItem.audioTransform = 1
        getView().notifyChanged()

        mMvpModel.transcribeAudio(topItem) {
            if (!it) {
                getView().notifyChanged()
                ErrorToast.showErrorToast("转换失败")
            }
        }
    }

    /**
     * Clears every selection and sets each item's multi-select flag. When entering the mode, it
     * preselects the item at selectedIndex, which must be a valid index.
     */
    fun setMultiSelect(multiSelect: Boolean) {
        multiSelectMode = multiSelect
        messages.forEach {
            it.isSelect = false;
            it.multiSelect = multiSelectMode
        }
        val item = messages[selectedIndex]
        item.isSelect = multiSelectMode
        getView().notifyChanged()
    }

    fun resendMessage() {
        // Passes the item at selectedIndex to the model's collectMessage; the index must be valid.
        mMvpModel.collectMessage(messages[selectedIndex])
    }

    fun copyCurrentMessage() {
        KeyboardUtils2.copyText(messages.getOrNull(selectedIndex)?.content)
    }

    override fun createModel(): ChatPresenter  {
        return ChatPresenter()
    }

    /**
     * 转发选中的消息
     */
    fun forwardSelectedMessages(isPacked: Boolean, overTip: Boolean) {
        // Packed forwarding takes every selected message with msgStatus 0. Unpacked forwarding
        // also drops the types in forbidTypes.
        if (!multiSelectMode) {
            return
        }
        val forbidTypes = listOf(4, -3, 25, 24, 22, 23, 27, 26, 28)
        val checked = if (isPacked) {
            messages.filterTo(ArrayList()) { it.isSelect && it.msgStatus == 0 }
        } else {
            messages.filterTo(ArrayList()) { it.isSelect && it.msgStatus == 0 && it.type !in forbidTypes }
        }
        // Without overTip, an unpacked request that selected any unsent or excluded message calls
        // showPacked and stops. Example: three selected items, one of type 4. The first call
        // prompts, and a call with overTip true forwards the other two.
        if (!overTip) {
           val undifineList = messages.filter {
               it.isSelect
           }.firstOrNull { !(it.msgStatus == 0 && it.type !in forbidTypes)}
            if (undifineList != null && !isPacked) {
                getView().showPacked(isPacked)
                return
            }
        }

        mMvpModel.forwardMessages(getView(), mMvpModel.getConversation().talkId, checked, isPacked)
    }

    /**
     * The load result itself is ignored. The cached room read afterwards decides: null shows a
     * toast and leaves the screen.
     */
    private fun loadRoomInfo(roomId: Long) {
        mMvpModel.loadChatRoomInfo(roomId)
            .compose(createFlow())
            .subscribe { _, _ ->
                val room = mMvpModel.getChatRoom()
                if(room != null) {
                    loadGroupInfo(room)
                } else {
                    ErrorToast.showErrorToast("not found this room info")
                    getView().onBackPressed()
                }
            }
    }

    private fun loadGroupInfo(e: ChatRoomItem) {
        mMvpModel.loadMembers(e)
            .compose(createFlow())
            .subscribe { _, _ ->
                getView().run {
                    // The member count prefers the loaded member list and falls back to size.
                    // deleted_at above 0 is passed as the title's second flag.
                    showTitle("${e.nickname}(${e.memberList?.size ?: e.size})", e.deleted_at > 0)
                    showLoadingDone()
                }
            }
    }


    @SuppressLint("CheckResult")
    private fun loadUserInfo(uid: Long) {
        // On failure, the user is fetched again through UserInfoHelper in a new MainScope, and the
        // result is applied on the main thread only if the activity is still alive.
        mMvpModel.loadFriendInfo(uid)
            .compose(createFlow())
            .subscribe { profile, error ->
                if (profile != null && error == null) {
                    updateRoomTitle(profile)
                    getView().showLoadingDone()
                } else {
                    ErrorToast.extractErrorMessage(error)
                    // 查询失败时重新获取用户信息
                    scope = MainScope()
                    scope?.launch {
                        val userInfo = UserInfoHelper.fetchUserInfo(uid, 0)
                        withContext(Dispatchers.Main) {
                            if (isActivityFinished()) {
                                return@withContext
                            }
                            updateRoomTitle(userInfo)
                            getView().showLoadingDone()
                            // A fetched id of 0 still updates the title, and then shows a toast
                            // and closes the screen.
                            if(userInfo.id == 0L) {
                                ErrorToast.showErrorToast("用户数据不存在")
                                getView().onBackPressed()
                            }
                        }
                    }
                }
            }

    }

    private fun initConversation() {
        // The view gets the shared list object itself, so later additions only need notifyChanged
        // or scrollToPosition.
        getView().showMsgList(messages, mMvpModel.getConversation())
        registerBusEvents()
        val (id, isRoom) = MessageUtils.parseTalkId(mMvpModel.getConversation().talkId)
        // 根据会话类型加载群组或用户信息
        if (isRoom) {
            loadRoomInfo(id)
        } else {
            loadUserInfo(id)
        }
    }

    fun loadLatestMessages() {
        // The bound is the id of the first message in the list, or maxMsgId when the list is
        // empty. The results are prepended.
        loadHistory(if(messages.size > 0) messages.first().id else maxMsgId, false)
    }

    fun loadConversation(talkId: String) {
        mMvpModel.loadConversation(talkId)
            .compose(createFlow()).subscribe { conversation, err ->
                if(conversation != null && err == null) {
                    getView().showTitle(conversation.nick_name, false)
                    initConversation()
                } else {
                    ErrorToast.showErrorToast("not found this conversation")
                    getView().onBackPressed()
                }
            }
    }

    /**
     * When isForward is false, the refresh indicator is shown and the page is inserted at the top.
     * When it is true, the page is appended.
     */
    fun loadHistory(maxMsgId: Long, isForward: Boolean) {
        DebugLog.debug("maxMsgId:$maxMsgId")
        if(!isForward) {
            getView().setRefreshing(true)
        }
        mMvpModel.loadHistoryMessages(maxMsgId, multiSelectMode, isForward)
            .compose(createFlow())
            .subscribe { it, error ->
                if(isForward) {
                    // Loading more stays on only for a full page. Example: with pageSize 20, a
                    // page of 12 turns it off, and a null page counts as 0.
                    loadMoreHelper?.setLoadMoreEnabled((it?.size ?: 0) >= mMvpModel.pageSize)
                }
                if (it != null && error == null) {
                    var scrollPosition = 0
                    if(isForward) {
                        messages.addAll(it)
                        getView().notifyChanged()
                    } else {
                        // 首次加载滚动到最后一条，否则停在原列表的第一条消息处
                        val top = messages.getOrNull(0)
                        // Example: an empty list that receives 20 messages scrolls to 19, the last
                        // message. A list of 30 that receives 20 scrolls to 20, where its old
                        // first message now sits.
                        scrollPosition = if (top == null) it.size - 1 else it.size
                        messages.addAll(0, it)
                        getView().scrollToPosition(scrollPosition)
                    }
                    DebugLog.debug("loadHistoryChatMsgList success")
                } else {
                    ErrorToast.showErrorToast(getString2(R.string.h_tip_net_error))
                    DebugLog.debug(error.message)
                }
                // An empty or null page ends any pending double-tap search. Otherwise the search
                // runs again over the enlarged list.
                if(EmptyUtils.isEmpty(it)) {
                    // 消息数据为空，或失败数据没有命中双击定位的消息项
                    doubleClickReplyItem = null
                } else {
                    this.locateDoubleClickReplyItem()
                }
                getView().setRefreshing(false)
            }
    }
    override fun handleIntent(intent: Intent) {
        val talkId = intent.getStringExtra("key_talk_id") ?: ""
        // One is subtracted from the passed id. Example: key_msg_id 500 gives a bound of 499, and
        // a missing extra gives Long.MAX_VALUE minus 1.
        maxMsgId = intent.getLongExtra("key_msg_id", Long.MAX_VALUE) - 1
        loadConversation(talkId)
    }

    /**
     * When loading more is disabled, it only redraws. Otherwise it keeps the helper and appends
     * newer messages, using the last message's created_at as the bound.
     */
    fun onLoadMore(loadMore: LoadMoreAdapter.Enabled) {
        if (!loadMore.getLoadMoreEnabled()) {
            getView().notifyChanged()
            return
        }
        loadMoreHelper = loadMore
        loadHistory(if(messages.size > 0) messages.last().created_at else maxMsgId, true)
    }

    fun openSenderProfile(position: Int) {
        val msg = messages.getOrNull(position) ?: return
        if(msg.from_id == 1L) {
            return
        }
        val intent = Intent()
        // A room id is sent only for room messages and is 0 otherwise; messages from from_id 1
        // never reach this point.
        intent.putExtra("key_room_id", if(msg.is_room) msg.to_id else 0L)
        intent.putExtra("key_user_id", msg.from_id)
        ChatNavigator.instance.startActivitySafe(getView(),
            MateInfoActivity::class.java, intent)
    }

    fun stopPlayback() {
        audioPlayer?.destroy()
        mediaController?.release()
    }

    fun onDoubleClickMsgItem(position: Int) {
        DebugLog.debug("onDoubleClickMsgItem:$position")
        if (doubleClickReplyItem != null) {
            // 已有待定位的引用消息时忽略
            return
        }
        // Only a message that quotes another one starts a search; otherwise the pending target
        // stays null.
        val sourceItem = messages.getOrNull(position)
        // 记录待定位的引用消息
        doubleClickReplyItem = sourceItem?.replyMsgItem ?: null
        if (doubleClickReplyItem != null) {
            // 本地查找，找不到时加载最新消息
            locateDoubleClickReplyItem()
        }
    }
}

package app.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.ImageView
import app.audio.AmrAudioPlayer
import base.BasePresenter
import app.model.Trusteeship
import app.model.WorkGroup
import cache.GroupCache
import com.fennoza.chat.GifAllActivity
import com.fennoza.chat.MateInfoActivity
import com.fennoza.net.event.LocationEvent
import core.AppContext
import app.chat6.ChatMsgItem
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
import app.event.RebroadcastState
import app.event.RoomReadList
import app.event.RoomReadState
import app.event.SizeCounter
import app.event.TimedItem
import app.event.TypedItem
import app.event.UserInfoHolder
import app.chat5.MessageUtils
import message.MsgContentFormatter
import app.chat3.MsgPushHandler
import app.chat7.SingleChatModel
import app.chat.navigation.ChatNavigator
import app.room.callback.ChatRoomView
import app.chat.span.RecallEvent
import app.chat.span.TextClickEvent
import app.chat.span.UrlEvent
import app.chat.span.UserId
import app.chat.ui.ReadTimer
import app.chat.ui.VoiceInputController
import app.util2.DebugLog
import app.util2.RxBus
import util.bindDisposable
import vv.u0_2

@SuppressLint("CheckResult")
class SingleChatPresenter : BasePresenter<ChatRoomView, SingleChatModel>() {
    private val mMvpModel: SingleChatModel by lazy { SingleChatModel() }
    private val msgList: MutableList<ChatMsgItem> = mutableListOf()
    private var workGroups: List<WorkGroup> = mutableListOf()
    private var needRefresh = false
    private var trusteeship: Trusteeship? = null
    private var audioPlayer: AmrAudioPlayer? = null
    private val imageViews: MutableList<ImageView> = mutableListOf()
    private var lastTime = 0L
    private var readTimer: ReadTimer? = null
    private var coroutine: u0_2? = null
    private var voiceInputController: VoiceInputController? = null

    /**
     * Subscribes this presenter to every chat event it handles on the shared RxBus. Subscriptions
     * ending in bindDisposable(this) are tied to the presenter's lifetime.
     */
    fun registerEventHandlers() {
        val bus = RxBus
        bus.getSubject()
            .d4(TypedItem::class.java)
            .r0(this.createFlow())
            .D5 { event ->
                if (mMvpModel.getConversation().talkId
                    == event.item.talkId && 0 == event.type
                ) {
                    // A type 0 event for this conversation's talk id closes the screen. Other
                    // types and other conversations are ignored.
                    getActivity()?.finish()
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .d4(UserInfoHolder::class.java)
            .r0(this.createFlow())
            .D5 { event ->
                val checkGroup =
                    MessageUtils.parseTalkId(mMvpModel.getConversation().talkId)
                // Applies only when the talk id's second flag is false and its first part equals
                // the updated user's id.
                if (!checkGroup.second && event.item.id == checkGroup.first) {
                    runAction(action = UserInfoUpdateAction(this, event))
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .d4(ChatMsgItemEvent::class.java)
            .r0(this.createFlow())
            .D5 { event -> handleMsgItemEvent(event) }
            .bindDisposable(this)
        bus.getSubject()
            .d4(OpRecord::class.java)
            .r0(this.createFlow())
            .D5 { event ->
                if (mMvpModel.getChatRoom() == null) return@D5
                if (mMvpModel.getChatRoom()?.id == event.item.id) {
                    if (event.opType == 1) {
                        mMvpModel.setChatRoom(event.item)
                        getView()?.updateChatRoom(event.item)
                        GroupCache.update(event.item)
                        // The title count prefers the loaded member list and falls back to the
                        // room's size field. For example, 5 members gives "Name(5)", while an
                        // empty list with size 12 gives "Name(12)".
                        val memberCount =
                            if (mMvpModel.getChatRoom()?.memberList?.isNotEmpty() == true) mMvpModel.getChatRoom()?.memberList?.size
                                ?: 0 else 0
                        val curMemberCount =
                            if (memberCount > 0) memberCount else mMvpModel.getChatRoom()?.size ?: 0
                        // The second argument is true only when deleted_at is positive.
                        getView()?.showTitle("${mMvpModel.getChatRoom()?.nickname}($curMemberCount)", event.item.deleted_at > 0L)
                        getView()?.updateRoomState(chatRoom = event.item)
                    }
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .d4(ItemPair::class.java)
            .r0(this.createFlow())
            .D5 { event ->
                if (mMvpModel.getConversation().talkId == event.item?.talkId) {
                    // If event.item is null, the conversation's own value is written back, so it
                    // stays unchanged.
                    mMvpModel.getConversation().target_read_msg_id =
                        (event.item ?: mMvpModel.getConversation()).target_read_msg_id
                    getView()?.refreshList()
                }
                if (null != event.msgItem) {
                    // Only a message already in the list is patched. Unknown ids cause no refresh.
                    msgList.find { it.id == event.msgItem?.id }?.let {
                        it.setMeta(event.msgItem?.getMeta())
                        it.msgMeta = event.msgItem?.msgMeta
                        // This must run after the meta fields are copied, because the formatted
                        // text is rebuilt from the item.
                        it.showContent = MsgContentFormatter.format(it)
                        getView()?.refreshList()
                    }
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .d4(GitDataEvent::class.java)
            .r0(this.createFlow())
            .D5 { event ->
                if (event.item.id.toInt() == -1) {
                    ChatNavigator.getInstance().navigate(getView(), GifAllActivity::class.java)
                } else if (isResumed()) {
                    DebugLog.debug("sendGitMsg: ${this.hashCode()}")
                    sendGifMsg(event.item)
                }
            }
            .bindDisposable(this)
        // Caches the messages off the main thread, then refreshes the list on the main thread.
        bus.getSubject()
            .d4(UserInfoHolder::class.java)
            .I5(hv.b_2.d())
            .D5 {
                // This runs on every UserInfoHolder event, in addition to the user-info handler
                // above, and saves the whole current list.
                mMvpModel.saveMsgsToCache(msgList)
                AppContext.mainHandler.post {
                    getView()?.refreshList()
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .d4(FinishState::class.java)
            .r0(this.createFlow())
            .D5 { event ->
                if (event.finish) {
                    mMvpModel.getChatRoom()?.id?.let {
                        // The room's push state is set to false before the screen is left.
                        MsgPushHandler.getStateMap().put(it, false)
                    }
                    getView()?.onBackPressed()
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .d4(SizeCounter::class.java)
            .D5 {
                val checkGroup =
                    MessageUtils.parseTalkId(mMvpModel.getConversation().talkId)
                // Acts only when the talk id's second flag is set. The state for its first part is
                // cleared before messages are reloaded from it.
                if (checkGroup.second) {
                    MsgPushHandler.getStateMap().put(checkGroup.first, false)
                    reloadMsgFrom(checkGroup.first, false)
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .d4(UrlEvent::class.java)
            .r0(this.createFlow())
            .D5 { event -> runAction(action = ShowLambda(this, event)) }
            .bindDisposable(this)
        bus.getSubject()
            .d4(MsgText::class.java)
            .r0(this.createFlow())
            .D5 { event -> runAction(action = ReceiveMessageAction(this, event)) }
            .bindDisposable(this)
        bus.getSubject()
            .d4(ConnectionState::class.java)
            .r0(this.createFlow())
            .D5 { event -> runAction(action = UnreadCountAction(this, event)) }
            .bindDisposable(this)
        bus.getSubject()
            .d4(RecallEvent::class.java)
            .r0(this.createFlow())
            .D5 { event -> runAction(action = ConversationOpenAction(this, event)) }
            .bindDisposable(this)
        bus.getSubject()
            .d4(AsrEvent::class.java)
            .r0(this.createFlow())
            .D5 { runAction(action = ChatViewRefreshAction(this)) }
            .bindDisposable(this)
        bus.getSubject()
            .d4(FontEvent::class.java)
            .r0(this.createFlow())
            .D5 {
                mMvpModel.setMsgFont(it.item)
            }
            .bindDisposable(this)
        bus.getSubject()
            .d4(RebroadcastState::class.java)
            .r0(this.createFlow())
            .D5 { event -> runAction(action = UpdateStatusLambda(this, event)) }
            .bindDisposable(this)
        bus.getSubject()
            .d4(ItemEvent::class.java)
            .r0(this.createFlow())
            .D5 { event -> prepareItem(event.item, ShowDataLambda(this, event)) }
            .bindDisposable(this)
        bus.getSubject()
            .d4(QuestionItem::class.java)
            .r0(this.createFlow())
            .D5 { event ->
                runAction(
                    action = UpdateInfoLambda(
                        this, event
                    )
                )
            }
            .bindDisposable(this)
        bus.getSubject()
            .d4(MsgUser::class.java)
            .r0(this.createFlow())
            .D5 { event ->
                runAction(
                    action = ConversationReloadAction(
                        this,
                        event
                    )
                )
            }
            .bindDisposable(this)
        bus.getSubject()
            .d4(MsgIdHolder::class.java)
            .r0(this.createFlow())
            .D5 { event ->
                runAction(action = RoomListUpdateAction(this, event))
            }
            .bindDisposable(this)
        bus.getSubject()
            .d4(AiSupportEvent::class.java)
            .r0(this.createFlow())
            .D5 { event -> refreshConsultStatus(event) }
            .bindDisposable(this)
        bus.getSubject()
            .d4(TimedItem::class.java)
            .r0(this.createFlow())
            .D5 { event ->
                if (mMvpModel.getChatRoom() == null) return@D5
                // Acts only when the event is for the room open here.
                if (event.item.id == mMvpModel.getChatRoom()?.id) {
                    runAction(action = TimedItemAction(this))
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .d4(RoomReadList::class.java)
            .r0(this.createFlow())
            .D5 { event ->
                if (isReady()) {
                    runAction(action = RoomReadListAction(this, event))
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .d4(RoomReadState::class.java)
            .r0(this.createFlow())
            .D5 { event ->
                if (mMvpModel.getChatRoom() == null) return@D5
                // A room without an id compares as 0.
                if ((mMvpModel.getChatRoom()?.id ?: 0L) == event.roomId) {
                    runAction(action = ChatEntryAction(this, event))
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .d4(LocationEvent::class.java)
            .r0(this.createFlow())
            .D5 { event ->
                if (isReady()) {
                    runAction(action = LocationUpdateAction(this, event))
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .d4(ActionEvent::class.java)
            .r0(createFlow())
            .D5 { event ->
                DebugLog.debug("handleEventPushReadLater 待处理.........:chatPresenter")
                // Events already marked finished are skipped, so an action is not run a second
                // time.
                if (!event.isFinished()) {
                    runAction(action = SendMessageAction(this, event))
                }
            }
            .bindDisposable(this)
        bus.getSubject()
            .d4(AppNameHolder::class.java)
            .r0(this.createFlow())
            .D5 { event ->
                if (!event.appName.isNullOrEmpty()) {
                    handleAppName(event.appName)
                }
            }
        bus.getSubject()
            .d4(UserId::class.java)
            .r0(this.createFlow())
            .D5 { event ->
                val intent = Intent()
                intent.putExtra("key_user_id", event.userId)
                ChatNavigator.getInstance().navigateWithIntent(getContext(), MateInfoActivity::class.java, intent)
            }
        bus.getSubject()
            .d4(TextClickEvent::class.java)
            .r0(this.createFlow())
            .D5 { event -> runAction(action = ConversationSaveAction(this, event)) }
        bus.getSubject()
            .d4(MessageItemEvent::class.java)
            .r0(this.createFlow())
            .D5 { event ->
                if (isActivityFinished()) return@D5
                val msg = event.item
                // Only messages whose talk id matches this conversation are added. The new-message
                // flag is set before the item reaches the view.
                if (msg?.talkId == mMvpModel.getConversation().talkId) {
                    setHasNewMsg(true)
                    getView()?.addMsg(event.item)
                }
            }
    }

    companion object
}

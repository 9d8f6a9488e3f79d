package app.chat

import android.annotation.SuppressLint
import android.widget.ImageView
import app.base.BasePresenter
import app.chat.ui.ReadTimer
import app.chat.ui.VoiceInputController
import app.chat3.TalkMessageHandler
import app.chat6.ChatMsgItem
import app.chat6.ChatRoomItem
import app.audio.AmrAudioPlayer
import app.chat7.SingleChatModel
import app.messages.SendTaskApi
import app.room.callback.ChatRoomView
import app.model.AiTools
import app.model.AppInfo
import app.model.CloudStorageDisk
import app.model.Trusteeship
import app.model.WorkGroup
import app.util2.DebugLog
import kotlinx.coroutines.CoroutineScope

@SuppressLint("CheckResult")
class SingleChatPresenter : BasePresenter<ChatRoomView, SingleChatModel>() {

    var coroutineScope: CoroutineScope? = null

    private val helper by lazy { SingleChatModel() }

    private val messages = mutableListOf<ChatMsgItem>()
    private var workGroups: MutableList<WorkGroup> = mutableListOf()
    private val extras = mutableListOf<AppInfo>()
    private val pendingMessages = mutableListOf<ChatMsgItem>()
    private val imageViews = mutableListOf<ImageView>()

    var canSendEmpty: Boolean = false
    private var anchorMsgId: Long = 0L
    private var isLoading = false
    var inWebView: Boolean = false
    private var isRoomReady = false
    private var hasNewMessage = false

    private var pageCount: Int = 0
    private var selectPath: Int = 0

    private var currentMsg: ChatMsgItem? = null

    private var talkMessageHandler: TalkMessageHandler? = null
    private var voiceInputController: VoiceInputController? = null
    private var readTimer: ReadTimer? = null
    private var audioPlayer: AmrAudioPlayer? = null
    private var aiTools: AiTools? = null
    private var cloudStorageDisk: CloudStorageDisk? = null
    private var trusteeship: Trusteeship? = null

    private var staffFilter = "staff"
    private var amountFilter = "amount"


    companion object {
        const val TAG = "SingleChatPresenter"

        /**
         * These request codes must stay distinct so each returned result can be told apart.
         */
        const val REQUEST_IMAGE = 4097
        const val REQUEST_VIDEO = 4098
        const val REQUEST_FILE = 4099

        // Shows the room on the view and reloads everything that depends on it.
        @JvmStatic
        fun applyRoomItem(presenter: SingleChatPresenter, roomItem: ChatRoomItem) {
            // With no view attached these two calls do nothing, but every load below still runs.
            presenter.getView()?.showRoomInfo(roomItem)
            presenter.getView()?.bindRoomItem(roomItem)
            presenter.loadChatRoomInfo(roomItem)
            presenter.loadTalkInfo()
            presenter.checkAchievement(roomItem)
            presenter.loadWorkOrder()
            presenter.loadGroupList()
            presenter.loadConversation()
        }
    }

    /**
     * Refreshes only while a view is attached, so a load finishing after detach changes nothing on
     * screen.
     */
    private fun onChatRoomLoaded() {
        if (isViewAttached()) {
            getView()?.refreshChatRoom()
        }
    }

    private fun onChatRoomUpdated() {
        if (isViewAttached()) {
            getView()?.refreshChatRoom()
        }
    }

    private fun deliverUiResult(uiResult: SingleChatModel.UiResult) {
        getModel().postUiResult(uiResult)
    }

    // The message counts as sent only when the server returned a positive id.
    private fun onSendTaskCallback(
        msgInfo: ChatMsgItem,
        response: SendTaskApi.SendResponse?,
        error: Throwable?
    ) {
        DebugLog.debug("createSendTask callback...")
        // Start as failed so that an error, a null response, or a zero or negative id all leave
        // the message marked -1 and only success overwrites it.
        msgInfo.msgStatus = -1
        if (error == null && response != null && response.msgId > 0L) {
            msgInfo.id = response.msgId
            msgInfo.msgStatus = 0
            // The read timer restarts only after a confirmed send, never on failure.
            readTimer?.restart()
        }
        // The status is written to the message even when no view is attached; only the redraw is
        // skipped.
        if (isViewAttached()) {
            getView()?.notifyMessagesChanged()
        }
    }
}

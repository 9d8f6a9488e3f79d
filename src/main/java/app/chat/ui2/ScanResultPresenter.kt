/*
 * Handles the text decoded from a scanned code inside the hosting activity. A room link is
 * resolved to a chat room, and the room's state picks the next step. A dissolved room closes the
 * screen, and a room at level -1 gets a join request, asking for a message first when
 * permit_required is set. Any other room gets a conversation that is saved locally and opened.
 * Other content is matched on its action parameter, and whatever falls through goes to
 * ScanCodeUtils.showResult before the activity finishes. The isLoading flag is raised for each
 * network step and cleared when the chain ends, and it makes new scans be ignored while a request
 * runs.
 */
package app.chat.ui2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.base.BasePresenter
import app.base.StringProvider
import app.chat.navigation.ChatNavigator
import app.chat.span.EditDialogFragment
import app.chat6.ChatRoomItem
import app.chat6.Conversation
import app.core.ConsumerAdapterN
import app.core.ServiceLocator
import app.database.DbManager
import app.device.ScanCodeUtils
import app.model.ValidateState
import app.mvp.BaseMvpActivity
import app.payment.ConversationMapper
import app.util2.DebugLog
import app.util2.ErrorToast
import app.util2.KeyboardUtils2
import com.huawei.hms.ml.scan.HmsScan
import com.fennoza.app.base.view.popupwin.ConfirmPopView
import com.fennoza.mine.R
import io.reactivex.Single
import io.reactivex.functions.Consumer
import mvp.MvpView

class ScanResultPresenter : BasePresenter<MvpView, StringProvider>() {
    /**
     * True while a room lookup, join request or conversation creation is running; onScanResult
     * drops new results while it is set.
     */
    private var isLoading: Boolean = false

    /**
     * Kept so showPermitDialog can tell whether the join dialog is still attached and avoid
     * opening a second one.
     */
    private var joinDialog: EditDialogFragment? = null

    /**
     * 使用Huawei scan处理扫描结果
     */
    fun onScanResult(scanResult: HmsScan?) {
        if (isLoading) {
            DebugLog.debug("CustomizedCodePresenter isLoading, skip")
            return
        }
        // A null scan result gives null content, which skips all parsing below and goes straight
        // to showResult.
        val content: String? = scanResult?.originalValue
        DebugLog.debug("onActivityResult =showResult $content ")
        // Without an attached activity there is nowhere to show UI or set a result, so the scan is
        // dropped.
        val context = attachedActivity ?: return
        
        if (!content.isNullOrEmpty()) {
            // 根据扫描内容进行不同的处理
            if (content.contains("")) {
                // 处理聊天室相关的扫码动作
                val roomId = content.substringAfterLast("/").toLongOrNull()
                // The room id is the last path segment, e.g. text ending in /rooms/8842 gives
                // 8842; a non-numeric tail yields null and the scan does nothing further.
                if (roomId != null) {
                    loadRoomAndChat(roomId, context)
                }
                // Returning skips showResult and the finish below; the callbacks of
                // loadRoomAndChat decide when the activity closes.
                return
            }
            try {
                // 处理其他类型的动作
                val action = Uri.parse(content).getQueryParameter("action")
                    ?: content.takeIf { it.startsWith("action=") }
                        ?.removePrefix("action=")
                        ?.substringBefore("&")

                // The action comes from the action query parameter, or for raw text such as
                // action=standardSpeech&x=1 from the part between action= and the first &, giving
                // standardSpeech.
                if (!action.isNullOrEmpty()) {
                    when (action) {
                        "" -> {
                            // The activity is finished on both the error and the success path of
                            // this request, after any toast is chosen.
                            ServiceLocator.getProfileService().acceptQrCodeScreen(content)
                                .compose(createFlow<ValidateState>())
                                .subscribe(ConsumerAdapterN { states, error ->
                                    if (states == null || error != null) {
                                        context.finish()
                                        ErrorToast.extractErrorMessage(error!!)
                                    }else{
                                        when (states.state) {
                                            0 -> ErrorToast.showErrorToast("")
                                            1 -> ErrorToast.showErrorToast("")
                                        }
                                        context.finish()
                                    }
                                })
                            // Returning keeps the fallback showResult and finish from running
                            // while this request is still pending.
                            return
                        }
                        "standardSpeech" -> {
                            // 跳转行为规范
                            val intent = Intent()

                            ChatNavigator.instance.startActivityByNameThrottled(view,
                                "com.fennoza.mine.CompliancePromiseActivity",
                                intent)
                            context.finish()
                            return
                        }
                    }
                }
            }  catch (e: Exception) {
                // If parsing or dispatch throws, the raw content is shown in a confirm popup whose
                // confirm action copies it to the clipboard; execution then continues to
                // showResult.
                attachedActivity?.let { activity ->
                    ConfirmPopView.showConfirm(
                        activity,
                        title = "",
                        content = content,
                        cancel = "",
                        confirm = ""
                    ) {
                        KeyboardUtils2.copyText(content)
                        ErrorToast.showErrorToast("")
                    }
                }
            e.printStackTrace()
        }
        }
        // The block given to showResult builds an OK result carrying the HmsScan under
        // key_scan_result and the raw text under key_url.
        ScanCodeUtils.showResult(context,content,
            block = {
                val intent = Intent().apply {
                    putExtra("key_scan_result", scanResult)
                    putExtra("key_url", content)
                }
                context.setResult(Activity.RESULT_OK, intent)
            })

        context.finish()
    }

    /**
     * Loads the room by id from the message service and passes it to checkAndJoin; unlike the
     * later steps, a failure here shows a toast and also closes the activity.
     */
    private fun loadRoomAndChat(roomId: Long, activity: BaseMvpActivity<*>) {
        isLoading = true
        view.showLoading()

        fetchRoom(roomId)
            .compose(createFlow<ChatRoomItem>())
            .subscribe(
                Consumer { roomItem ->
                    view.hideLoading()
                    isLoading = false
                    checkAndJoin(roomItem, activity)
                },
                Consumer { error ->
                    view.hideLoading()
                    isLoading = false
                    ErrorToast.showErrorToast("")
                    activity.finish()
                }
            )
    }

    private fun fetchRoom(roomId: Long): Single<ChatRoomItem> {
        return ServiceLocator.getMessageService().getChatRoom(roomId)
    }

    /**
     * A positive deleted_at wins over every other check. Level -1 with permit_required opens the
     * message dialog, and level -1 without it sends an empty join request. Every other level
     * enters the room directly.
     */
    private fun checkAndJoin(roomItem: ChatRoomItem, activity: BaseMvpActivity<*>) {
        when {
            roomItem.deleted_at > 0L -> {
                ErrorToast.showErrorToast("该群已被群主解散")
                activity.finish()  // 显式关闭Activity
            }
            roomItem.level == -1 && roomItem.permit_required -> showPermitDialog(roomItem,activity)
            roomItem.level == -1 && !roomItem.permit_required -> sendInChatRoom(roomItem,"",activity)
            else -> enterChatRoom(roomItem, activity)
        }
    }

    /**
     * Sends the join request with message s through applyToChatroom. For rooms needing permission,
     * the returned text is shown as a toast and the screen closes. Otherwise the chain goes
     * straight into enterChatRoom, which keeps isLoading raised for the next request. On error the
     * activity stays open.
     */
    private fun sendInChatRoom(roomItem: ChatRoomItem, s: String, activity: Activity) {
        isLoading = true
        view.showLoading()

        sendChatMessage(roomItem.id, s)
            .compose(createFlow<String>())
            .subscribe(
                Consumer { msg ->
                    if (roomItem.permit_required) {
                        view.hideLoading()
                        isLoading = false
                        ErrorToast.showErrorToast(msg ?: "")
                        activity.finish()
                    }else {
                        enterChatRoom(roomItem,activity)
                    }

                },
                Consumer { error ->
                    view.hideLoading()
                    isLoading = false
                    ErrorToast.showErrorToast("")
                }
            )
    }

    private fun sendChatMessage(id: Long, s: String): Single<String> {
        return ServiceLocator.getCacheService().applyToChatroom(id, s)
    }

    /**
     * Opens the single chat screen with the conversation's talkId and then finishes the scan
     * activity; on failure only a toast is shown and the activity stays open.
     */
    private fun enterChatRoom(roomItem: ChatRoomItem, activity: Activity) {
        isLoading = true
        view.showLoading()

        createChatSession(roomItem.id,roomItem)
            .compose(createFlow<Conversation>())
            .subscribe(
                Consumer { conversation ->
                    view.hideLoading()
                    isLoading = false
                    val intent = Intent().apply {
                        putExtra("key_talk_id", conversation.talkId)
                    }
                    // Create and open conversation
                    ChatNavigator.instance.startActivityByNameThrottled(view, 
                        "com.fennoza.chat.SingleChatActivity",
                        intent)
                    activity.finish()
                },
                Consumer { error ->
                    view.hideLoading()
                    isLoading = false
                    ErrorToast.showErrorToast("创建会话失败")
                }
            )
    }

    /**
     * The conversation and, when given, the room are inserted into the local database inside
     * flatMap, so both writes finish before the conversation reaches enterChatRoom's callback.
     */
    private fun createChatSession(id: Long, chatRoomItem: ChatRoomItem?): Single<Conversation> {
        return ServiceLocator.getCacheService().createConversation(id,0,true).flatMap { it ->
            val conversation = ConversationMapper.toConversation(it)
            DbManager.getSession().conversationDao().insert(conversation)
            chatRoomItem?.let { DbManager.getSession().chatRoomDao().insert(it) }
            Single.just(conversation)
        }
    }

    private fun showPermitDialog(roomItem: ChatRoomItem, activity: BaseMvpActivity<*>) {
        // isAdded is true only while the fragment is attached, so a dismissed dialog lets a new
        // one open, but a repeated scan cannot stack two.
        val isShowing = joinDialog?.isAdded == true
        if (isShowing) {
            DebugLog.debug("JoinDialog already showing")
            return
        }

        // A null or empty permit_notice falls back to the default hint string.
        val hint = if (roomItem.permit_notice.isNullOrEmpty()) {
            getString(R.string.h_dilog_permit_hit)
        } else {
            roomItem.permit_notice
        }

        // The title shows the permit text, then on a new line the room as name(id), e.g. Group
        // A(8842).
        joinDialog = EditDialogFragment(
            activity,
            getString(R.string.h_dilog_permit) + "\n" + roomItem.showName() + "(" + roomItem.id + ")",
            "",
            hint,
            25
        ).apply {
            setListener(object : EditDialogFragment.OnConfirmListener {
                override fun onConfirm(content: String?) {
                    // Empty input is ignored and the dialog stays open, so requests sent from this
                    // dialog never carry an empty message.
                    if (content.isNullOrEmpty()) return

                    // Close dialog
                    joinDialog?.dismiss()

                    // Send join request with message
                    sendInChatRoom(roomItem, content, activity)
                }
            })
        }

        // Show dialog
        joinDialog?.show(activity.supportFragmentManager, "showAddMemberDialog")
    }

    /**
     * Nothing is read from the launching intent; all work starts from onScanResult.
     */
    override fun handleIntent(intent: Intent) {
    }

    override fun createModel(): StringProvider {
        return StringProvider()
    }

    companion object {
        const val DEFAULT_TEXT = ""
        const val DEFAULT_HINT = ""
    }


}

package app.chat

import android.annotation.SuppressLint
import app.audio.AmrAudioPlayer
import app.base.BasePresenter
import app.chat.ui.VoiceInputController
import app.chat6.ChatMsgItem
import app.chat7.SingleChatModel
import app.core.ServiceLocator
import app.payment.ChatRepository
import app.room.callback.ChatRoomView
import app.tipdialog.TipDialogHelper
import app.model.Trusteeship
import app.model.TrusteeshipUpdateRequest
import com.fennoza.net.socket.remote.MarsServiceProxy
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.util2.ErrorToast
import app.util2.KeyboardUtils2

class SingleChatPresenter : BasePresenter<ChatRoomView, SingleChatModel>() {

    @SuppressLint("CheckResult")
    fun consumeAiHosting(enable: Boolean, startAt: String, endAt: String) {
        getView()?.showLoading()
        ServiceLocator.authService.updateTrusteeship(TrusteeshipUpdateRequest(enable, startAt, endAt))
            .l(createFlow())
            .Y0 { result, throwable ->
                getView()?.hideLoading()
                if (result != null && throwable == null) {
                    // Keeps the `allowed` value already held and takes the server's only when
                    // nothing was loaded before.
                    groupInfo = result.copy(
                        allowed = groupInfo?.allowed ?: result.allowed
                    )
                    getView()?.showBean(groupInfo!!)
                    getView()?.toastMsg(if (enable) "AI托管已开启" else "AI托管已关闭")
                    if (enable) onAiHostingEnabled()
                    loadAiTrusteeship()
                } else {
                    getView()?.toastMsg(throwable?.message ?: "保存失败")
                }
            }
    }

    @SuppressLint("CheckResult")
    fun consumeRedPacket(msg: ChatMsgItem) {
        // Users whose ali_user_id is not above zero cannot open packets; the view is dismissed
        // instead.
        if (LoginManager.instance.loginInfo.ali_user_id > 0) {
            // Packets already played, or sent by this user outside a room, open the list without
            // fetching a preview.
            if (msg.isPlay || (!msg.is_room && LoginManager.instance.isSelf(msg.from_id))) {
                openVipPacketList(msg)
            } else {
                // A room red packet that names other users but not the current one
                if (MessageUtils.instance.isEquallyRoomRedPack(msg) && (msg.msgMeta?.at_user_ids?.any {
                        // A null at_user_ids gives null, not false, so such packets skip this
                        // branch and go to the fetch.
                        it.id == LoginManager.instance.userId
                    } == false)
                ) {
                    openVipPacketList(msg)
                } else {
                    TipDialogHelper.show(getContext())
                    getModel().fetchPreviewMsg(msg).l(createFlow()).Y0 { result, throwable ->
                        TipDialogHelper.dismiss(getContext())
                        // On failure the message is left unchanged and no list opens.
                        if (result == null || throwable != null) {
                            ErrorToast.showErrorToast("领取红包失败")
                            return@Y0
                        }
                        msg.content = result.content
                        msg.msgMeta = null
                        msg.meta = result.meta
                        // The store is written before the view or repository sees the updated
                        // message.
                        MarsServiceProxy.getInstance().getMessageStore().update(msg)
                        if (msg.msgMeta?.at_user_ids?.any { it.id == LoginManager.instance.userId && it.time > 0 } == true
                        ) {
                            markSelfMentioned(msg)
                            openVipPacketList(msg)
                        } else {
                            getView()?.showMsgItem(msg)
                            ChatRepository.instance.updateMsg(msg)
                        }
                    }
                }
            }
        } else {
            getView()?.dismiss()
        }
    }

    val messages: MutableList<ChatMsgItem> = mutableListOf()
    var currentItem: ChatMsgItem? = null
    var currentIndex = 0
    var isLoading = false
    private var aiReplying = false
    private var groupInfo: Trusteeship? = null
    private var voiceInput: VoiceInputController? = null
    private var canSendEmpty = false
    private var attachment: AmrAudioPlayer? = null

    companion object


    fun showCelebration() {
        // An index outside the list copies nothing.
        if (messages.getOrNull(currentIndex) == null) return
        // Type 29 copies a built celebration text; a missing amount shows as "0".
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
        // Returns false and leaves the list untouched when no AI reply is pending.
        if (!aiReplying) return false
        // Keep a single AI waiting placeholder at the end of the list
        messages.removeAll { it.isAiWaiting }
        val aiMsg = getModel().createAiWaitingMsg(getModel().getConversation())
        messages.add(aiMsg)
        return true
    }


}

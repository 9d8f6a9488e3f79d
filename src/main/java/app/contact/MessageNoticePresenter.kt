/*
 * Keeps a stop-message-notice flag and a PC-online flag for a notice settings screen. handleIntent
 * seeds both flags from intent extras and shows the seeded value at once. loadNoticeSetting then
 * replaces it with the server's config. Changes go through updateStopMsgNotice, which on success
 * stores the server's value, posts both flags on RxBus as OnlineStatus and refreshes the view.
 */
package app.contact

import android.content.Intent
import app.base.BasePresenter
import app.chat.listener.MessageNoticeView
import app.chat2.MsgNoticeRepository
import app.event.OnlineStatus
import app.util2.DebugLog
import app.util2.RxBus

class MessageNoticePresenter : BasePresenter<MessageNoticeView, MsgNoticeRepository>() {

    /**
     * Defaults to true, which is also the fallback when the intent lacks the extra.
     */
    private var pcOnline: Boolean = true
    private var stopMsgNotice = false

    fun handleStopNoticeClick() {
        // When notices are stopped, a click turns them back on. Otherwise the view's onClose is
        // called, and the flag is not changed here.
        if (stopMsgNotice) {
            updateStopMsgNotice(false)
        } else {
            view.onClose()
        }
    }

    fun loadNoticeSetting() {
        model.getNoticeConfig()
            .compose(createFlow())
            .subscribe { config, error ->
                if (config != null && error == null) {
                    setStopMsgNotice(config.is_stop_msg_notice)
                    view.setStopMsgNotice(getStopMsgNotice())
                }
            }
    }

    fun getPcOnline() = pcOnline

    fun getStopMsgNotice() = stopMsgNotice

    fun clearMessageData() {
        model.clearNotice()
            .compose(createFlow())
            .subscribe { result, error ->
                if (result != null && error == null) {
                    // After clearing, posts OnlineStatus with both values false, whatever pcOnline
                    // and stopMsgNotice hold, and then closes.
                    RxBus.getInstance().post(OnlineStatus(false, false))
                    view.onBackPressed()
                }
            }
    }

    fun setPcOnline(value: Boolean) {
        pcOnline = value
    }

    fun setStopMsgNotice(value: Boolean) {
        stopMsgNotice = value
    }

    fun updateStopMsgNotice(isStop: Boolean) {
        model.setStopMsgNotice(isStop)
            .compose(createFlow())
            .subscribe { response, error ->
                if (response != null && error == null) {
                    // Stores the value the server returns, not the requested isStop.
                    setStopMsgNotice(response.is_stop_msg_notice)
                    DebugLog.debug("MessageFragment updateStopMsgNotice改变： isStopMsgNotice = ${response.is_stop_msg_notice}")
                    RxBus.getInstance().post(OnlineStatus(getPcOnline(), getStopMsgNotice()))
                    view.setStopMsgNotice(getStopMsgNotice())
                }
            }
    }

    override fun handleIntent(intent: Intent) {
        pcOnline = intent.getBooleanExtra("key_is_pc_online", true)
        stopMsgNotice = intent.getBooleanExtra("key_stop_msg_notice", false)
        view.setStopMsgNotice(stopMsgNotice)
        loadNoticeSetting()
    }

    override fun createModel(): MsgNoticeRepository {
        return MsgNoticeRepository()
    }
}

package app.chat.listener

import mvp.MvpView

/**
 * The PC-online page: whether the phone's message notices are stopped while the PC is on, and
 * the ask before stopping them.
 */
interface MessageNoticeView : MvpView {
    fun onClose()

    fun setStopMsgNotice(stopMsgNotice: Boolean)
}

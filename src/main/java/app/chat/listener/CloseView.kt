/*
 * View contract that receives the stop-message-notice flag and a close signal.
 */
package app.chat.listener

import mvp.MvpView

interface CloseView : MvpView {
    fun setStopMsgNotice(stopMsgNotice: Boolean)

    fun onClose()
}

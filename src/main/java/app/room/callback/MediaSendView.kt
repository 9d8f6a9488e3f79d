/*
 * Contract for sending media: it reports a sent message, recording start and stop, a Float
 * progress value and the resulting file path.
 */
package app.room.callback

import app.chat6.ChatMsgItem
import mvp.MvpView

interface MediaSendView : MvpView {
    fun showMsgSent(msgItem: ChatMsgItem, onlyRead: Boolean)
    fun showRecordStart()
    fun showRecordStop()
    fun showProgress(progress: Float)
    fun showFilePath(path: String)
}

/*
 * View contract receiving SystemMsgBean entries plus empty and refresh status signals.
 */
package app.chat.listener

import app.model.SystemMsgBean
import mvp.MvpView

interface MessageListView : MvpView {
    fun showMateStatus(list: MutableList<SystemMsgBean>)

    fun onStatusEmpty()

    fun onStatusRefresh()
}

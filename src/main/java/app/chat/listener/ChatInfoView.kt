/*
 * Contract through which a chat info screen receives online and notice flags, title text, member
 * and waiting lists, strings with a View, and empty, error, retry and time states.
 */
package app.chat.listener

import android.view.View
import app.chat6.Conversation
import app.model.ChatMessage2
import mvp.MvpView

interface ChatInfoView : MvpView {
    fun showOnlineState(pcIsOnline: Boolean, stopMsgNotice: Boolean)

    fun showTitleInfo(title: String, nickName: String?, hint: String)

    fun showMemberStatus(list: MutableList<Conversation>, waitingList: MutableList<ChatMessage2>)

    fun onLoadEmpty()

    fun onRetry()

    fun showItemsView(it: List<String>, view: View)

    fun showErrorView()

    fun onTimeChanged(t1: Long)
}

/*
 * View callbacks that receive message threads to display and requests to scroll to the bottom.
 */
package app.room.callback

import app.model.MessageThread
import mvp.MvpView

interface ChatItemListener : MvpView {
    fun showChatItems(list : List<MessageThread>)
    fun onScrollBottom(scrollBottom : Int)
}

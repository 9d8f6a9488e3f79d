/*
 * View contract receiving all ding receivers as one String to show.
 */
package app.chat.listener

import mvp.MvpView

interface DingReceiversView : MvpView {
    fun showDingReceivers(dingReceiverList: String)
}

/*
 * View contract that receives text to show and a refresh request.
 */
package app.chat.listener

import mvp.MvpView

interface ConversationView : MvpView {
    fun showText(text: String)

    fun onRefresh()
}

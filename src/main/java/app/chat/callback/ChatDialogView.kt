/*
 * Callbacks a chat dialog presenter uses to show a prompt, friend groups, a notice whose content
 * may be null, or an item view at a position, and to hide progress.
 */
package app.chat.callback

import android.view.View
import app.chat6.FriendGroupItem
import mvp.MvpView

interface ChatDialogView : MvpView {
    fun showPrompt(title: String, content: String)
    fun showGroups(groupList: List<FriendGroupItem>)
    fun showNotice(title: String, content: String?)
    fun hideProgress()
    fun showItemView(position: Int, view: View)
}

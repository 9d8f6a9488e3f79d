/*
 * Like the emoji list contract, except that showEmojiList also takes an Int type alongside the
 * GitData list.
 */
package app.room.callback

import android.view.MotionEvent
import android.view.View
import app.model.GitData
import mvp.MvpView

interface EmojiPanelView : MvpView {
    fun showEmojiList(type: Int, mList: List<GitData>)
    fun hideEmojiPanel()
    fun onLinkTouch(url: String?, view: View, event: MotionEvent?)
}

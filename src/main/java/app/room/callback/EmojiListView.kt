/*
 * Contract for an emoji list that shows GitData items, hides its panel and receives link touches;
 * the url and the motion event may be null.
 */
package app.room.callback

import android.view.MotionEvent
import android.view.View
import app.model.GitData
import mvp.MvpView

interface EmojiListView : MvpView {
    fun showEmojiList(mList: List<GitData>)
    fun hideEmojiPanel()
    fun onLinkTouch(url: String?, view: View, event: MotionEvent?)
}

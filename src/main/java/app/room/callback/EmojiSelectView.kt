/*
 * Contract that shows library EmojiBean items and can hide the emoji panel.
 */
package app.room.callback

import com.fennoza.library.emoji.entity.EmojiBean
import mvp.MvpView

interface EmojiSelectView : MvpView {
    fun showEmojiList(list: List<EmojiBean>)
    fun hideEmojiPanel()
}

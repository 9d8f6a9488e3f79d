/*
 * Shows the view a shared emoji list, then fills that same list from EmojiRepository off the main
 * thread and, back on the main thread, calls hideEmojiPanel.
 */
package app.chat

import android.annotation.SuppressLint
import android.content.Intent
import app.base.BasePresenter
import app.chat7.PlaceholderRepo
import app.emoji2.EmojiRepository
import app.room.callback.EmojiSelectView
import com.fennoza.library.emoji.entity.EmojiBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EmojiPresenter : BasePresenter<EmojiSelectView, PlaceholderRepo>() {
    private var emojis = mutableListOf<EmojiBean>()

    override fun createModel(): PlaceholderRepo {
        return PlaceholderRepo()
    }

    @SuppressLint("CheckResult")
    override fun handleIntent(intent: Intent) {
        getView().showEmojiList(emojis)

        // The list was already handed to the view, so items are added to it in place. dropLast(2)
        // leaves out the final two entries: 5 emojis add 3, and 2 or fewer add none.
        EmojiRepository.getEmojisObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                emojis.addAll(it.dropLast(2))
                getView().hideEmojiPanel()
            }
    }
}

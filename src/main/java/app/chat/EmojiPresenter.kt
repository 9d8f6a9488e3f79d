package app.chat

import android.annotation.SuppressLint
import android.content.Intent
import app.base.BasePresenter
import app.chat7.PlaceholderRepo
import app.emoji2.EmojiRepository
import app.room.callback.EmojiSelectView
import com.fennoza.library.emoji.entity.EmojiBean
import hv.b_2
import xs.a_2

class EmojiPresenter : BasePresenter<EmojiSelectView, PlaceholderRepo>() {
    private var emojis = mutableListOf<EmojiBean>()

    override fun createModel(): PlaceholderRepo {
        return PlaceholderRepo()
    }

    @SuppressLint("CheckResult")
    override fun handleIntent(intent: Intent) {
        // The list is shown at once, and emitted emojis are later appended to this same list
        // instance.
        getView().showEmojiList(emojis)

        EmojiRepository.getEmojisObservable()
            .subscribeOn(b_2.d())
            .observeOn(a_2.c())
            .subscribe { it ->
                // Each emission appends all but its last two entries.
                emojis.addAll(it.dropLast(2))
                getView().hideEmojiPanel()
            }
    }
}

/*
 * Shows emojis in an eight-column grid and reports taps. On construction it loads the emoji list
 * from EmojiRepository on the IO scheduler and delivers it on the main thread. It then passes the
 * list, minus its last two entries, to setEmojis, which builds a fresh adapter each time. Taps go
 * to the RxEventBus as EmojiItem events when clicking is enabled, and to the clickEmoji callback
 * either way.
 */
package com.fennoza.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.fennoza.library.emoji.entity.EmojiBean
import chat.databinding.OfficialGifBinding
import chat.adapter.EmojiGridDelegate
import app.emoji2.EmojiRepository
import app.recycler.BaseRecyclerAdapter
import app.chat.ui.EmojiItem
import app.eventbus.RxEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EmojiLayout @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Inflated and attached to this layout on first access, which happens in setEmojis.
    private val bindingLazy by lazy {
        OfficialGifBinding.inflate(
            LayoutInflater.from(context),this,true
        )
    }
    private lateinit var mAdapter: BaseRecyclerAdapter<EmojiBean>
    var clickEmoji: ((EmojiBean) -> Unit)? = null
    private var clickEnabled = true
    init {
        // In the layout editor the layout is inflated directly, since the emoji load does not run
        // there.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.h_fragment_official_gif,this, true)
        }

        // Drops the last two emojis before display; for a list of 10, 8 are shown.
        EmojiRepository.getEmojisObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                setEmojis(it.dropLast(2).toMutableList())
            }

    }

    fun enableClick(enable: Boolean) {
        clickEnabled = enable
    }

    fun setEmojis(emoji: List<EmojiBean>) {
        mAdapter = BaseRecyclerAdapter(context,emoji)
        mAdapter.registerItemType(EmojiGridDelegate())
        mAdapter.setItemClickListener { _, _, pos, _ ->
            val emojiInfo = mAdapter.items[pos]
            // Entries whose text contains this marker ignore taps entirely.
            if (!emojiInfo.text.contains("ChatEmojiGridView_position")) {
                if (clickEnabled) {
                    RxEventBus.instance.post(EmojiItem(emojiInfo))
                }
                clickEmoji?.invoke(emojiInfo)
            }
        }
        binding.recyclerView.adapter = mAdapter
        val layoutManager = GridLayoutManager(context, 8)
        binding.recyclerView.layoutManager = layoutManager
    }

    private val binding: OfficialGifBinding
        get() = bindingLazy

}

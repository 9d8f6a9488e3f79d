/*
 * Shows an emoji list supplied by EmojiPresenter through showEmojiList as an eight-column grid and
 * passes taps on to listeners. The adapter exists only after that callback has run, so
 * hideEmojiPanel, which refreshes the adapter, depends on showEmojiList having run first.
 */
package app.chat.ui3

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.chat.EmojiPresenter
import app.chat.ui.EmojiItem
import app.recycler.BaseRecyclerAdapter
import app.room.callback.EmojiSelectView
import app.util2.RxBus
import chat.adapter.EmojiGridDelegate
import chat.databinding.OfficialGifBinding
import com.fennoza.chat.R
import com.fennoza.library.emoji.entity.EmojiBean

class EmojiGridFragment : BaseFragment<EmojiPresenter, OfficialGifBinding>(),
    EmojiSelectView {

    private lateinit var adapter: BaseRecyclerAdapter<EmojiBean>

    var onEmojiSelected: ((EmojiBean) -> Unit)? = null

    var soundEnabled: Boolean = true

    override fun createPresenter2(): EmojiPresenter {
        return EmojiPresenter()
    }

    override fun showEmojiList(list: List<EmojiBean>) {
        adapter = BaseRecyclerAdapter(activity, list)
        adapter.registerItemType(EmojiGridDelegate())

        adapter.setItemClickListener { v, view, position, id ->
            val item = adapter.items[position]
            // Taps on items whose text contains this marker are ignored entirely: no bus event is
            // posted and no callback is invoked.
            if (!item.text.contains("ChatEmojiGridView_position")) {
                // soundEnabled controls only the RxBus EmojiItem post, and onEmojiSelected still
                // fires when it is false.
                if (soundEnabled) {
                    RxBus.post(EmojiItem(item))
                }
                onEmojiSelected?.invoke(item)
            }
        }
        binding.recyclerView.adapter = adapter
        val layoutManager = GridLayoutManager(activity, 8)
        binding.recyclerView.layoutManager = layoutManager
    }

    override fun hideEmojiPanel() {
        adapter.notifyDataSetChanged()
    }

    override fun initData() {}

    override fun getLayoutId(): Int = R.layout.h_fragment_official_gif

    override fun initView2(view: View) {}
}

/*
 * Shows one page of emojis as a grid and posts taps on the event bus. newInstance stores a page
 * index. onViewCreated loads the full emoji list off the main thread, then on the main thread
 * slices out that page and hands it to populateGrid. populateGrid adds filler cells and a final
 * delete cell. onEmojiClick posts every cell except fillers, delete included, as an EmojiItem, and
 * onDestroyView cancels a pending load.
 */
package app.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import app.emoji2.EmojiRepository
import binding.BindingInflater
import chat.adapter.EmojiGridDelegate
import chat.databinding.ChatEmojiGridBinding
import com.fennoza.chat.R
import com.fennoza.library.emoji.entity.EmojiBean
import mainthread.MainSchedulers
import app.recycler.BaseRecyclerAdapter
import app.util2.RxBus
import workers.WorkSchedulers
import kotlin.math.min

class EmojiGridFragment : Fragment() {
    private lateinit var binding: ChatEmojiGridBinding
    private var disposeEmojiLoad: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.h_view_chat_emoji_grid, container, false)
        binding = BindingInflater.bind(rootView)!!
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Page index times PAGE_SIZE gives the first item of the page, e.g. index 2 starts at item
        // 46; with no argument this is page 0.
        val startIndex = PAGE_SIZE * (arguments?.getInt("key_index") ?: 0)
        val subscription = EmojiRepository.instance.getEmojisObservable()
            .subscribeOn(WorkSchedulers.background())
            .observeOn(MainSchedulers.main())
            .subscribe { all ->
                val end = min(startIndex + PAGE_SIZE, all.size)
                val pageItems = all.subList(startIndex, end)
                populateGrid(pageItems)
            }
        disposeEmojiLoad = { subscription.dispose() }
    }

    override fun onDestroyView() {
        // Stops a late result from reaching populateGrid once the view is destroyed.
        disposeEmojiLoad?.invoke()
        disposeEmojiLoad = null
        super.onDestroyView()
    }

    private fun populateGrid(pageItems: List<EmojiBean>) {
        val gridItems = ArrayList(pageItems)
        // Pad short pages with placeholder cells so the delete key always sits in the last cell.
        val placeholders = PAGE_SIZE - pageItems.size
        if (placeholders > 0) {
            for (i in 1..placeholders) {
                gridItems.add(EmojiBean("$POSITION_MARKER:$i", ""))
            }
        }

        // Uses the public DELETE_MARKER so EmojiItem receivers can tell delete apart from an
        // emoji.
        gridItems.add(EmojiBean(DELETE_MARKER, "emoji/del.png"))

        val adapter = BaseRecyclerAdapter(context, gridItems)
        adapter.registerItemType(EmojiGridDelegate())
        adapter.setItemClickListener { parent, view, position, id ->
            onEmojiClick(adapter, parent, view, position, id)
        }
        binding.recyclerView.adapter = adapter
    }

    private fun onEmojiClick(
        adapter: BaseRecyclerAdapter<EmojiBean>,
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        val bean = adapter.getItems()[position] as EmojiBean
        // A substring match, so all the numbered filler texts are skipped.
        if (bean.getText().contains(POSITION_MARKER)) return
        RxBus.instance.post(EmojiItem(bean))
    }

    companion object {
        /**
         * Emojis per page; the grid shows one more cell for delete.
         */
        private const val PAGE_SIZE = 23

        private const val POSITION_MARKER = "ChatEmojiGridView_position"
        const val DELETE_MARKER = "ChatEmojiGridView_del"

        fun newInstance(index: Int): EmojiGridFragment {
            val fragment = EmojiGridFragment()
            val args = Bundle()
            args.putInt("key_index", index)
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows one page of collected items as a grid. newInstance stores a page index in the arguments,
 * and onViewCreated cuts that page's items out of the shared ChatView.collectList and hands them
 * to an adapter. A tap posts a CollectItemHolder wrapping the tapped LinkInfo on RxBus instead of
 * calling a listener. If collectList is null when the view is created, the grid gets no adapter.
 */
package app.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.model.LinkInfo
import app.recycler.BaseRecyclerAdapter
import app.util2.DebugLog
import app.util2.RxBus
import chat.adapter.CollectGridAdapter
import chat.databinding.ChatCollectGridBinding
import com.fennoza.chat.R
import kotlin.math.min

class EmojiCollectGridFragment : Fragment() {
    lateinit var binding: ChatCollectGridBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.h_view_chat_collect_grid, container, false)
        binding = DataBindingUtil.bind<ChatCollectGridBinding>(view)!!
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DebugLog.debug("ChatCollectGridView onViewCreated:${ChatView.collectList?.size}")
        ChatView.collectList?.let {
            // A page holds PAGE_SIZE (8) items. Index 2 gives start 16 and end min(24, size), so
            // with 20 items the page shows items 16 to 19. A missing argument means page 0.
            val index = arguments?.getInt(PARAM) ?: 0
            val start = index * PAGE_SIZE
            val end = min(start+ PAGE_SIZE, it.size)
            showItems(it.subList(start, end))
        }
    }

    fun showItems(subList: List<LinkInfo>) {
        // Copying the sublist gives the adapter its own list, so later changes to collectList do
        // not alter this page.
        val array = ArrayList(subList)
        val adapter = BaseRecyclerAdapter(context, array).apply {
            this.registerItemType(CollectGridAdapter())
            setItemClickListener { parent, view, position, id ->  onEmojiItemClick(this, parent, view, position, id) }
        }
        binding.gridView.adapter = adapter
    }

    private fun onEmojiItemClick(adapter: BaseRecyclerAdapter<LinkInfo>, parent: AdapterView<*> ?, view: View ?, position: Int, id: Long) {
        // position indexes the adapter's copied page, so position 0 is this page's first item, not
        // collectList[0].
        val link = adapter.getItems()[position]
        DebugLog.debug("showEmojiCollectList click:${link.url}")
        RxBus.instance.post(CollectItemHolder(link))
    }

    companion object {
        private const val PARAM: String = "key_index"
        private const val PAGE_SIZE: Int = 8
        fun newInstance(index: Int): EmojiCollectGridFragment {
            val fragment = EmojiCollectGridFragment()
            val args = Bundle()
            args.putInt(PARAM, index)
            fragment.arguments = args
            return fragment
        }
    }
}

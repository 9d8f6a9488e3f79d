/*
 * Renders one row per MessageThread: the row shows the thread title without the current-year
 * suffix and a nested list of the thread's msgList images. The nested BaseRecyclerAdapter is built
 * once per row view and cached in the inner list's tag, so a recycled row only swaps data and
 * refreshes. Taps and long presses on child items are forwarded to itemClickListener and
 * childClickListener, which are read at click time and may be set after binding.
 */
package chat.adapter

import android.view.View
import app.model.MessageThread
import com.fennoza.chat.R
import chat.databinding.HistoryMsgImageBinding
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.recycler.BaseRecyclerAdapter
import app.chat6.ChatMsgItem
import java.util.Calendar

class HistoryImageAdapter :
    BaseItemType<MessageThread, BindingViewHolder<HistoryMsgImageBinding>>() {

    // Current year label, stripped from the group titles
    private val yearSuffix:String = "${Calendar.getInstance()[Calendar.YEAR]}年"
    /**
     * Receives the tapped child message; a null listener means taps are ignored.
     */
    var itemClickListener : ((ChatMsgItem) ->Unit)? = null
    /**
     * Receives the long-pressed child view and its message.
     */
    var childClickListener : ((View, ChatMsgItem) ->Unit)? = null

    override fun getLayoutRes(): Int {
        return R.layout.h_item_history_msg_image
    }

    override fun newHolder(itemView: View): BindingViewHolder<HistoryMsgImageBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(
        holder: BindingViewHolder<HistoryMsgImageBinding>,
        position: Int,
        item: MessageThread
    ) {
        // Titles that carry the current year's suffix lose it, while titles with any other year
        // keep theirs.
        holder.binding.countText.text = item.title.replace(yearSuffix,"")
        val imageList = holder.binding.imageList
        // A tag that holds an adapter means this row view was bound before, so the cached child
        // adapter is reused instead of creating another.
        if(imageList.tag is BaseRecyclerAdapter<*>) {
            val childAdapter =
                imageList.tag as BaseRecyclerAdapter<ChatMsgItem>
            // Clearing before adding replaces the previous thread's messages instead of appending
            // to them.
            childAdapter.getData().clear()
            childAdapter.getData().addAll(item.msgList)
            childAdapter.refresh()
        } else {
            val childAdapter = BaseRecyclerAdapter<ChatMsgItem>(
                imageList.context
            )
            childAdapter.registerItemType(
                HistoryImageChildAdapter()
            )
            childAdapter.getData().clear()
            childAdapter.getData().addAll(item.msgList)
            imageList.adapter = childAdapter
            // Caching the adapter in the tag sends later binds of this view through the reuse
            // branch.
            imageList.tag = childAdapter
            childAdapter.setItemClickListener { _, _, index, _ ->
                val itemChild = childAdapter.items.getOrNull(index)
                if(itemChild != null) {
                    itemClickListener?.invoke(itemChild)
                }
            }
            childAdapter.setItemLongClickListener { _, view, index, _ ->
                val itemChild = childAdapter.items.getOrNull(index)
                if(itemChild != null) {
                    childClickListener?.invoke(view, itemChild)
                }
            }
        }
    }

    override fun matches(position: Int, item: MessageThread): Boolean {
        return true
    }
}

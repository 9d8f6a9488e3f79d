/*
 * Draws incoming type-36 messages from other users as a quantify card. The JSON content is parsed
 * into ChatGroupQuantify, each data entry is attached to its column by id, and the columns fill a
 * nested grid sized by QuantifySpanSizeLookup. Two text views forward clicks to listeners that the
 * owner sets.
 */
package chat.adapter

import android.annotation.SuppressLint
import android.widget.AdapterView
import androidx.recyclerview.widget.GridLayoutManager
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.model.ChatGroupQuantify
import app.model.Column
import app.recycler.BaseRecyclerAdapter
import app.recycler.BindingViewHolder
import app.util2.GsonUtils
import chat.databinding.ItemChatOtherBaseBinding
import com.fennoza.chat.R
import chat.databinding.OtherQuantifySampleBinding
import io.clickWithTrigger

class QuantifySampleDelegate(pList: MutableList<ChatMsgItem>, pIsRoom: Boolean) :
    BaseChatMessageAdapter<OtherQuantifySampleBinding>(pList, pIsRoom) {

    /**
     * Both listeners receive a null parent, the clicked view, the holder's adapter position and id
     * 0.
     */
    var onLeftClickListener: AdapterView.OnItemClickListener? = null
    var onRightClickListener: AdapterView.OnItemClickListener? = null

    override fun getBubbleLayoutId(): Int {
        return R.layout.h_item_chat_other_quantify_sample
    }

    override fun matches(position: Int, item: ChatMsgItem): Boolean {
        return item.type == 36 && !LoginManager.isSelf(item.from_id)
    }

    @SuppressLint("SetTextI18n")
    override fun bindBubble(
        holder: BindingViewHolder<ItemChatOtherBaseBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        val itemBinding = holder.binding.layoutOne.tag as OtherQuantifySampleBinding
        // Null or unparsable content returns before any view is touched.
        val value = GsonUtils.parseObject(item.content, ChatGroupQuantify::class.java) ?: return
        itemBinding.fourthText.text = value.title.toString()
        itemBinding.secondText.text = "${value.staff_entity} ${value.staff_name}"
        // Data whose col_id matches no column is dropped; when column ids repeat, only the last
        // column with that id receives data.
        val columnMap: HashMap<Any, Column> = hashMapOf()
        value.chatroom_quantify_col?.forEach {
            columnMap[it.id] = it
        }
        value.chatroom_quantify_data?.forEach {
            columnMap[it.col_id]?.quantifyData = it
        }
        // A new adapter is built on every bind and wraps the column list itself, so its items
        // carry the quantifyData attached above.
        val adapter = BaseRecyclerAdapter(
            holder.itemView.context,
            value.chatroom_quantify_col ?: arrayListOf()
        )
        adapter.registerItemType(QuantifyDataAdapter())
        itemBinding.recyclerView.adapter = adapter
        itemBinding.firstText.clickWithTrigger {
            onLeftClickListener?.onItemClick(null, it, holder.adapterPosition, 0)
        }
        itemBinding.thirdText.clickWithTrigger {
            onRightClickListener?.onItemClick(null, it, holder.adapterPosition, 0)
        }
        (itemBinding.recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup =
            QuantifySpanSizeLookup(adapter)
    }

    // Columns whose name and value together are long take two spans.
    class QuantifySpanSizeLookup(private val adapter: BaseRecyclerAdapter<Column>) :
        GridLayoutManager.SpanSizeLookup() {
        /**
         * Adds the lengths of name and value: name "Total" (5) with value "42" (2) gives 7, which
         * spans 2, while "Qty" with "3" gives 4, which spans 1. A position out of range counts as
         * 0 and spans 1.
         */
        override fun getSpanSize(position: Int): Int {
            val w1 = adapter.items.getOrNull(position)?.name?.length ?: 0
            val w2 = adapter.items.getOrNull(position)?.quantifyData?.`val`.orEmpty().length
            return if (w1 + w2 >= 7) 2 else 1
        }
    }
}

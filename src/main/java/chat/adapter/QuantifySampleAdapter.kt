/*
 * Renders a quantify sample message of type 36 sent by the logged-in user. Its JSON content
 * becomes a title, a staff line and a grid of columns. Each data entry is attached to the column
 * with a matching id before the columns go to a nested BaseRecyclerAdapter. Taps on the title and
 * time views are forwarded to two listeners that the owner sets.
 */
package chat.adapter

import android.widget.AdapterView
import androidx.recyclerview.widget.GridLayoutManager
import app.chat5.LoginManager
import app.model.ChatGroupQuantify
import app.model.Column
import app.recycler.BaseRecyclerAdapter
import app.recycler.BindingViewHolder
import app.util2.GsonUtils
import com.fennoza.chat.R
import chat.databinding.ChatMineBaseBinding
import chat.databinding.ItemChatMineQuantifySampleBinding
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import io.clickWithTrigger

/**
 * 量化表样例消息
 */
class QuantifySampleAdapter(pList: List<ChatMsgItem>, conversation : Conversation) : ChatMsgBaseAdapter<ItemChatMineQuantifySampleBinding>(pList, conversation) {

    override fun getContentLayout(): Int = R.layout.h_item_chat_mine_quantify_sample

    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        return  item.type == 36 && LoginManager.isSelf(item.from_id)
    }

    override fun bindContent(holder: BindingViewHolder<ChatMineBaseBinding>, position: Int, item: ChatMsgItem) {
        val vm = holder.binding.maxWidthLinearLayout.tag as ItemChatMineQuantifySampleBinding

        val data = GsonUtils.parseObject(item.content, ChatGroupQuantify::class.java)
        // Content that does not parse leaves the views as they were.
        if (data != null) {
            vm.countText.text = "${data.title}"
            vm.contentText.text = data.staff_entity + " " + data.staff_name

            // 按列 id 把量化数据挂到对应的列上
            val colMap = HashMap<Any, Column>()
            data.chatroom_quantify_col?.forEach {
                // When column ids repeat, only the last column with that id stays in the map, so
                // data attaches to that one.
                colMap[it.id] = it

            }
            data.chatroom_quantify_data?.forEach{

                // A data entry whose col_id matches no column is skipped.
                val col = colMap[it.col_id] ?: return@forEach
                col.quantifyData = it
            }
            val adapter = BaseRecyclerAdapter<Column>(holder.itemView.context, data.chatroom_quantify_col?: ArrayList())
            adapter.registerItemType(QuantifyDataAdapter())
            vm.recyclerList.adapter = adapter

            vm.titleText.clickWithTrigger {
                // Forwards the holder's adapter position with a null parent and id 0.
                primaryClickListener?.onItemClick(null, it, holder.adapterPosition, 0L)
            }

            vm.timeText.clickWithTrigger {
                secondaryClickListener?.onItemClick(null, it, holder.adapterPosition, 0L)
            }
            val lm = vm.recyclerList.layoutManager
            if (lm != null && lm is GridLayoutManager) {
                lm.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup(){
                    override fun getSpanSize(position: Int): Int {
                        val column = adapter.items.getOrNull(position)
                        val length = column?.name?.length ?: 0
                        val size = length + (column?.quantifyData?.`val`?.length ?: 0)
                        // The lengths of the name and the value together decide the width. A name
                        // of 5 characters and a value of 2 give 7, so the cell spans 2. An
                        // out-of-range position counts as 0 and spans 1.
                        return if (size >= 7) {
                            2
                        }else {
                            1
                        }
                    }
                })
            }
        }

    }


    /**
     * Set by the owner and read at tap time, so a null listener simply ignores the tap.
     */
    var primaryClickListener: AdapterView.OnItemClickListener? = null
    var secondaryClickListener: AdapterView.OnItemClickListener? = null


}

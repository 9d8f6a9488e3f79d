/*
 * Shows one add icon in a chat-room grid for every Int item, using the Int as a drawable resource,
 * and forwards taps to an optional clickListener with the holder's current adapter position.
 */
package chat.adapter

import android.view.View
import android.widget.AdapterView
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import chat.databinding.ChatroomAddItemBinding
import com.fennoza.chat.R

class ChatRoomAddItem : BaseItemType<Any, BindingViewHolder<ChatroomAddItemBinding>>() {

    override fun getLayoutRes(): Int = R.layout.h_item_chatroom_add

    override fun isForItem(position: Int, item: Any): Boolean = when (item) {
        is Int -> true
        else -> false
    }

    override fun newHolder(itemView: View): BindingViewHolder<ChatroomAddItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindHolder(
        holder: BindingViewHolder<ChatroomAddItemBinding>,
        position: Int,
        item: Any
    ) {
        if (item is Int) {
            holder.binding.addIcon.setImageResource(item)
        }
        // The listener is attached once per holder, and because it reads adapterPosition at click
        // time, a rebound or moved row still reports its current position.
        if (!holder.binding.addIcon.hasOnClickListeners()) {
            holder.binding.addIcon.setOnClickListener { dispatchClick(this, holder, it) }
        }
    }

    var clickListener: AdapterView.OnItemClickListener? = null

    private fun dispatchClick(
        chatRoomAddItem: ChatRoomAddItem,
        holder: BindingViewHolder<ChatroomAddItemBinding>,
        it: View?
    ) {
        // With no clickListener set, the tap is ignored; the parent argument is always null and
        // the id is always 0.
        chatRoomAddItem.clickListener?.onItemClick(null, it, holder.adapterPosition, 0L)
    }
}

/*
 * Binds a DrawableItem to a grid cell, placing its drawable in the icon and its name in the label
 * text.
 */
package chat.adapter

import android.view.View
import app.model.DrawableItem
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import chat.databinding.ChatMoreItemBinding
import com.fennoza.chat.R

class MoreItemDelegate: BaseItemType<DrawableItem, BindingViewHolder<ChatMoreItemBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.h_item_chat_more
    }

    override fun newHolder(itemView: View): BindingViewHolder<ChatMoreItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<ChatMoreItemBinding>, position: Int, item: DrawableItem) {
        holder.binding.icon.setImageResource(item.drawableId)
        holder.binding.labelText.text = item.name
    }

    /**
     * Matches every DrawableItem regardless of position, so each item in the list uses this
     * layout.
     */
    override fun isForItem(position: Int, item: DrawableItem): Boolean = true

}

/*
 * Binds each MoreMenuItem into a menu cell by putting its name in the title and its icon resource
 * into the image view. Every item matches.
 */
package chat.adapter

import android.view.View
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.model.MoreMenuItem
import chat.databinding.ItemChatBotMoreBinding
import com.fennoza.chat.R

class BotMoreAdapter : BaseItemType<MoreMenuItem, BindingViewHolder<ItemChatBotMoreBinding>>() {


    override fun getLayoutRes(): Int = R.layout.h_item_chat_bot_more

    override fun matches(position: Int, item: MoreMenuItem): Boolean {
        return  true
    }

    override fun newHolder(itemView: View): BindingViewHolder<ItemChatBotMoreBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<ItemChatBotMoreBinding>, position: Int, item: MoreMenuItem) {
        holder.binding.titleText.text = item.name
        // item.icon is used as a drawable resource id, so it must name an existing resource.
        holder.binding.iconView.setImageResource(item.icon)
    }


}

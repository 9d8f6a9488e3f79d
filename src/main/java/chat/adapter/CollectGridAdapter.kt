/*
 * Shows each collected LinkInfo as a grid tile whose icon is loaded from the item's url through
 * the shared ImageLoader's avatar routine. Every item matches this type.
 */
package chat.adapter

import android.view.View
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.model.LinkInfo
import chat.databinding.ChatCollectGridItemBinding
import com.fennoza.chat.R
import app.util2.ImageLoader

class CollectGridAdapter : BaseItemType<LinkInfo, BindingViewHolder<ChatCollectGridItemBinding>>() {

    override val layoutRes: Int
        get() = R.layout.h_item_chat_collect_grid

    override fun newHolder(itemView: View): BindingViewHolder<ChatCollectGridItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<ChatCollectGridItemBinding>, position: Int, item: LinkInfo) {
        // The load runs on every bind, because tiles are recycled across items.
        ImageLoader.instance.loadAvatarFromView(item.url, holder.binding.ivIcon)
    }

    override fun matches(position: Int, item: LinkInfo): Boolean {
        return  true
    }

}

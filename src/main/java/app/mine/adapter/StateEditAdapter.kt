/*
 * Shows each string as a title, after EmojiHelper turns it into a spannable with emoji; matches
 * accepts every item.
 */
package app.mine.adapter

import android.view.View
import app.emoji2.EmojiHelper
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.mine.R
import mine.databinding.ItemStateEditBinding

class StateEditAdapter : BaseItemType<String, BindingViewHolder<ItemStateEditBinding>>() {

    override fun getLayoutRes(): Int {
        return R.layout.m_item_state_edit
    }

    override fun matches(position: Int, item: String): Boolean {
        return true
    }

    override fun newHolder(itemView: View): BindingViewHolder<ItemStateEditBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<ItemStateEditBinding>, position: Int, item: String) {
        // The title is set on each bind, replacing whatever a recycled holder last showed.
        holder.binding.titleText.text = EmojiHelper.toEmojiSpannable(item)
    }
}

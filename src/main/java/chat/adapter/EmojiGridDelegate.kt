/*
 * Binds emoji grid cells: each bind hides both the icon and the text view, then shows one of them
 * depending on marker text inside the item.
 */
package chat.adapter

import android.view.View
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.ImageLoader
import chat.databinding.ChatEmojiGridBinding2
import com.fennoza.chat.R
import com.fennoza.library.emoji.entity.EmojiBean

class EmojiGridDelegate : BaseItemType<EmojiBean, BindingViewHolder<ChatEmojiGridBinding2>>() {

    override fun getLayoutRes(): Int {
        return R.layout.h_item_chat_emoji_grid
    }

    override fun newHolder(itemView: View): BindingViewHolder<ChatEmojiGridBinding2> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<ChatEmojiGridBinding2>,
        position: Int,
        item: EmojiBean
    ) {
        // reset
        holder.binding.ivIcon.visibility = View.GONE
        holder.binding.emojiText.visibility = View.GONE
        // Holders are recycled, so both views are hidden first. An item whose text contains the
        // position marker shows an empty text view with no icon. Every other item loads item.path
        // into the icon.
        if (item.text.contains(("ChatEmojiGridView_position"))) {
            holder.binding.emojiText.visibility = View.VISIBLE
            holder.binding.emojiText.text = ""
        } else if (item.text.contains(("ChatEmojiGridView_del"))) {
            holder.binding.ivIcon.visibility = View.VISIBLE
            ImageLoader.loadImage(item.path, holder.binding.ivIcon)
        } else {
            holder.binding.ivIcon.visibility = View.VISIBLE
            ImageLoader.loadImage(item.path, holder.binding.ivIcon)
        }
    }

    /**
     * Returns true for every position, so this delegate takes all items in its adapter.
     */
    override fun isForViewType(position: Int, item: EmojiBean): Boolean {
        return true
    }

}

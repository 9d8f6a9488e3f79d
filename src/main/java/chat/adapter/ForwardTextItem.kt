/*
 * Renders a type 29 message in a forward list with the sender avatar, a "showName (oaName)"
 * subtitle, the formatted creation time and a congratulation title built from the celebration
 * data, with the search keyword highlighted. Taps on the avatar go to the itemClick listener
 * passed in.
 */
package chat.adapter

import android.view.View
import android.widget.AdapterView
import app.chat6.ChatMsgItem
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.KeywordHighlighter
import chat.databinding.ItemForwardMsgTextBinding
import com.fennoza.chat.R

class ForwardTextItem(val itemClick: AdapterView.OnItemClickListener) : BaseItemType<ChatMsgItem, BindingViewHolder<ItemForwardMsgTextBinding>>() {
    override fun getLayoutRes(): Int = R.layout.h_item_forward_msg_text

    override fun newHolder(itemView: View): BindingViewHolder<ItemForwardMsgTextBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(
        holder: BindingViewHolder<ItemForwardMsgTextBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        holder.binding.firstImage.loadAvatar(item.fromItem?.oaName, item.fromItem?.avatar)
        // When fromItem is null, the Kotlin string template prints "null (null)" here.
        holder.binding.subtitleText.text = "${item.fromItem?.showName} (${item.fromItem?.oaName})"
        holder.binding.contentText.text = DateFormatter.formatSessionTime(item.created_at)
        // The title names entity_really and the amount in yuan, and a null amount shows as 0. The
        // item's keyword is highlighted inside the whole sentence.
        holder.binding.titleText.text = KeywordHighlighter.highlightKeyword("恭喜${item.msgCelebration?.entity_really}总业绩突破【${item.msgCelebration?.amount ?: "0"}元】", item.keyword)
        // The listener is replaced on every bind and reads adapterPosition at tap time, so it
        // reports the row's current position.
        holder.binding.firstImage.setOnClickListener { dispatchClick(this, holder, it) }
    }

    override fun matches(position: Int, item: ChatMsgItem): Boolean {
        return item.type == 29
    }

    private fun dispatchClick(
        forwardTextItem: ForwardTextItem,
        holder: BindingViewHolder<ItemForwardMsgTextBinding>,
        view: View?
    ) {
        forwardTextItem.itemClick.onItemClick(null, view, holder.adapterPosition, 0L)
    }
}

/*
 * Renders text messages (type 1) as rows. Each row shows the sender's avatar, the display name
 * with the oaName in parentheses, a session-formatted timestamp, and the content with the item's
 * keyword highlighted. Taps on the avatar and long presses on the whole row go back to the two
 * AdapterView listeners that the owner supplies.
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

class ForwardMsgAdapter( private val onItemClickListener: AdapterView.OnItemClickListener,var onItemLongClickListener: AdapterView.OnItemLongClickListener)
    : BaseItemType<ChatMsgItem, BindingViewHolder<ItemForwardMsgTextBinding>>()
{

    override fun getLayoutRes(): Int = R.layout.h_item_forward_msg_text
    override fun newHolder(itemView: View): BindingViewHolder<ItemForwardMsgTextBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(bindingViewHolder: BindingViewHolder<ItemForwardMsgTextBinding>, i: Int, forwardItem: ChatMsgItem) {
        loadAvatar(bindingViewHolder.binding.firstImage,forwardItem.fromItem?.oaName,forwardItem.fromItem?.avatar)
        bindingViewHolder.binding.subtitleText.text = "${forwardItem.fromItem?.showName}"+" ("+"${forwardItem.fromItem?.oaName}"+")"
        bindingViewHolder.binding.contentText.text = DateFormatter.formatSessionTime(forwardItem.created_at)
        bindingViewHolder.binding.titleText.text=KeywordHighlighter.highlightKeyword(forwardItem.content,forwardItem.keyword)
        // Listeners are reattached on every bind and read adapterPosition only when the event
        // fires, so a recycled holder reports its current position rather than the one it was
        // bound with; the parent is passed as null and the id as 0.
        bindingViewHolder.binding.firstImage.setOnClickListener { v ->
            if(this.onItemClickListener!=null)
                this.onItemClickListener.onItemClick(null, v,  bindingViewHolder.adapterPosition, 0L)
        }
        // The long-click result is whatever the supplied listener returns, so that listener
        // decides whether the press is consumed.
        bindingViewHolder.binding.root.setOnLongClickListener { view ->
             this.onItemLongClickListener.onItemLongClick(null, view, bindingViewHolder.adapterPosition, 0L)
        }

    }

    override fun isForViewType(i: Int, forwardItem: ChatMsgItem): Boolean {
        return forwardItem.type==1
    }
}

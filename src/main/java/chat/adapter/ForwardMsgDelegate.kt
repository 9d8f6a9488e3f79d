/*
 * Binds forwarded messages of type 19 into a row with an avatar, a sender line, a time, and title
 * and description text in which item.keyword is highlighted. Click and long-click listeners are
 * attached only on a holder's first bind.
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
import chat.databinding.ForwardMsgBinding
import com.fennoza.chat.R

class ForwardMsgDelegate(
    val itemClickListener: AdapterView.OnItemClickListener,
    var itemLongClickListener: AdapterView.OnItemLongClickListener
) : BaseItemType<ChatMsgItem, BindingViewHolder<ForwardMsgBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.h_item_forward_msg_forward
    }

    override fun newHolder(itemView: View): BindingViewHolder<ForwardMsgBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<ForwardMsgBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        holder.binding.ivIcon.loadAvatar(item.fromItem?.oaName, item.fromItem?.avatar)
        // A null fromItem renders as "null (null)" through the string template.
        holder.binding.authorText.text = "${item.fromItem?.showName} (${item.fromItem?.oaName})"
        holder.binding.timeText.text = DateFormatter.formatSessionTime(item.created_at)
        // sourceText shows the metadata title and titleText the description minus its final
        // character. dropLast(1) turns a one-character description into an empty string, and a
        // null msgMeta or desc passes null to the highlighter.
        holder.binding.sourceText.text =
            KeywordHighlighter.highlightKeyword(item.msgMeta?.title, item.keyword)
        holder.binding.titleText.text =
            KeywordHighlighter.highlightKeyword(item.msgMeta?.desc?.dropLast(1), item.keyword)
        // Each listener reads holder.adapterPosition when it fires, so a reused holder reports its
        // current row.
        if (!holder.binding.contentContainer.hasOnClickListeners()) {
            holder.binding.contentContainer.setOnClickListener {
                itemClickListener.onItemClick(null, it, holder.adapterPosition, 0)
            }
            holder.binding.ivIcon.setOnClickListener {
                itemClickListener.onItemClick(null, it, holder.adapterPosition, 0)
            }
            holder.binding.contentContainer.setOnLongClickListener {
                itemLongClickListener.onItemLongClick(null, it, holder.adapterPosition, 0)
            }
        }
    }

    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        return item.type == 19
    }
}

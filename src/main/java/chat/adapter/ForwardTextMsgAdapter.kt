/*
 * Binds one entry of a forwarded chat record: the sender avatar, a "showName (oaName)" subtitle, a
 * session-style time in contentText and the message text in titleText. Clicks go to the itemClick
 * listener passed in at construction.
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

/**
 * 转发消息：链记录
 */
class ForwardTextMsgAdapter(val itemClick: AdapterView.OnItemClickListener) :
    BaseItemType<ChatMsgItem, BindingViewHolder<ItemForwardMsgTextBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.h_item_forward_msg_text
    }

    override fun newHolder(itemView: View): BindingViewHolder<ItemForwardMsgTextBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(holder: BindingViewHolder<ItemForwardMsgTextBinding>, position: Int, item: ChatMsgItem) {
        val fromItem = item.fromItem
        loadAvatar(holder.binding.ivIcon, fromItem?.oaName, fromItem?.avatar)
        holder.binding.subtitleText.text = "${fromItem?.showName} (${fromItem?.oaName})"
        holder.binding.contentText.text = DateFormatter.formatSessionTime(item.created_at)
        // Each item carries its own keyword, so highlighting can differ from row to row.
        holder.binding.titleText.text = KeywordHighlighter.highlightKeyword(item.content, item.keyword)
        // Only the avatar is clickable; it reports a null parent, the clicked view, holder.adapterPosition as
        // position and id 0.
        holder.binding.ivIcon.setOnClickListener {
            // adapterPosition is read when the click happens rather than captured at bind time, so
            // it follows later moves of the row.
            itemClick.onItemClick(null, it, holder.adapterPosition, 0)
        }
    }

    /**
     * Accepts every ChatMsgItem, with no filtering by type.
     */
    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        return true
    }
}

/*
 * Binds one history-search result row with the sender avatar, formatted time, sender name, and
 * message content in which the current keyword is highlighted. The owner sets keyword before
 * binding, and rows already bound keep the old highlight until they are bound again.
 */
package chat.adapter

import android.view.View
import app.model.HistoryMsgSearch
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.ImageLoader
import app.util2.KeywordHighlighter
import chat.databinding.ItemHistoryMsgSearchBinding
import com.fennoza.chat.R

class HistorySearchAdapter : BaseItemType<HistoryMsgSearch, BindingViewHolder<ItemHistoryMsgSearchBinding>>() {

    /**
     * Null until the caller sets it; passed to the highlighter unchanged.
     */
    var keyword: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.h_item_history_msg_search
    }

    override fun newHolder(itemView: View): BindingViewHolder<ItemHistoryMsgSearchBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<ItemHistoryMsgSearchBinding>, position: Int, item: HistoryMsgSearch) {
        ImageLoader.loadAvatarFromView(item.from_avatar, holder.binding.ivAvatar)
        holder.binding.timeText.text = DateFormatter.formatChatTime(item.created_at)
        holder.binding.contentText.text = item.from_name
        holder.binding.titleText.text = KeywordHighlighter.highlightKeyword(item.content, keyword)
    }

    /**
     * Every type is accepted except 6 and 18.
     */
    override fun matches(position: Int, item: HistoryMsgSearch): Boolean {
        return item.type.toInt() != 6 && item.type.toInt() != 18
    }

}

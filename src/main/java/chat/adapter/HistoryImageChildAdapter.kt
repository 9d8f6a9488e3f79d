/*
 * Binds one cell of the history image wall. It shows the thumbnail loaded from the message
 * content, plus a duration caption for non-image entries.
 */
package chat.adapter

import android.view.View
import app.chat6.ChatMsgItem
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.FileUtils2
import app.util2.ImageLoader
import chat.databinding.HistoryMsgImageChildItemBinding
import com.fennoza.chat.R

/**
 * 历史记录中的图片墙-图片布局
 */
class HistoryImageChildAdapter : BaseItemType<ChatMsgItem, BindingViewHolder<HistoryMsgImageChildItemBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.h_item_history_msg_image_child
    }

    override fun newHolder(itemView: View): BindingViewHolder<HistoryMsgImageChildItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(holder: BindingViewHolder<HistoryMsgImageChildItemBinding>, position: Int, item: ChatMsgItem) {
        ImageLoader.instance.loadImage(item.content, holder.binding.ivIcon, false)
        // Type 2 shows no overlay. Every other type shows wrapLayout with the formatted
        // msgMeta.duration, or 0 when the metadata is missing.
        if (item.type == 2) {
            holder.binding.wrapLayout.visibility = View.GONE
        } else {
            holder.binding.wrapLayout.visibility = View.VISIBLE
            holder.binding.captionText.text = FileUtils2.formatDuration(item.msgMeta?.duration ?: 0L)
        }
    }

    /**
     * Accepts every item; nothing here filters by message type.
     */
    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        return true
    }
}

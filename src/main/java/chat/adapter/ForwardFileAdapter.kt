/*
 * Shows a file message row, for items of type 6: sender avatar and name, session time, a file icon
 * chosen from the content, the title with the search keyword highlighted, and the formatted size.
 * Taps on the row or avatar go to itemClick and long presses to itemLongClick, each given
 * holder.adapterPosition at the time of the event.
 */
package chat.adapter

import android.view.View
import android.widget.AdapterView
import app.chat.ui.MessageTextFormatter
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.FileUtils2
import app.util2.KeywordHighlighter
import chat.databinding.ForwardMsgFileBinding
import com.fennoza.chat.R
import app.chat6.ChatMsgItem

class ForwardFileAdapter(
      private val itemClick: AdapterView.OnItemClickListener,
    var itemLongClick: AdapterView.OnItemLongClickListener) : BaseItemType<ChatMsgItem, BindingViewHolder<ForwardMsgFileBinding>>() {

    override fun getLayoutRes(): Int = R.layout.h_item_forward_msg_file

    override fun newHolder(itemView: View): BindingViewHolder<ForwardMsgFileBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(holder: BindingViewHolder<ForwardMsgFileBinding>, position: Int, item: ChatMsgItem) {
        val headImageView = holder.binding.ivIcon
        val toItem = item.fromItem
        val headUrl = toItem?.oaName
        loadAvatar(headImageView, headUrl, toItem?.avatar)

        holder.binding.thirdTextView.text = StringBuilder().apply {
            append(toItem?.showName)
            append(" (")
            append(toItem?.oaName)
            append(')')
        }.toString()

        holder.binding.fourthTextView.text = DateFormatter.formatSessionTime(item.created_at)
        // The icon resource comes from MessageTextFormatter.fileIconRes given item.content.
        holder.binding.imageView.setImageResource(MessageTextFormatter.fileIconRes(item.content))
        holder.binding.textView.text = KeywordHighlighter.highlightKeyword(item.msgMeta?.title, item.keyword)
        // A missing size is formatted as 0.
        holder.binding.secondTextView.text = FileUtils2.formatFileSize(item.msgMeta?.file_size ?: 0)

        // The row's click listener marks the holder as already wired, so all three listeners are
        // set on first bind only.
        if (!holder.binding.relativeLayout.hasOnClickListeners()) {
            holder.binding.relativeLayout.setOnClickListener { v ->
                itemClick.onItemClick(null, v, holder.adapterPosition, 0)
            }
            // The result of onItemLongClick is returned, so false lets a click follow the long
            // press.
            holder.binding.relativeLayout.setOnLongClickListener { v ->
                itemLongClick.onItemLongClick(null, v, holder.adapterPosition, 0)
            }
            holder.binding.ivIcon.setOnClickListener { v ->
                itemClick.onItemClick(null, v, holder.adapterPosition, 0)
            }
        }
    }

    /**
     * Only type 6 is claimed; other types are left to other item types.
     */
    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean
            = item.type == 6
}

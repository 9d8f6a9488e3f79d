/*
 * Binds collected file messages (msg type 6) into a collection list row. The row shows the
 * sender's avatar, a highlighted sender label, the time, and a file icon picked by
 * MessageTextFormatter from the message content. It also shows the highlighted file title and the
 * formatted size. The selection icon, remark row and a constructor-fixed extra icon are set on
 * every bind, so a recycled row never shows the previous item's state.
 */
package chat.adapter

import android.view.View
import app.chat.ui.MessageTextFormatter
import app.model.CollectMsgItem
import chat.databinding.CollectMsgFileBinding
import com.fennoza.chat.R
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.EmptyUtils
import app.util2.FileUtils2
import app.util2.KeywordHighlighter

class CollectFileDelegate(val isDotVisible: Boolean = false): BaseItemType<CollectMsgItem, BindingViewHolder<CollectMsgFileBinding>>() {
    /**
     * Set by the caller before binding. A null value is passed straight to the highlighter.
     */
    var keyword:String? = null

    override fun getLayoutRes(): Int = R.layout.h_item_collect_msg_file

    override fun newHolder(itemView: View): BindingViewHolder<CollectMsgFileBinding> =
        BindingViewHolder(itemView)

    override fun isForItem(position: Int, item: CollectMsgItem): Boolean {
        return item.msg?.type == 6
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<CollectMsgFileBinding>,
        position: Int,
        item: CollectMsgItem
    ) {
        holder.binding.iconSecond.loadAvatar(item.fromItem?.oaName,item.fromItem?.avatar)
        // dateText carries the sender label: item.from for room messages, otherwise "showName
        // (oaName)" from fromItem. The time goes into actionText below.
        holder.binding.dateText.text = KeywordHighlighter.highlightKeyword(if (item.msg?.is_room == true) item.from else "${item.fromItem?.showName} (${item.fromItem?.oaName})",keyword)
        holder.binding.actionText.text = DateFormatter.formatChatTime(item.created_at)
        // The icon resource is chosen from msg.content, not from the meta title shown next to it.
        holder.binding.iconFirst.setImageResource(MessageTextFormatter.instance.fileIconRes(item.msg?.content))
        holder.binding.nameText2.text = KeywordHighlighter.highlightKeyword(item.msgMeta?.title,keyword)
        // The size falls back to 0 when meta or file_size is missing.
        holder.binding.sizeText.text = FileUtils2.formatFileSize(item.msgMeta?.file_size?:0)
        // isShow toggles the selection icon's visibility, and isSelect picks its image.
        holder.binding.iconFourth.visibility = if (item.isShow) View.VISIBLE else View.GONE
        holder.binding.iconFourth.setImageResource(if (item.isSelect) R.drawable.ic_select_selected else R.drawable.ic_select_normal)

        // A blank remark hides infoLayout2. Otherwise statusText shows the remark with the keyword
        // highlighted.
        if (EmptyUtils.isBlank(item.remark)) {
            holder.binding.infoLayout2.visibility = View.GONE
        } else {
            holder.binding.infoLayout2.visibility = View.VISIBLE
            holder.binding.statusText.text = KeywordHighlighter.highlightKeyword(item.remark.toString(),keyword)
        }

        // Driven by the constructor flag, so every row from this delegate shows or hides this icon
        // in the same way.
        holder.binding.iconThird.visibility = if (isDotVisible) View.VISIBLE else View.GONE
    }

}

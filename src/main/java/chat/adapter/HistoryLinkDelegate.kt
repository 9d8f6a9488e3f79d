/*
 * Binds link messages of type 18 in the history search list. Sender name, avatar and chat time are
 * always shown, then hasRichMeta picks one of two layouts. With meta, the title and description
 * are shown with the keyword highlighted and the link icon is loaded; without it, only the raw
 * content is highlighted. The keyword field is read at bind time, so the owner sets it before the
 * list refreshes.
 */
package chat.adapter

import android.view.View
import android.view.ViewGroup
import app.chat6.ChatMsgItem
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.EmptyUtils
import app.util2.ImageLoader
import app.util2.KeywordHighlighter
import chat.databinding.HistoryMsgLinkBinding
import com.fennoza.chat.R

class HistoryLinkDelegate : BaseItemType<ChatMsgItem, BindingViewHolder<HistoryMsgLinkBinding>>() {

    var keyword: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.h_item_history_msg_link
    }

    override fun newHolder(itemView: View): BindingViewHolder<HistoryMsgLinkBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(
        holder: BindingViewHolder<HistoryMsgLinkBinding>,
        position: Int,
        item: ChatMsgItem,
    ) {
        val binding = holder.binding
        binding.textUrl.text = item.fromItem?.showName.orEmpty()
        ImageLoader.loadAvatarFromView(item.fromItem?.avatar, binding.ivAvatar, true)
        binding.textTime.text = DateFormatter.formatChatTime(item.created_at)

        // Both branches set visibility and width because holders are recycled; if either branch
        // skipped this, a rich row's layout would carry into a plain row.
        if (hasRichMeta(item)) {
            binding.textTitle.visibility = View.VISIBLE
            binding.ivImg.visibility = View.VISIBLE
            binding.textSource.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The title falls back to content, so a meta that has only a link still shows the
            // message text.
            binding.textSource.text =
                KeywordHighlighter.highlightKeyword(item.msgMeta?.title ?: item.content.orEmpty(), keyword)
            binding.textTitle.text =
                KeywordHighlighter.highlightKeyword(item.msgMeta?.desc ?: item.content.orEmpty(), keyword)
            ImageLoader.loadLinkIcon(
                item.msgMeta?.link,
                binding.ivImg,
                R.drawable.h_ic_chat_link_icon,
            )
        } else {
            binding.textTitle.visibility = View.GONE
            binding.ivImg.visibility = View.GONE
            binding.textSource.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.textSource.text =
                KeywordHighlighter.highlightKeyword(item.content.orEmpty(), keyword)
        }
    }

    override fun matches(position: Int, item: ChatMsgItem): Boolean {
        return item.type == 18
    }

    /**
     * Returns true when msgMeta exists and any of title, desc or link is non-blank. A blank title
     * and desc with a link still counts as rich, while a null msgMeta returns false at once.
     */
    fun hasRichMeta(item: ChatMsgItem): Boolean {
        val meta = item.msgMeta ?: return false
        return !EmptyUtils.isBlank(meta.title) || !EmptyUtils.isBlank(item.msgMeta.desc) || !EmptyUtils.isBlank(item.msgMeta.link)
    }
}

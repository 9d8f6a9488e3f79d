/*
 * Binds one file message (type 6) in a message history list. Each row shows the sender's name,
 * avatar and time, a file icon picked from the metadata title, the title with the current search
 * keyword highlighted, and the formatted size. The keyword is held in the adapter and applied at
 * each bind, so a new keyword shows only on rows that are bound again.
 */
package chat.adapter

import android.view.View
import app.chat.ui.MessageTextFormatter
import com.fennoza.chat.R
import chat.databinding.HistoryMsgFileBinding
import app.chat6.ChatMsgItem
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.FileUtils2
import app.util2.ImageLoader
import app.util2.KeywordHighlighter

class HistoryFileAdapter : BaseItemType<ChatMsgItem, BindingViewHolder<HistoryMsgFileBinding>>() {
    /**
     * Null means no search; it is passed to the highlighter as an empty string.
     */
    private var keyword: String? = null

    override fun bindItem(
        holder: BindingViewHolder<HistoryMsgFileBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        // 发送者
        holder.binding.tvSender.text = item.fromItem.showName
        // 头像
        val headerPortrait = item.fromItem.avatar
        ImageLoader.loadAvatarFromView(headerPortrait, holder.binding.ivAvatar, true)
        // 时间
        holder.binding.tvTime.text = DateFormatter.formatChatTime(item.created_at)
        // 文件图标
        holder.binding.ivStatus.setImageResource(MessageTextFormatter.fileIconRes(item.msgMeta.title))
        // 文件名
        holder.binding.tvFileName.text = KeywordHighlighter.highlightKeyword(
            item.msgMeta.title ?: "",
            keyword ?: ""
        )
        // 大小
        holder.binding.tvFileSize.text = FileUtils2.formatFileSize(item.msgMeta.file_size)
    }

    override fun matches(position: Int, item: ChatMsgItem): Boolean {
        return item.type == 6
    }

    override fun getLayoutRes(): Int {
        return R.layout.h_item_history_msg_file
    }

    override fun newHolder(itemView: View): BindingViewHolder<HistoryMsgFileBinding> {
        return BindingViewHolder(itemView)
    }

    /**
     * 设置搜索关键字
     */
    fun setKeyword(pKeyword: String?) {
        // Only stores the value; the caller must refresh the list to re-highlight visible rows.
        keyword = pKeyword
    }
}

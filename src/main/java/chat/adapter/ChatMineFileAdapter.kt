/*
 * Shows a file message that the logged-in user sent and that is not a reply (type 6) inside the
 * user's own bubble. The icon comes from the message content, the name from the metadata title,
 * and the size from the formatted byte count. A progress bar shows only while a download is partly
 * done. bindContent relies on the bubble container's tag already holding the content layout's
 * binding.
 */
package chat.adapter

import android.view.View
import app.chat.ui.MessageTextFormatter
import com.fennoza.chat.R
import chat.databinding.ChatMineBaseBinding
import chat.databinding.ChatMineFileItemBinding
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.chat5.LoginManager
import app.recycler.BindingViewHolder
import app.util2.FileUtils2

class ChatMineFileAdapter(
    pList: MutableList<ChatMsgItem>,
    conversation: Conversation
) : ChatMsgBaseAdapter<ChatMineFileItemBinding>(pList, conversation) {

    /**
     * All three conditions must hold, so a reply to a file message or a file from another user
     * falls to a different adapter.
     */
    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        return LoginManager.isSelf(item.from_id)
                && item.getReplyMsgItem() == null
                && item.type == 6
    }

    override fun getContentLayout(): Int {
        return R.layout.h_item_chat_mine_file
    }

    override fun bindContent(holder: BindingViewHolder<ChatMineBaseBinding>, position: Int, item: ChatMsgItem) {
        // The cast fails with ClassCastException unless the container's tag holds a
        // ChatMineFileItemBinding.
        val binding = holder.binding.maxWidthLinearLayout.tag as ChatMineFileItemBinding

        if (item.type == 6) {
            binding.imageView.setImageResource(MessageTextFormatter.fileIconRes(item.content))
            binding.nameText.text = item.msgMeta.title
            binding.sizeText.text = FileUtils2.formatFileSize(item.msgMeta.file_size)
            binding.progressBar.tag = item.getContent()

            // Both ends are excluded: progress 45 shows the bar at 45, while 0 or 100 hides it.
            // The else branch also hides a bar left visible on a recycled holder.
            if (item.downloadProgress > 0 && item.downloadProgress < 100) {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = item.downloadProgress
            } else {
                binding.progressBar.visibility = View.GONE
            }
        }
    }
}

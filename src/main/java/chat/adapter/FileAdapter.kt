/*
 * Renders file messages from other users by matching non-reply messages of type 6. The bubble gets
 * an icon chosen from the content, the title, the formatted size and a download bar that appears
 * only mid-download.
 */
package chat.adapter

import android.view.View
import app.chat.ui.MessageTextFormatter
import app.chat6.ChatMsgItem
import app.recycler.BindingViewHolder
import chat.databinding.ChatOtherFileItemBinding
import chat.databinding.ItemChatOtherBaseBinding
import com.fennoza.chat.R
import app.chat5.LoginManager
import app.util2.FileUtils2

class FileAdapter : BaseChatMessageAdapter<ChatOtherFileItemBinding> {

    constructor(pList: List<ChatMsgItem>, pIsRoom: Boolean) : super(pList, pIsRoom)

    override fun getBubbleLayoutId(): Int = R.layout.h_item_chat_other_file

    override fun matches(position: Int, item: ChatMsgItem): Boolean {
        return !LoginManager.instance.isSelf(item.from_id) && item.replyMsgItem == null && item.type == 6
    }

    override fun bindBubble(holder: BindingViewHolder<ItemChatOtherBaseBinding>, position: Int, item: ChatMsgItem) {
        // The bubble binding is taken from layoutOne's tag and has to be the file layout's
        // binding.
        val binding = holder.binding.layoutOne.tag as ChatOtherFileItemBinding
        if (item.type == 6) {
            binding.fileIcon.setImageResource(MessageTextFormatter.instance.fileIconRes(item.content))
            binding.fileNameText.text = item.msgMeta.title
            binding.fileSizeText.text = FileUtils2.formatFileSize(item.msgMeta.file_size)

            // The bar is tagged with the message content on every bind, so a recycled bar always
            // carries the current message's content.
            binding.progressBar.tag = item.content
            // The bar shows only while a download is under way: progress 0 or 100 hides it, and 37
            // shows it at 37.
            if(item.downloadProgress > 0 && item.downloadProgress < 100){
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = item.downloadProgress
            }else{
                binding.progressBar.visibility = View.GONE
            }
        }
    }


}

/*
 * Shows link messages of type 18 sent by the current user, meaning LoginManager.isSelf(from_id) is
 * true, with no reply. bindContent reads the content binding stored as a tag and uses hasLinkMeta
 * to pick one of two layouts. With metadata, the bubble shows a title line, a description line and
 * a link icon at full width. Without metadata, it shows only the message text at its natural
 * width.
 */
package chat.adapter

import android.view.ViewGroup
import androidx.core.view.isGone
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.recycler.BindingViewHolder
import app.util2.EmptyUtils
import app.util2.ImageLoader
import app.util2.KeywordHighlighter
import chat.databinding.ChatMineBaseBinding
import chat.databinding.ItemChatMineLinkBinding
import com.fennoza.chat.R

class MineLinkAdapter(pList: List<ChatMsgItem>, conversation: Conversation) :
    ChatMsgBaseAdapter<ItemChatMineLinkBinding>(
        pList,
        conversation
    ) {

    override fun getContentLayout(): Int {
        return R.layout.h_item_chat_mine_link
    }

    /**
     * A null msgMeta counts as no metadata; otherwise one non-blank field is enough. For example,
     * with only link set it returns true, and both text lines then fall back to showContent.
     */
    fun hasLinkMeta(item: ChatMsgItem): Boolean {
        val msgMeta = item.msgMeta ?: return false
        return !EmptyUtils.isBlank(msgMeta.title)
                || !EmptyUtils.isBlank(msgMeta.desc)
                || !EmptyUtils.isBlank(msgMeta.link)
    }

    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        return LoginManager.isSelf(item.from_id) && item.replyMsgItem == null && item.type.toInt() == 18
    }

    override fun bindContent(holder: BindingViewHolder<ChatMineBaseBinding>, position: Int, item: ChatMsgItem) {
        // The content binding is kept as the tag of the bubble container.
        val binding = holder.binding.maxWidthLinearLayout.tag as ItemChatMineLinkBinding
        when (item.type.toInt()) {
            18 -> {
                // hasLinkMeta has just confirmed that msgMeta is non-null, which the !! reads
                // below rely on.
                if (hasLinkMeta(item)) {
                    binding.titleView.isGone = false
                    binding.iconView.isGone = false
                    binding.contentView.text =
                        if (EmptyUtils.isBlank(item.msgMeta!!.title)) item.showContent else item.msgMeta!!.title
                    binding.titleView.text =
                        if (EmptyUtils.isBlank(item.msgMeta!!.desc)) item.showContent else item.msgMeta!!.desc
                    // Width is reset on every bind because recycled views move between both
                    // layouts; without it a plain bubble could keep MATCH_PARENT.
                    binding.contentView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    ImageLoader.loadLinkIcon(item.msgMeta!!.link, binding.iconView, R.drawable.h_ic_chat_link_icon)
                } else {
                    binding.titleView.isGone = true
                    binding.iconView.isGone = true
                    binding.contentView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.contentView.text =
                        KeywordHighlighter.highlightKeyword(item.showContent ?: "", item.showContent ?: "")
                }
            }
        }
    }

}

/*
 * Binds link messages sent by other accounts into a bubble whose content binding is held in the
 * container view's tag. isForItem claims items of type 18 that have no reply item, and bindBubble
 * then chooses one of two forms using hasLinkMeta. If the meta has any non-blank title, desc or
 * link, the bubble shows a card with title, icon and full-width text. Otherwise it shows plain,
 * wrap-width text.
 */
package chat.adapter

import android.view.View
import android.view.ViewGroup
import app.chat6.ChatMsgItem
import chat.databinding.ItemChatMineLinkBinding
import chat.databinding.ItemChatOtherBaseBinding
import com.fennoza.chat.R
import app.chat5.LoginManager
import app.recycler.BindingViewHolder
import app.util2.EmptyUtils
import app.util2.ImageLoader
import app.util2.KeywordHighlighter

class ChatLinkDelegate(pList: List<ChatMsgItem>, pIsRoom: Boolean) :
    BaseChatMessageAdapter<ItemChatMineLinkBinding>(pList,pIsRoom) {

    override fun getBubbleLayoutId(): Int = R.layout.h_item_chat_mine_link

    /**
     * All three conditions must hold. A type-18 item that has a reply, or that comes from the
     * current account, is not matched here.
     */
    override fun isForItem(position: Int, item: ChatMsgItem): Boolean {
        return !LoginManager.instance.isSelf(item.from_id) && item.replyMsgItem == null && item.type == 18
    }

    /**
     * Returns false when msgMeta is null, so the card branch can read msgMeta without a null
     * check. A meta holding only a link still counts as a card.
     */
    fun hasLinkMeta(item: ChatMsgItem): Boolean {
        val meta = item.msgMeta ?: return false
        return !EmptyUtils.isBlank(meta.title)
                || !EmptyUtils.isBlank(meta.desc)
                || !EmptyUtils.isBlank(meta.link)
    }

    override fun bindBubble(holder: BindingViewHolder<ItemChatOtherBaseBinding>, position: Int, item: ChatMsgItem) {
        // The bubble's content binding is kept in the container view's tag
        val binding = holder.binding.layoutOne.tag as ItemChatMineLinkBinding
        when (item.type) {
            18 -> {
                val hasLinkMeta = hasLinkMeta(item)
                if (hasLinkMeta) {
                    binding.titleView.visibility = View.VISIBLE
                    binding.iconView.visibility = View.VISIBLE
                    // Each text falls back to showContent when its meta field is blank. For
                    // example, with a blank title and desc "News", contentView shows showContent
                    // and titleView shows "News".
                    binding.contentView.text =
                        if (EmptyUtils.isBlank(item.msgMeta.title))
                            item.showContent
                        else
                            item.msgMeta.title
                    binding.titleView.text =
                        if (EmptyUtils.isBlank(item.msgMeta.desc))
                            item.showContent
                        else
                            item.msgMeta.desc

                    // Both branches set the width because a recycled view keeps whatever width the
                    // last bound item gave it.
                    binding.contentView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

                    val link = item.msgMeta.link
                    val iv = binding.iconView
                    ImageLoader.instance.loadLinkIcon(
                        link,
                        iv,
                        R.drawable.h_ic_chat_link_icon
                    )

                } else {
                    binding.titleView.visibility = View.GONE
                    binding.iconView.visibility = View.GONE
                    binding.contentView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

                    // showContent is passed as both the text and the keyword, with null turned
                    // into an empty string.
                    binding.contentView.text = KeywordHighlighter.highlightKeyword(item.showContent?:"", item.showContent?:"")
                }
            }
        }
    }
}

/*
 * Shows a non-reply type 24 message from another user as text, highlighting the call-back string
 * resource wherever it occurs in showContent. The bubble binding is read from the tag of
 * layoutOne.
 */
package chat.adapter

import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.recycler.BindingViewHolder
import app.util2.KeywordHighlighter
import chat.databinding.ChatOtherVoiceItemBinding
import chat.databinding.ItemChatOtherBaseBinding
import com.fennoza.chat.R

/**
 * 对方，语音消息
 */
class OtherVoiceItem(msgList: MutableList<ChatMsgItem>, isRoom: Boolean) : BaseChatMessageAdapter<ChatOtherVoiceItemBinding>(msgList, isRoom) {

    override fun getBubbleLayoutId(): Int = R.layout.h_item_chat_other_voice

    override fun isForItem(position: Int, item: ChatMsgItem): Boolean = !LoginManager.isSelf(item.from_id) && item.replyMsgItem == null && item.type == 24

    override fun bindBubble(holder: BindingViewHolder<ItemChatOtherBaseBinding>, position: Int, item: ChatMsgItem) {
        val contentBinding = holder.binding().layoutOne.tag as ChatOtherVoiceItemBinding
        // Records the bound position on the view; it is rewritten on every bind because holders
        // are reused.
        contentBinding.durationText.tag = position
        contentBinding.durationText.text = KeywordHighlighter.highlightKeyword(item.showContent, getString3(R.string.h_chat_voice_call_back).toString())
    }
}

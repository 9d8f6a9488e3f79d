/*
 * Binds the text of voice messages (type 24, not replies) that the current user sent into the
 * shared mine-side chat row.
 */
package chat.adapter

import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.recycler.BindingViewHolder
import app.util2.KeywordHighlighter
import chat.databinding.ChatMineBaseBinding
import chat.databinding.ChatMineVoiceBinding
import com.fennoza.chat.R

/**
 * @des 自己的语音消息
 */
class MineVoiceMsgAdapter(pList: MutableList<ChatMsgItem>, conversation: Conversation) :
    ChatMsgBaseAdapter<ChatMineVoiceBinding>(pList, conversation) {

    override fun getContentLayout(): Int {
        return R.layout.h_item_chat_mine_voice
    }

    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        return LoginManager.instance.isSelf(item.from_id) && item.replyMsgItem == null && item.type == 24
    }

    override fun bindContent(holder: BindingViewHolder<ChatMineBaseBinding>, position: Int, item: ChatMsgItem) {
        // As in the other mine-side adapters, this cast throws if the tag holds a different
        // binding.
        val binding = holder.binding.maxWidthLinearLayout.tag as ChatMineVoiceBinding
        binding.voiceText.setTag(position)
        // The highlight keyword is the text of the h_chat_voice_call_back string resource, not a
        // search term, so that phrase is what gets marked inside showContent.
        binding.voiceText.text = KeywordHighlighter.highlightKeyword(item.showContent, getString3(R.string.h_chat_voice_call_back).toString())
    }

}

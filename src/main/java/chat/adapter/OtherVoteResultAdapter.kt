/*
 * Shows a vote-result message (type 28) from another user that is not a reply, as a single title
 * line taken from msgVoteResult.content. The base adapter supplies the bubble layout through
 * getBubbleLayoutId. bindBubble reads that layout's binding from layoutOne's tag.
 */
package chat.adapter

import com.fennoza.chat.R
import chat.databinding.OtherVoteResultItemBinding
import chat.databinding.ItemChatOtherBaseBinding
import app.chat6.ChatMsgItem
import app.chat5.LoginManager
import app.recycler.BindingViewHolder

class OtherVoteResultAdapter(
    pList: List<ChatMsgItem>,
    pIsRoom: Boolean
) : BaseChatMessageAdapter<OtherVoteResultItemBinding>(pList, pIsRoom) {

    override fun getBubbleLayoutId(): Int {
        return R.layout.h_item_chat_other_vote_result
    }

    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        // The negated self check restricts this type to messages received from other users.
        return !LoginManager.isSelf(item.from_id)
                && item.getReplyMsgItem() == null
                && item.type == 28
    }

    override fun bindBubble(holder: BindingViewHolder<ItemChatOtherBaseBinding>, position: Int, item: ChatMsgItem) {
        // Throws ClassCastException unless layoutOne's tag holds an OtherVoteResultItemBinding.
        val binding = holder.binding.layoutOne.tag as OtherVoteResultItemBinding

        if (item.type == 28) {
            binding.titleText.text = item.msgVoteResult.content
        }
    }
}

/*
 * Binds the bubble of an incoming vote message, that is type 26, not sent by the logged-in user
 * and not a reply. bindBubble takes the content binding from layoutOne's tag and fills three texts
 * from msgVote: a label chosen by anonymity, the title, and the deadline followed by a suffix.
 */
package chat.adapter

import app.chat5.LoginManager
import com.fennoza.chat.R
import chat.databinding.ChatMineVoteItemBinding
import chat.databinding.ItemChatOtherBaseBinding
import app.recycler.BindingViewHolder
import app.chat6.ChatMsgItem

class VoteItemAdapter(pList: List<ChatMsgItem>, pIsRoom: Boolean)
    : BaseChatMessageAdapter<ChatMineVoteItemBinding>(pList, pIsRoom) {
    override fun getBubbleLayoutId():Int
    {
        return R.layout.h_item_chat_mine_vote
    }

    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        return !LoginManager.isSelf(item.from_id)
                && item.replyMsgItem == null && item.type == 26
    }

    override fun bindBubble(
        holder: BindingViewHolder<ItemChatOtherBaseBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        val contentBinding =
            holder.binding.layoutOne.tag as ChatMineVoteItemBinding
        if(item.type == 26)
        {
            // The anonymous label is used when is_anonymity is true and also when msgVote or the
            // flag is null; only an explicit false gives the plain label.
            contentBinding.firstText.text = if(item.msgVote?.is_anonymity != false)
                "[匿名]投票" else "投票"
            contentBinding.thirdText.text = item.msgVote?.title ?: ""
            // With no deadline the text is empty rather than the suffix alone.
            contentBinding.secondText.text = item.msgVote?.deadline_time?.let { "${it}截止" } ?: ""
        }
    }
}

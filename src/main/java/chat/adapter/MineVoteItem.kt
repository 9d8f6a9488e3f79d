/*
 * Shows a vote message sent by the current user, matched for non-reply messages of type 26. It
 * fills three text views from msgVote: an anonymity label, the title and the deadline.
 */
package chat.adapter

import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.recycler.BindingViewHolder
import chat.databinding.ChatMineBaseBinding
import chat.databinding.ChatMineVoteItemBinding
import chat.databinding.ItemChatBiPacketBinding
import com.fennoza.chat.R

/**
 * 我方，投票消息
 */
class MineVoteItem(msgList: MutableList<ChatMsgItem>, conversation: Conversation) : ChatMsgBaseAdapter<ItemChatBiPacketBinding>(msgList, conversation) {


    override fun getContentLayout(): Int = R.layout.h_item_chat_mine_vote

    override fun isForItem(position: Int, item: ChatMsgItem) = LoginManager.isSelf(item.from_id) && item.replyMsgItem == null && item.type == 26

    override fun bindContent(holder: BindingViewHolder<ChatMineBaseBinding>, position: Int, item: ChatMsgItem) {
        val contentBinding = holder.binding().maxWidthLinearLayout.tag as ChatMineVoteItemBinding
        // An is_anonymity that is true or null, including a missing msgVote, counts as anonymous;
        // only an explicit false gives the plain label.
        contentBinding.firstText.text = if (item.msgVote?.is_anonymity != false) {
            "[匿名]投票"
        } else {
            "投票"
        }
        contentBinding.thirdText.text = item.msgVote?.title ?: ""
        // A deadline value X becomes "X截止"; with no msgVote or no deadline the view is left empty.
        contentBinding.secondText.text = item.msgVote?.deadline_time?.let { "${it}截止" } ?: ""
    }
}

/*
 * Fallback cell for messages from the current user. isForItem accepts any message whose from_id is
 * the logged-in user, with no check on type or reply, and bindContent shows the fixed
 * unknown-message string instead of the content.
 */
package chat.adapter

import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.recycler.BindingViewHolder
import chat.databinding.ChatMineBaseBinding
import chat.databinding.ChatMineDefaultItemBinding
import com.fennoza.chat.R

/**
 * 未知消息类型
 */
class MineDefaultItem(msgList: MutableList<ChatMsgItem>, conversation: Conversation) : ChatMsgBaseAdapter<ChatMineDefaultItemBinding>(msgList, conversation) {

    override fun getContentLayout(): Int = R.layout.h_item_chat_mine_default

    override fun isForItem(position: Int, item: ChatMsgItem) = LoginManager.isSelf(item.from_id)

    override fun bindContent(holder: BindingViewHolder<ChatMineBaseBinding>, position: Int, item: ChatMsgItem) {
        val contentBinding = holder.binding().maxWidthLinearLayout.tag as ChatMineDefaultItemBinding
        contentBinding.textView.text = getString3(R.string.h_chat_msg_unknown)
    }
}

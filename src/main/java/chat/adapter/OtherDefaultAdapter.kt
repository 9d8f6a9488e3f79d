/*
 * Fallback bubble for messages from another user. It matches any message not sent by the current
 * user, whatever its type or reply, and always shows the unknown-message string.
 */
package chat.adapter

import app.recycler.BindingViewHolder
import app.chat6.ChatMsgItem
import chat.databinding.ChatOtherDefaultBinding
import chat.databinding.ItemChatOtherBaseBinding
import com.fennoza.chat.R
import app.chat5.LoginManager

class OtherDefaultAdapter : BaseChatMessageAdapter<ChatOtherDefaultBinding> {

    constructor(pList: List<ChatMsgItem>, pIsRoom: Boolean) : super(pList, pIsRoom)

    override fun getBubbleLayoutId(): Int = R.layout.h_item_chat_other_default

    override fun matches(position: Int, item: ChatMsgItem): Boolean {
        // Items that the narrower incoming adapters match also pass this check.
        return !LoginManager.instance.isSelf(item.from_id)
    }

    override fun bindBubble(holder: BindingViewHolder<ItemChatOtherBaseBinding>, position: Int, item: ChatMsgItem) {
        val binding = holder.binding.layoutOne.tag as ChatOtherDefaultBinding
        binding.messageText.text = getString(R.string.h_chat_msg_unknown)
    }


}

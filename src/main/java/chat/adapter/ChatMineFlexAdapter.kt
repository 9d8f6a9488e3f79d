/*
 * Shows flex messages (type 21) that the logged-in user sent and that are not replies. The message
 * content goes to FlexRenderer, which draws into the flContent container of the content layout.
 * The content binding is read back from the bubble container's tag.
 */
package chat.adapter

import app.chat.ui.FlexRenderer
import com.fennoza.chat.R
import chat.databinding.ChatMineBaseBinding
import chat.databinding.ChatMineFlexBinding
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.chat5.LoginManager
import app.recycler.BindingViewHolder

/**
 * Flex 消息适配器
 */
class ChatMineFlexAdapter(
    pList: MutableList<ChatMsgItem>,
    conversation: Conversation
) : ChatMsgBaseAdapter<ChatMineFlexBinding>(pList, conversation) {

    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        return LoginManager.isSelf(item.from_id)
                && item.getReplyMsgItem() == null
                && item.type == 21
    }

    override fun bindContent(
        holder: BindingViewHolder<ChatMineBaseBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        // Throws ClassCastException if the tag holds anything other than a ChatMineFlexBinding.
        val binding = holder.binding.maxWidthLinearLayout.tag as ChatMineFlexBinding

        if (item.type == 21) {
            // The type check repeats isForViewType, so nothing is rendered for any other type.
            FlexRenderer.instance.renderFlexText(binding.flContent, item.content)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.h_item_chat_mine_flex
    }
}

/*
 * Renders messages of type 21 as flex content when they come from another user and are not
 * replies. bindBubble takes the content binding kept in the tag of layoutOne and hands
 * item.content to FlexRenderer to fill flContent.
 */
package chat.adapter

import app.chat.ui.FlexRenderer
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.recycler.BindingViewHolder
import chat.databinding.ChatMineFlexBinding
import chat.databinding.ItemChatOtherBaseBinding
import com.fennoza.chat.R

/**
 * 灵活显示类型
 */
class MineFlexItemDelegate(
    list: MutableList<ChatMsgItem>,
    room: Boolean,
) : BaseChatMessageAdapter<ChatMineFlexBinding>(list, room) {

    override fun getBubbleLayoutId(): Int = R.layout.h_item_chat_mine_flex

    override fun isForMessage(position: Int, item: ChatMsgItem) : Boolean {
        // All three conditions must hold, so replies of type 21 and the user's own messages go to
        // other delegates.
        return !LoginManager.isSelf(item.from_id) && item.replyMsgItem == null && item.type == 21
    }

    override fun bindBubble(holder: BindingViewHolder<ItemChatOtherBaseBinding>, position: Int, item: ChatMsgItem) {
        val contentBinding = holder.binding.layoutOne.getTag() as ChatMineFlexBinding
        if (item.type == 21) {
            FlexRenderer.instance.renderFlexText(contentBinding.flContent, item.content)
        }
    }

}

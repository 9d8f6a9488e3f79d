/*
 * Shows forwarded card messages of type 19 from other users that are not replies. The card puts
 * msgMeta.title in contentText and msgMeta.desc, without its last character, in titleText.
 */
package chat.adapter

import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.recycler.BindingViewHolder
import chat.databinding.ChatMineForwardItemBinding
import chat.databinding.ItemChatOtherBaseBinding
import com.fennoza.chat.R

/**
 * 卡片
 */
class MineForwardItemDelegate(list: MutableList<ChatMsgItem>, room: Boolean) :
    BaseChatMessageAdapter<ChatMineForwardItemBinding>(list, room) {

    override fun getBubbleLayoutId(): Int = R.layout.h_item_chat_mine_forward

    override fun isForMessage(position: Int, item: ChatMsgItem): Boolean =
        !LoginManager.isSelf(item.from_id)
                && item.replyMsgItem == null
                && item.type == 19

    override fun bindBubble(
        holder: BindingViewHolder<ItemChatOtherBaseBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        val contentBinding = holder.binding.layoutOne.tag as ChatMineForwardItemBinding
        if (item.type == 19) {
            contentBinding.contentText.text = item.msgMeta?.title
            // dropLast(1) removes the final character, e.g. "abc." becomes "abc"; an empty desc
            // stays empty and a null msgMeta or desc leaves the text null.
            contentBinding.titleText.text = item.msgMeta?.desc?.dropLast(1)
        }
    }

}

/*
 * Draws the bubble for business-card messages (type 20) that come from other users and are not
 * replies, filling avatar, nickname, a card-kind label and the card's user id from msgCard.
 * BaseChatMessageAdapter builds the holder and outer frame from the bubble layout id given here,
 * then calls bindBubble per item.
 */
package chat.adapter

import android.view.View
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.image.loadAvatar
import app.recycler.BindingViewHolder
import chat.databinding.ItemChatOtherBaseBinding
import chat.databinding.MineCardBinding
import com.fennoza.chat.R

class MineCardAdapter(pList: MutableList<ChatMsgItem>, pIsRoom: Boolean)
    :BaseChatMessageAdapter<MineCardBinding>(pList, pIsRoom) {

    override fun getBubbleLayoutId(): Int = R.layout.h_item_chat_mine_card

    override fun isForViewType(position: Int, messageItem: ChatMsgItem): Boolean {
        // 20：名片消息
        return (!LoginManager.isSelf(messageItem.from_id)
                && messageItem.replyMsgItem == null
                && messageItem.type == 20)

    }

    override fun bindBubble(holder: BindingViewHolder<ItemChatOtherBaseBinding>, position: Int, item: ChatMsgItem) {
        // The cast expects layoutOne's tag to hold the MineCardBinding for this bubble layout; any
        // other tag throws ClassCastException.
        val binding = holder.binding.layoutOne.tag as MineCardBinding
        when (item.type) {
            20 -> {
                binding.avatarImage.loadAvatar(item.msgCard?.nickname, item.msgCard?.avatar)
                binding.tagText.text = item.msgCard?.nickname
                // Only an explicit is_room of false gives the personal-card label; true or a
                // missing msgCard both give the group-card label and make detailText visible.
                binding.nameText.text = if(item.msgCard?.is_room == false) "名片" else "群名片"
                binding.detailText.visibility = if(item.msgCard == null || item.msgCard?.is_room == true) View.VISIBLE else View.GONE
                binding.detailText.text = item.msgCard?.user_id.toString()
            }
        }

    }

}

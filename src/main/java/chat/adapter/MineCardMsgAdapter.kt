/*
 * Fills the card body of a business-card message the current user sent, inside the shared
 * mine-side row of ChatMsgBaseAdapter.
 */
package chat.adapter

import android.view.View
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.image.loadAvatar
import app.recycler.BindingViewHolder
import chat.databinding.ChatMineBaseBinding
import chat.databinding.MineCardBinding
import com.fennoza.chat.R

/**
 * @des 自己的名片消息适配器
 */
class MineCardMsgAdapter(pList: MutableList<ChatMsgItem>, conversation: Conversation) :
    ChatMsgBaseAdapter<MineCardBinding>(pList, conversation) {

    override fun getContentLayout(): Int {
        return R.layout.h_item_chat_mine_card
    }

    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        // Matches only type 20 messages from the logged-in user that are not replies.
        return LoginManager.instance.isSelf(item.from_id) && item.replyMsgItem == null && item.type == 20
    }

    override fun bindContent(holder: BindingViewHolder<ChatMineBaseBinding>, position: Int, item: ChatMsgItem) {
        // The content binding is kept in the tag of maxWidthLinearLayout; the cast throws if the
        // tag holds another type.
        val binding = holder.binding.maxWidthLinearLayout.tag as MineCardBinding
        if (item.type == 20) {
            val card = item.msgCard
            binding.avatarImage.loadAvatar(card?.nickname, card?.avatar)
            binding.tagText.text = card?.nickname
            // Room cards are labelled 群名片 and show user_id on the detail line. Personal cards are
            // labelled 名片 and hide the detail line. With a null msgCard the else branch runs, and
            // the avatar and tag get null names.
            if (card?.is_room == true) {
                binding.nameText.text = "群名片"
                binding.detailText.visibility = View.VISIBLE
                binding.detailText.text = "${card?.user_id}"
            } else {
                binding.nameText.text = "名片"
                binding.detailText.visibility = View.GONE
            }
        }
    }

}

/*
 * Renders forwarded messages of type 19 that the logged-in user sent without a reply quote. The
 * message's meta title and description are written into the forward content layout, which is
 * reached through ChatMineBaseBinding.
 */
package chat.adapter

import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.recycler.BindingViewHolder
import chat.databinding.ChatMineBaseBinding
import com.fennoza.chat.R
import chat.databinding.ChatMineForwardItemBinding

class ForwardMineDelegate(pList: MutableList<ChatMsgItem>, conversation: Conversation) :
    ChatMsgBaseAdapter<ChatMineForwardItemBinding>(pList, conversation) {

    override fun getContentLayout(): Int {
        return R.layout.h_item_chat_mine_forward
    }

    override fun matches(position: Int, item: ChatMsgItem): Boolean {
        return LoginManager.isSelf(item.from_id) && item.replyMsgItem == null && item.type == 19
    }

    override fun bindContent(
        holder: BindingViewHolder<ChatMineBaseBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        // The cast expects the tag to hold this delegate's content binding; any other object there
        // throws ClassCastException.
        val itemBinding = holder.binding.maxWidthLinearLayout.tag as ChatMineForwardItemBinding
        if (item.type == 19) {
            itemBinding.contentText.text = item.msgMeta?.title
            // dropLast(1) removes one trailing character, so a desc of "Notes:" shows as "Notes";
            // a null meta leaves both texts null.
            itemBinding.titleText.text = item.msgMeta?.desc?.dropLast(1)
        }
    }
}

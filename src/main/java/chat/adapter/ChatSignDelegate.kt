/*
 * Binds the current account's own sign messages (type -3, no reply item) into a content layout
 * kept in the base layout's tag. The layout shows the message content, and its name text opens a
 * room sign screen, named by class string, through ChatNavigator.
 */
package chat.adapter

import android.content.Intent
import app.chat.navigation.ChatNavigator
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import chat.databinding.ChatMineBaseBinding
import chat.databinding.ChatMineSignItemBinding
import com.fennoza.chat.R
import app.chat5.LoginManager
import mvp.MvpView
import app.recycler.BindingViewHolder

class ChatSignDelegate(
    pList: List<ChatMsgItem>,
    conversation: Conversation
) :
    ChatMsgBaseAdapter<ChatMineSignItemBinding>(pList, conversation) {
    override fun getContentLayout(): Int = R.layout.h_item_chat_mine_sign


    override fun isForItem(position: Int, item: ChatMsgItem): Boolean {
        return LoginManager.instance.isSelf(item.from_id) && item.replyMsgItem == null && item.type == -3
    }

    override fun bindContent(
        holder: BindingViewHolder<ChatMineBaseBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        // The content binding is kept in the container view's tag
        val binding = holder.binding.maxWidthLinearLayout.tag as ChatMineSignItemBinding
        when (item.type) {
            -3 -> {
                binding.signText.text = item.content
                // The item is stored on the view so that the single listener, which is added only
                // once per view, reads the item from the latest bind even after recycling.
                binding.nameText.tag = item
                if (!binding.nameText.hasOnClickListeners()) {
                    binding.nameText.setOnClickListener {
                        val map = Intent()
                        // The clicked item's to_id is sent as key_room_id. The view's context must
                        // be an MvpView, or the cast throws.
                        map.putExtra("key_room_id", (it.tag as ChatMsgItem).to_id)
                        ChatNavigator.instance.startActivityByNameThrottled(it.context as MvpView,"com.fennoza.chat.RoomSignActivity",map)
                    }
                }
            }
        }
    }
}

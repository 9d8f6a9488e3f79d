/*
 * Renders sign messages of type -3 from other users that are not replies. The bubble shows the
 * content, and a tap on the name opens the room sign screen for the message's room. The
 * companion's openRoomSign can also be called from outside, given an item and a view whose context
 * is an MvpView.
 */
package chat.adapter

import android.content.Intent
import android.view.View
import app.chat.navigation.ChatNavigator
import app.chat6.ChatMsgItem
import app.recycler.BindingViewHolder
import chat.databinding.ChatOtherSignItemBinding
import chat.databinding.ItemChatOtherBaseBinding
import com.fennoza.chat.R
import mvp.MvpView
import app.chat5.LoginManager

class SignAdapter : BaseChatMessageAdapter<ChatOtherSignItemBinding> {

    constructor(pList: List<ChatMsgItem>, pIsRoom: Boolean) : super(pList, pIsRoom)

    companion object {
        // Puts the item's to_id under key_room_id and starts the activity by class name through
        // the throttled navigator. The view's context must be an MvpView, or the cast throws.
        fun openRoomSign(item: ChatMsgItem, view: View) {
            val bundle = Intent()
            bundle.putExtra("key_room_id", item.to_id)
            ChatNavigator.instance.startActivityByNameThrottled(
                view.context as MvpView, "com.fennoza.chat.RoomSignActivity", bundle
            )
        }
    }

    override fun getBubbleLayoutId(): Int = R.layout.h_item_chat_other_sign

    override fun matches(position: Int, item: ChatMsgItem): Boolean {
        return !LoginManager.instance.isSelf(item.from_id) && item.replyMsgItem == null && item.type == -3
    }

    override fun bindBubble(holder: BindingViewHolder<ItemChatOtherBaseBinding>, position: Int, item: ChatMsgItem) {
        // The bubble binding is read back from layoutOne's tag as the sign layout's binding.
        val binding = holder.binding.layoutOne.tag as ChatOtherSignItemBinding
        if (item.type == -3) {
            binding.signText.text = item.content
            binding.nameText.tag = item
            // The listener is attached once per view and reads the item from nameText.tag,
            // which is updated on every bind.
            if (!binding.nameText.hasOnClickListeners()) {
                binding.nameText.setOnClickListener {
                    openRoomSign(it.tag as ChatMsgItem, it)
                }
            }
        }
    }

}

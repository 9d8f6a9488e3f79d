/*
 * Renders incoming celebration notices. Messages of type 29 from another user that are not replies
 * get this bubble, and bindBubble builds a styled HTML sentence naming the entity and the amount
 * reached.
 */
package chat.adapter

import android.text.Html
import app.recycler.BindingViewHolder
import app.chat6.ChatMsgItem
import chat.databinding.ItemChatOtherBaseBinding
import chat.databinding.ItemChatOtherCelebrationBinding
import com.fennoza.chat.R
import app.chat5.LoginManager

class CelebrationAdapter : BaseChatMessageAdapter<ItemChatOtherCelebrationBinding> {

    constructor(pList: List<ChatMsgItem>, pIsRoom: Boolean) : super(pList, pIsRoom)



    override fun getBubbleLayoutId(): Int =
        R.layout.h_item_chat_other_celebration

    override fun matches(position: Int, item: ChatMsgItem): Boolean {
        return !LoginManager.instance.isSelf(item.from_id) && item.replyMsgItem == null && item.type == 29
    }

    override fun bindBubble(holder: BindingViewHolder<ItemChatOtherBaseBinding>, position: Int, item: ChatMsgItem) {
        // The bubble's own binding is read back from layoutOne's tag, so the cast type has to
        // match the layout from getBubbleLayoutId.
        val binding = holder.binding.layoutOne.tag as ItemChatOtherCelebrationBinding
        if (item.type == 29) {
            val celebration = item.msgCelebration
            // The entity name and the amount are each wrapped in a colored font tag, and a null
            // amount is shown as 0.
            binding.messageText.text = Html.fromHtml(
                "恭喜<font color='#00BBBA'>${celebration?.entity_really}</font> " + "总业绩突破<font color='#FFB300'>【${celebration?.amount ?: "0"}】</font> 元"
            )
        }
    }

}

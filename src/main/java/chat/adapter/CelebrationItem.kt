/*
 * Renders a celebration message sent by the current user. isForItem accepts only non-reply
 * messages of type 29 from the logged-in user, and bindContent fills the content view with one
 * HTML-styled line built from msgCelebration's entity_really and amount.
 */
package chat.adapter

import android.text.Html
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.recycler.BindingViewHolder
import chat.databinding.ChatMineBaseBinding
import chat.databinding.ItemChatOtherCelebrationBinding
import chat.databinding.MineCardBinding
import com.fennoza.chat.R

/**
 * 我方，庆祝消息
 */
class CelebrationItem(msgList: MutableList<ChatMsgItem>, conversation: Conversation) : ChatMsgBaseAdapter<MineCardBinding>(msgList, conversation) {


    override fun getContentLayout(): Int = R.layout.h_item_chat_other_celebration

    override fun isForItem(position: Int, item: ChatMsgItem) = LoginManager.isSelf(item.from_id) && item.replyMsgItem == null && item.type == 29

    override fun bindContent(holder: BindingViewHolder<ChatMineBaseBinding>, position: Int, item: ChatMsgItem) {
        val contentBinding = holder.binding().maxWidthLinearLayout.tag as ItemChatOtherCelebrationBinding
        if (item.type == 29) {
            // fromHtml turns the font tags into coloured spans, with the name in teal and the
            // bracketed amount in orange; a missing amount shows as 【0】.
            contentBinding.messageText.text = Html.fromHtml("恭喜<font color='#00BBBA'>${item.msgCelebration?.entity_really}</font> 总业绩突破<font color='#FA8B3A'>【${item.msgCelebration?.amount ?: "0"}】</font> 元")
        }
    }
}

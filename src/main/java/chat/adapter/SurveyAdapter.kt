/*
 * Renders survey messages of type 37 that are not replies, from any sender, and hands the whole
 * message to the bubble's surveyView to lay out.
 */
package chat.adapter

import app.chat6.ChatMsgItem
import app.recycler.BindingViewHolder
import chat.databinding.ChatOtherWordChainBinding
import chat.databinding.ItemChatOtherBaseBinding
import chat.databinding.ItemChatOtherSurveyBinding
import com.fennoza.chat.R

class SurveyAdapter : BaseChatMessageAdapter<ChatOtherWordChainBinding> {

    constructor(pList: List<ChatMsgItem>, pIsRoom: Boolean) : super(pList, pIsRoom)

    override fun getBubbleLayoutId(): Int = R.layout.h_item_chat_other_survey

    override fun matches(position: Int, item: ChatMsgItem): Boolean {
        return item.replyMsgItem == null && item.type == 37
    }

    override fun bindBubble(holder: BindingViewHolder<ItemChatOtherBaseBinding>, position: Int, item: ChatMsgItem) {
        val binding = holder.binding.layoutOne.tag as ItemChatOtherSurveyBinding
        // surveyView draws all survey content from the item, so changes to how a survey is
        // displayed belong there rather than here.
        binding.surveyView.setData(item)
    }

}

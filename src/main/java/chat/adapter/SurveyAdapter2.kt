/*
 * Renders survey messages (type 37) sent by the current user that are not replies. It uses the
 * h_item_chat_mine_survey content layout inside ChatMsgBaseAdapter's own-message frame, and
 * binding passes the whole item to surveyView.setData.
 */
package chat.adapter

import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.recycler.BindingViewHolder
import chat.databinding.ChatMineBaseBinding
import chat.databinding.MineSurveyItemBinding
import com.fennoza.chat.R

class SurveyAdapter2 (pList: List<ChatMsgItem>, conversation: Conversation) :
    ChatMsgBaseAdapter<MineSurveyItemBinding>(pList, conversation) {

    override fun getContentLayout(): Int {
        return R.layout.h_item_chat_mine_survey
    }

    /**
     * All three conditions must hold, so a type 37 message that carries a replyMsgItem is not
     * claimed here.
     */
    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        return LoginManager.isSelf(item.from_id) && item.replyMsgItem == null && item.type == 37
    }

    /**
     * The content binding is read from maxWidthLinearLayout's tag. The cast assumes the base
     * adapter stored an MineSurveyItemBinding there.
     */
    override fun bindContent(
        holder: BindingViewHolder<ChatMineBaseBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        (holder.binding.maxWidthLinearLayout.tag as MineSurveyItemBinding).surveyView.setData(item)
    }
}

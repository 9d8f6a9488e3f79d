/*
 * Renders word-chain messages of type 35 from other users without a reply quote. The JSON content
 * is parsed into a WordChainWrap, and each entry is listed as its own TextView. A click on the
 * actions area opens the result screen for the room taken from the talk id; no long-click handler
 * is set here.
 */
package chat.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.chat.navigation.ChatNavigator
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.model.WordChainWrap
import app.recycler.BindingViewHolder
import app.util2.DimensionUtils
import app.util2.GsonUtils
import chat.databinding.ItemChatOtherBaseBinding
import com.fennoza.chat.R
import chat.databinding.ChatOtherWordChainBinding
import mvp.MvpView

class WordChainOtherDelegate(
    pList: MutableList<ChatMsgItem>,
    pIsRoom: Boolean,
) : BaseChatMessageAdapter<ChatOtherWordChainBinding>(pList, pIsRoom) {

    override fun getBubbleLayoutId(): Int {
        return R.layout.h_item_chat_other_word_chain
    }

    override fun matches(position: Int, item: ChatMsgItem): Boolean {
        return !LoginManager.isSelf(item.from_id) && item.replyMsgItem == null && item.type == 35
    }

    @SuppressLint("SetTextI18n")
    override fun bindBubble(
        holder: BindingViewHolder<ItemChatOtherBaseBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        // The cast expects the base layout's tag to hold this bubble's binding; any other object
        // there throws ClassCastException.
        val itemBinding = holder.binding.layoutOne.tag as ChatOtherWordChainBinding
        val context = itemBinding.root.context
        val wrap = GsonUtils.parseObject(item.content, WordChainWrap::class.java)
        itemBinding.textTitle.text = wrap?.title
        // Clearing first stops recycled holders from stacking rows from earlier items. A null wrap
        // leaves the list empty and the title null.
        itemBinding.layoutContent.removeAllViews()
        wrap?.word_chains_info?.forEach { w ->
            itemBinding.layoutContent.addView(TextView(itemBinding.root.context).apply {
                text = "${w.no}.${w.content}"
                setTextColor(context.getColor(R.color.black))
                setPadding(0, DimensionUtils.dpToPx(3f), 0, DimensionUtils.dpToPx(3f))
            })
        }
        itemBinding.layoutActions.setOnClickListener { onWordChainClick(context, item, wrap, it) }
    }

    companion object {
        private fun onWordChainClick(
            context: Context,
            item: ChatMsgItem,
            wrap: WordChainWrap?,
            view: View
        ) {
            val mvpView = context as? MvpView
            if (mvpView != null) {
                // Only the first component of the parsed talk id is used as the room id; the id
                // extra falls back to -1 when parsing failed.
                val (roomId) = MessageUtils.parseTalkId(item.talkId)
                val intent = Intent().apply {
                    putExtra("key_room_id", roomId)
                    putExtra("key_id", wrap?.id ?: -1L)
                }
                ChatNavigator.instance.startActivityByNameThrottled(
                    mvpView,
                    "com.fennoza.chat.WordChainResultActivity",
                    intent
                )
            }
        }
    }
}

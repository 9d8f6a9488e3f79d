/*
 * Renders word-chain messages of type 35 that the logged-in user sent without a reply quote. The
 * JSON content is parsed into a WordChainWrap, and each entry becomes one TextView line. A click
 * on the right-hand area opens the result screen, and a long click goes to the inherited
 * bubbleLongClickListener.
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
import app.chat6.Conversation
import app.model.WordChainWrap
import app.recycler.BindingViewHolder
import app.util2.DimensionUtils
import app.util2.GsonUtils
import chat.databinding.ChatMineBaseBinding
import com.fennoza.chat.R
import chat.databinding.ChatMineWordChainBinding
import mvp.MvpView

class WordChainMineDelegate(pList: MutableList<ChatMsgItem>, conversation: Conversation) :
    ChatMsgBaseAdapter<ChatMineWordChainBinding>(pList, conversation) {

    override fun getContentLayout(): Int {
        return R.layout.h_item_chat_mine_word_chain
    }

    override fun matches(position: Int, item: ChatMsgItem): Boolean {
        return LoginManager.isSelf(item.from_id) && item.replyMsgItem == null && item.type == 35
    }

    @SuppressLint("SetTextI18n")
    override fun bindContent(
        holder: BindingViewHolder<ChatMineBaseBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        val itemBinding = holder.binding.maxWidthLinearLayout.tag as ChatMineWordChainBinding
        val context = itemBinding.root.context
        // A failed parse leaves wrap null, so the title is cleared and no rows are added.
        val wrap = GsonUtils.parseObject(item.content, WordChainWrap::class.java)
        itemBinding.textLeft.text = wrap?.title
        // Rows are rebuilt from scratch because the holder is recycled; without clearing, entries
        // from earlier items would pile up.
        itemBinding.layoutLeft.removeAllViews()
        wrap?.word_chains_info?.forEach { w ->
            itemBinding.layoutLeft.addView(TextView(itemBinding.root.context).apply {
                // Each row reads as number, dot, content: no 2 with content "apple" gives
                // "2.apple", with 3dp padding above and below.
                text = "${w.no}.${w.content}"
                setTextColor(context.getColor(R.color.black))
                setPadding(0, DimensionUtils.dpToPx(3f), 0, DimensionUtils.dpToPx(3f))
            })
        }
        itemBinding.layoutRight.setOnClickListener { onWordChainClick(context, item, wrap, it) }
        itemBinding.layoutRight.setOnLongClickListener { onWordChainLongClick(holder, it) }
    }

    private fun onWordChainLongClick(
        holder: BindingViewHolder<ChatMineBaseBinding>,
        view: View
    ): Boolean {
        // Returning true consumes the long press, so no click fires after it.
        bubbleLongClickListener?.onItemClick(null, view, holder.adapterPosition, 0)
        return true
    }

    companion object {
        private fun onWordChainClick(
            context: Context,
            item: ChatMsgItem,
            wrap: WordChainWrap?,
            view: View
        ) {
            // Navigation happens only when the view's context is an MvpView; otherwise the click
            // does nothing.
            val mvpView = context as? MvpView
            if (mvpView != null) {
                val (roomId) = MessageUtils.parseTalkId(item.talkId)
                val intent = Intent().apply {
                    putExtra("key_room_id", roomId)
                    // The id extra is -1 when the content did not parse.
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

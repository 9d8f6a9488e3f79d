/*
 * Binds forwarded card messages of type 20 into a list row. The row shows the sender's avatar and
 * label, the send time, and the card's avatar and nickname, with the nickname highlighted by the
 * item's keyword. A group flag picks the title and whether the user_id line shows. Taps on the
 * card or the sender icon, and long presses on the card, go to the constructor's listeners with
 * the holder's current position, id 0 and no AdapterView.
 */
package chat.adapter

import android.view.View
import android.widget.AdapterView
import androidx.core.view.isGone
import app.chat6.ChatMsgItem
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.KeywordHighlighter
import chat.databinding.ForwardMsgCardBinding
import com.fennoza.chat.R

class ForwardCardAdapter(val itemClick: AdapterView.OnItemClickListener, var itemLongClick: AdapterView.OnItemLongClickListener) :
    BaseItemType<ChatMsgItem, BindingViewHolder<ForwardMsgCardBinding>>() {

    override fun getLayoutRes(): Int {
        return R.layout.h_item_forward_msg_card
    }

    override fun newHolder(itemView: View): BindingViewHolder<ForwardMsgCardBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<ForwardMsgCardBinding>, position: Int, item: ChatMsgItem) {
        // let is called without a safe call, so loadAvatar runs even when fromItem or oaName is
        // null.
        item.fromItem?.oaName.let {
            holder.binding.ivIcon.loadAvatar(it, item.fromItem?.avatar)
        }
        // Null fields print as the text "null" inside this label, for example "name (null)".
        holder.binding.textSource.text = "${item.fromItem?.showName} (${item.fromItem?.oaName})"
        holder.binding.timeText.text = DateFormatter.formatSessionTime(item.created_at)
        val msgCard = item.msgCard
        holder.binding.textTag.text = KeywordHighlighter.highlightKeyword(msgCard?.nickname, item.keyword)
        msgCard?.nickname.let {
            holder.binding.ivAvatar.loadAvatar(it, msgCard?.avatar)
        }
        // Only is_room == true picks the group layout; false or a null card picks the plain one
        // and hides the description.
        if (msgCard?.is_room == true) {
            holder.binding.textTitle.text = "群名片"
            holder.binding.textDescription.isGone = false
            holder.binding.textDescription.text = msgCard?.user_id.toString()
        } else {
            holder.binding.textTitle.text = "名片"
            holder.binding.textDescription.isGone = true
        }
        // All three listeners are set together on the first bind, so checking layoutCard alone
        // shows whether the icon and long-press handlers exist too; each reads adapterPosition at
        // event time.
        if (!holder.binding.layoutCard.hasOnClickListeners()) {
            holder.binding.layoutCard.setOnClickListener {
                itemClick.onItemClick(null, it, holder.adapterPosition, 0)
            }
            holder.binding.ivIcon.setOnClickListener {
                itemClick.onItemClick(null, it, holder.adapterPosition, 0)
            }
            holder.binding.layoutCard.setOnLongClickListener {
                // The listener's return value is passed back, so it decides whether the long press
                // is consumed.
                itemLongClick.onItemLongClick(null, it, holder.adapterPosition, 0)
            }
        }
    }

    override fun matches(position: Int, item: ChatMsgItem): Boolean {
        return item.type.toInt() == 20
    }

}

/*
 * Shows each ChatMessage2 as a row with the sender's avatar and name, the room name, the formatted
 * creation time and the message text; every item is accepted.
 */
package app.prirato

import android.view.View
import app.image.loadAvatar
import app.model.ChatMessage2
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import com.fennoza.message.R
import message.databinding.PopWaitingItemBinding

class PopWaitingAdapter : BaseItemType<ChatMessage2, BindingViewHolder<PopWaitingItemBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.e_item_pop_waiting
    }

    override fun newHolder(itemView: View): BindingViewHolder<PopWaitingItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<PopWaitingItemBinding>,
        position: Int,
        item: ChatMessage2,
    ) {
        holder.binding.nameText.text = item.user_name
        holder.binding.groupNameText.text = item.chatroom_name
        // This is set on every bind, not only for rooms, so a recycled row from a room message
        // does not keep the room name when it shows a direct one.
        holder.binding.groupNameText.visibility = if (item.is_room) View.VISIBLE else View.GONE
        holder.binding.timeText.text = DateFormatter.formatChatTime(item.msg_created_at)
        holder.binding.ivAvatar.loadAvatar(item.user_name, item.avatar)
        // showContent is used unless it is null or empty; for example, showContent "" with
        // textContent "hi" shows "hi".
        holder.binding.contentText.text =
            if (item.showContent.isNullOrEmpty()) item.textContent else item.showContent
    }

    override fun isForItem(position: Int, item: ChatMessage2): Boolean {
        return true
    }
}

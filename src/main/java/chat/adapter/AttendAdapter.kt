/*
 * Shows attendance reminder bubbles in a chat list and opens a punch-in screen when the action
 * text is tapped. isForViewType claims items where LoginManager.isSelf(from_id) is false, there is
 * no reply, and the type is 22 or 23. bindBubble then fills the bubble binding stored on the base
 * layout, and the type picks the icon and the before or after wording. The click handler is
 * attached once per recycled view and looks up its item by the holder's position at click time.
 */
package chat.adapter

import android.content.Intent
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import app.chat.navigation.ChatNavigator
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import chat.databinding.ItemChatOtherAttendBinding
import chat.databinding.ItemChatOtherBaseBinding
import com.fennoza.chat.R
import mvp.MvpView

class AttendAdapter(pList: List<ChatMsgItem>, isRoom: Boolean) :
    BaseChatMessageAdapter<ItemChatOtherAttendBinding>(pList, isRoom) {

    /**
     * Kept so the click handler can reach the list by position; it is the same list handed to the
     * base class.
     */
    val items: List<ChatMsgItem> = pList

    override fun getBubbleLayoutId(): Int {
        return R.layout.h_item_chat_other_attend
    }

    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        return !LoginManager.isSelf(item.from_id)
                && item.replyMsgItem == null
                && (item.type.toInt() == 22
                || item.type.toInt() == 23)
    }

    private fun onPunchInClick(adapter: AttendAdapter, holder: BindingViewHolder<*>, view: View) {
        val intent = Intent()
        // getOrNull returns null for an out-of-range position, such as RecyclerView's -1 while the
        // holder has no position, so key_time is then put as null instead of throwing.
        val item = adapter.items.getOrNull(holder.adapterPosition)
        intent.putExtra("key_time", item?.created_at)
        // The cast requires the view's context to implement MvpView, or it throws
        // ClassCastException; the target screen is named by a class-name string.
        ChatNavigator.instance.startActivityByNameThrottled(
            view.context as MvpView,
            "com.fennoza.work.PunchInNewActivity",
            intent
        )
    }

    override fun bindBubble(holder: BindingViewHolder<ItemChatOtherBaseBinding>, position: Int, item: ChatMsgItem) {
        // The bubble binding is kept as the tag of the bubble container.
        val binding = holder.binding.layoutOne.tag as ItemChatOtherAttendBinding
        // Any other type would leave the recycled views as they were, but isForViewType admits
        // only 22 and 23.
        when (item.type.toInt()) {
            22 -> {
                binding.statusView.text =
                    Html.fromHtml("还有 <font color='#00C8C8'><big>10</big></font> 分钟上班了")
                binding.messageView.text = "别忘记打卡哦～"
                binding.messageView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.text_black))
                // content must be null or a decimal number string, since toLong throws
                // NumberFormatException otherwise; the pattern yields a two-digit month and day
                // followed by 24-hour time.
                binding.nameView.text =
                    "考勤时间：" + DateFormatter.formatTimestamp(item.content?.toLong(), "MM-dd HH:mm") + "上班"
                binding.avatarView.setImageResource(R.drawable.w_ic_attend_begin)
                binding.timeView.text = "立即打卡"

            }
            23 -> {
                binding.statusView.text =
                    Html.fromHtml("已经下班 <font color='#00C8C8'><big>10</big></font> 分钟了")
                binding.messageView.text = "别忘记打卡哦～"
                binding.messageView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.text_black))
                binding.nameView.text =
                    "考勤时间：" + DateFormatter.formatTimestamp(item.content?.toLong(), "MM-dd HH:mm") + "下班"
                binding.avatarView.setImageResource(R.drawable.w_ic_attend_end)
                binding.timeView.text = "立即打卡"
            }
        }
        // The first bind of this view attaches the listener and later binds reuse it; because it
        // reads the position when clicked, it stays correct after recycling.
        if (!binding.timeView.hasOnClickListeners()) {
            binding.timeView.setOnClickListener {
                onPunchInClick(this, holder, it)
            }
        }
    }


}

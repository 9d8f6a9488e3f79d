/*
 * Binds a TalkInfo search row: avatar, highlighted name, a preview line, an optional time and a
 * user or room icon. A single message is previewed by its content, with a label for types 18 and
 * 6, and any other count becomes a count summary. Taps on the avatar area reach
 * onItemClickListener through dispatchItemClick.
 */
package app.prirato

import android.view.View
import android.widget.AdapterView
import app.chat6.ChatMsgItem
import app.image.loadAvatar
import app.model.TalkInfo
import app.chat5.RoomManager
import app.chat5.UserInfoHelper
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.KeywordHighlighter
import com.fennoza.message.R
import message.databinding.ItemPriraToBodyBinding

class PriraToBodyAdapter(val showTime: Boolean = false) : BaseItemType<TalkInfo, BindingViewHolder<ItemPriraToBodyBinding>>() {

    var onItemClickListener: AdapterView.OnItemClickListener? = null

    /**
     * JvmName renames the JVM method so it does not clash with the generated setter of the
     * property above, which has the same erased signature.
     */
    @JvmName("listenItemClick") fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) { onItemClickListener = listener }

    fun dispatchItemClick(holder: BindingViewHolder<ItemPriraToBodyBinding>, view: View) {
        // The position is read from the holder when the tap happens, not when the row was bound;
        // the parent is null and the id is always 0.
        onItemClickListener?.onItemClick(null, view, holder.itemPosition(), 0L)
    }

    override fun matches(position: Int, item: TalkInfo): Boolean {
        return true
    }

    override fun getLayoutRes(): Int = R.layout.e_item_find_mate_body

    override fun newHolder(itemView: View): BindingViewHolder<ItemPriraToBodyBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<ItemPriraToBodyBinding>, position: Int, item: TalkInfo) {

        holder.binding.ivAvatar.loadAvatar(item.oaName, item.avatarUrl)
        holder.binding.tvName.text = KeywordHighlighter.highlightKeyword(item.name ?: "", item.keyword)
        if (item.msgList.size == 1) {
            // The lone element must be a ChatMsgItem, or the cast throws.
            val msg = item.msgList[0] as ChatMsgItem
            val content = when (msg.type) {
                18 -> "[链接]" + (msg.meta_title ?: msg.content ?: "")
                6 -> "[文件]" + (msg.meta_title ?: msg.content ?: "")
                else -> msg.content
            }
            holder.binding.tvIntro.text = KeywordHighlighter.highlightKeyword(content, item.keyword)

            if (showTime) {
                holder.binding.tvTime.text = DateFormatter.formatChatTime(msg.created_at)
                holder.binding.tvTime.visibility = View.VISIBLE
            } else {
                holder.binding.tvTime.visibility = View.GONE
            }
        } else {
            // Reached for zero or several messages: three gives "3+条相关聊天记录", zero gives
            // "0+条相关聊天记录", and no time is shown.
            val content = "${item.msgList.size}+条相关聊天记录"
            holder.binding.tvIntro.text = KeywordHighlighter.highlightKeyword(content, item.keyword)
            holder.binding.tvTime.visibility = View.GONE
        }
        // The listener is attached once per view, so rebinding does not stack listeners.
        if (!holder.binding.rlAvatar.hasOnClickListeners()) {
            holder.binding.rlAvatar.setOnClickListener { view ->
                dispatchItemClick(holder, view)
            }
        }
        if (item.isRoom.not()) {
            UserInfoHelper.setPositionIcon(item.identity, holder.binding.tvName)
        } else {
            RoomManager.setRoomIcon(item.identity, holder.binding.tvName)
        }
        // Both are hidden on every bind, so a reused view never shows them.
        holder.binding.ivOnline.visibility = View.GONE
        holder.binding.tvApp.visibility = View.GONE
    }
}

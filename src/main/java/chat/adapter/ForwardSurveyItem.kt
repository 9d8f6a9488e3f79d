/*
 * Binds a chat message of type 37 as a forwarded survey row, showing the sender's avatar, a
 * "showName (oaName)" title and the formatted creation time, and passing the whole item to the
 * survey view. Taps on the avatar and long presses on the row go to the listeners given to the
 * constructor, with a null parent and id 0.
 */
package chat.adapter

import android.view.View
import android.widget.AdapterView
import app.chat6.ChatMsgItem
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import chat.databinding.ItemForwardMsgSurveyBinding
import com.fennoza.chat.R

class ForwardSurveyItem(
    itemClick: AdapterView.OnItemClickListener,
    itemLongClick: AdapterView.OnItemLongClickListener
) : BaseItemType<ChatMsgItem, BindingViewHolder<ItemForwardMsgSurveyBinding>>() {

    @JvmField
    val itemClickListener: AdapterView.OnItemClickListener = itemClick

    var itemLongClickListener: AdapterView.OnItemLongClickListener = itemLongClick

    override fun getLayoutRes(): Int {
        return R.layout.h_item_forward_msg_survey
    }

    override fun newHolder(itemView: View): BindingViewHolder<ItemForwardMsgSurveyBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(
        holder: BindingViewHolder<ItemForwardMsgSurveyBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        loadAvatar(holder.binding.ivIcon, item.fromItem?.oaName, item.fromItem?.avatar)
        // If fromItem is null, the string template prints "null (null)" rather than failing.
        holder.binding.titleView.text = "${item.fromItem?.showName} (${item.fromItem?.oaName})"
        holder.binding.contentView.text = DateFormatter.formatSessionTime(item.created_at)

        // The position is read from the holder when the tap happens, not taken from the bound
        // position, so it follows any move since binding.
        holder.binding.ivIcon.setOnClickListener { v ->
            itemClickListener?.onItemClick(null, v, holder.adapterPosition, 0)
        }
        // The listener's Boolean result is returned, so it decides whether the long press is
        // consumed.
        holder.binding.root.setOnLongClickListener { v ->
            itemLongClickListener.onItemLongClick(
                null,
                v,
                holder.adapterPosition,
                0
            )
        }

        holder.binding.surveyView.setData(item)
    }

    /**
     * Only type 37 is claimed here; other message types are left to other item types.
     */
    override fun matches(position: Int, item: ChatMsgItem): Boolean {
        return item.type == 37
    }
}

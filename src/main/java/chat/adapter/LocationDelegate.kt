/*
 * Renders messages of type 34 in a forwarded-message list. Each row shows the sender's avatar and
 * a "name (oaName)" label, the creation time, and two lines of location text with the search
 * keyword highlighted. Taps on the row or its map image go to an AdapterView.OnItemClickListener,
 * using the row's position at the moment of the tap.
 */
package chat.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import app.chat6.ChatMsgItem
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.EmptyUtils
import app.util2.KeywordHighlighter
import chat.databinding.ForwardMsgLocationItemBinding
import com.fennoza.chat.R

class LocationDelegate(private val itemClick: AdapterView.OnItemClickListener) :
    BaseItemType<ChatMsgItem, BindingViewHolder<ForwardMsgLocationItemBinding>>() {
    override fun getLayoutRes(): Int = R.layout.h_item_forward_msg_location

    override fun newHolder(itemView: View): BindingViewHolder<ForwardMsgLocationItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun matches(position: Int, item: ChatMsgItem): Boolean {
        return item.type == 34
    }

    override fun bindItem(
        holder: BindingViewHolder<ForwardMsgLocationItemBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        // The sender's avatar is loaded into mapImage from oaName and avatar together.
        holder.binding.mapImage.loadAvatar( item.fromItem?.oaName,item.fromItem?.avatar)

        holder.binding.nameText.text =
            item.fromItem?.showName + " (" + item.fromItem?.oaName + ")"
        // distanceText receives the formatted creation time, not a distance.
        holder.binding.distanceText.text = DateFormatter.formatSessionTime(item.created_at)
        // A blank or missing district falls back to the message content. For example, district ""
        // and content "Office" shows "Office", with any match of item.keyword highlighted.
        holder.binding.detailText.text = KeywordHighlighter.highlightKeyword(
            if (EmptyUtils.isBlank(item.msgLocation?.district)) item.content
            else item.msgLocation?.district,
            item.keyword
        )
        holder.binding.addressText.text = KeywordHighlighter.highlightKeyword(
            if (EmptyUtils.isBlank(item.msgLocation?.address)) item.content
            else item.msgLocation?.address,
            item.keyword
        )
        holder.binding.detailText.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Listeners are attached only on a view's first bind. adapterPosition is read at tap time,
        // so recycled views report their current row.
        if (!holder.binding.rootLayout.hasOnClickListeners()) {
            holder.binding.rootLayout.setOnClickListener {
                // The parent argument is null and the id is 0, so the listener can rely only on
                // the view and the position.
                itemClick.onItemClick(null,it, holder.adapterPosition, 0)
            }
            holder.binding.mapImage.setOnClickListener {
                itemClick.onItemClick(null,it, holder.adapterPosition, 0)
            }
        }
    }

}

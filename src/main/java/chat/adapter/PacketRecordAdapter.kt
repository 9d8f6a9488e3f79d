/*
 * Binds the body rows of a packet record list holding mixed items. The row at position 0 is never
 * claimed here, and only VipPacketRecordBean items get filled with the amount, sender and time.
 */
package chat.adapter

import android.view.View
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.model.VipPacketRecordBean
import chat.databinding.ItemPacketRecordBodyBinding
import com.fennoza.chat.R
import app.chat5.MessageUtils
import app.util2.DateFormatter

class PacketRecordAdapter : BaseItemType<Any, BindingViewHolder<ItemPacketRecordBodyBinding>>() {

    override fun getLayoutRes(): Int = R.layout.h_item_packet_record_body

    override fun matches(position: Int, item: Any): Boolean {
        // Position 0 is left to another item type, while every later position matches whatever its
        // item is.
        return  position > 0
    }

    override fun newHolder(itemView: View): BindingViewHolder<ItemPacketRecordBodyBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<ItemPacketRecordBodyBinding>, position: Int, item: Any) {
        if (item is VipPacketRecordBean) {
            // The amount goes through centsToYuan, then formatYuan, with 元 appended to the result.
            holder.binding.textFirst.text =
                DateFormatter.formatYuan(MessageUtils.instance.centsToYuan(item.amount)) + "元"
            holder.binding.textFourth.text = DateFormatter.formatChatTimeWithSeconds(item.created_at)
            // The third column is hidden for these rows, which show only amount, sender nickname
            // and time.
            holder.binding.textThird.visibility = View.GONE
            holder.binding.textSecond.text = item.redpack.from_nickname.toString()
        }
    }


}

/*
 * Binds the header row of a red packet record list, showing a packet count and a total amount
 * taken from a RedpackTotal.
 */
package chat.adapter

import android.view.View
import app.model.RedpackTotal
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import chat.databinding.PacketRecordHeadBinding
import com.fennoza.chat.R

class RedPacketRecordHeadDelegate(var direction:Int? = 0) :
    BaseItemType<Any, BindingViewHolder<PacketRecordHeadBinding>>() {

    override fun getLayoutRes(): Int {
        return R.layout.h_item_packet_record_head
    }

    override fun isForViewType(position: Int, item: Any): Boolean {
        // Only position 0 matches, whatever the item is.
        return position == 0
    }

    override fun newHolder(itemView: View): BindingViewHolder<PacketRecordHeadBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<PacketRecordHeadBinding>,
        position: Int,
        item: Any
    ) {
        if (item is RedpackTotal){
            // A direction of 0 picks the received wording; any other value, including null, picks
            // the sent wording. The amount is divided by 100, so money 1250 shows as 12.5.
            holder.binding.tvSubtitle.text = if (direction?.equals(0) == true) "收到 " + item.count + " 个红包" else "发出 "+ item.count +" 个红包"
            holder.binding.tvTitle.text = (item.money.toDouble() / 100).toString()
        }
    }
}

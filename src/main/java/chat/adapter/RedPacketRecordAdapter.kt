/*
 * Binds rows of a sent red packet record list. Only RedpackSend items are bound, and position 0 is
 * never matched. Each row shows a kind label, the amount converted from cents, and the creation
 * time. A status is chosen by whether the packet has a message id and whether more than a day has
 * passed by MarsServiceProxy.currentTime. Every branch sets the background, the status text and
 * its color, so recycled rows do not keep an earlier state.
 */
package chat.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import core.AppContext
import androidx.core.content.ContextCompat
import app.model.RedpackSend
import com.fennoza.chat.R
import chat.databinding.ItemPacketRecordBodyBinding
import com.fennoza.net.socket.remote.MarsServiceProxy
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter

class RedPacketRecordAdapter : BaseItemType<Any, BindingViewHolder<ItemPacketRecordBodyBinding>>() {

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: BindingViewHolder<ItemPacketRecordBodyBinding>, position: Int, item: Any) {
        if (item is RedpackSend) {
            // A packet that is not in a room is 个人红包. A room packet with no at_user_ids is 拼手气红包,
            // and one with targets is 专享红包.
            holder.binding.textSecond.text = if (!item.is_room) {
                "个人红包"
            } else {
                if (item.at_user_ids.isNullOrEmpty()) {
                    "拼手气红包"
                } else {
                    "专享红包"
                }
            }
            // amount is in cents: 1234 shows "12.34元", and 100 shows "1.0元" because of
            // Double.toString.
            holder.binding.textFirst.text = (item.amount.toDouble() / 100).toString() + "元"
            val createTimeStr = DateFormatter.formatChatTimeWithSeconds(item.created_at)
            holder.binding.textFourth.text = createTimeStr
            // A positive msg_id takes the sent path. When every share is opened it shows 已领完.
            // Otherwise it shows opened/total, prefixed with 已过期 once more than a day has passed.
            if (item.msg_id > 0) {
                holder.binding.container.setBackgroundColor(ContextCompat.getColor(AppContext.get(), R.color.white))
                holder.binding.textThird.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.text_7f))
                holder.binding.textThird.text = if (item.count == item.open_count) {
                    "已领完 ${item.open_count}/ ${item.count} 个"
                } else {
                    if (!DateFormatter.exceedsOneDay(item.created_at, MarsServiceProxy.currentTime())) {
                        "${item.open_count}/ ${item.count} 个"
                    } else {
                        "已过期 ${item.open_count}/ ${item.count} 个"
                    }
                }
            } else {
                // With no positive msg_id, a packet older than a day shows 已过期 with a refund note.
                // A newer one gets the failure colors and 点此重发.
                if (DateFormatter.exceedsOneDay(item.created_at, MarsServiceProxy.currentTime())) {
                    holder.binding.container.setBackgroundColor(ContextCompat.getColor(AppContext.get(), R.color.white))
                    holder.binding.textThird.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.text_7f))
                    // This overwrites the time set above and appends the refund note.
                    holder.binding.textFourth.text = DateFormatter.formatChatTimeWithSeconds(item.created_at) + "  48小时内将退回原支付宝账号"
                    holder.binding.textThird.text = "已过期"
                } else {
                    holder.binding.container.setBackgroundColor(ContextCompat.getColor(AppContext.get(), R.color.bg_packet_fail))
                    holder.binding.textThird.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.bg_packet_title))
                    val text = DateFormatter.formatChatTimeWithSeconds(item.created_at) + "  <font color='#F45A41'>48小时内将退回原支付宝账号</font>"
                    // The font tag colors only the refund note, not the time before it.
                    holder.binding.textFourth.text = Html.fromHtml(text)
                    holder.binding.textThird.text = "点此重发"
                }
            }
        }
    }

    override fun matches(position: Int, item: Any): Boolean {
        // Position 0 is excluded whatever the item is.
        return position > 0
    }

    override fun getLayoutRes(): Int {
        return R.layout.h_item_packet_record_body
    }

    override fun newHolder(itemView: View): BindingViewHolder<ItemPacketRecordBodyBinding> {
        return BindingViewHolder(itemView)
    }

}

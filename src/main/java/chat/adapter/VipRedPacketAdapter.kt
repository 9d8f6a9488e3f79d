/*
 * Binds the claimant rows of a red packet detail view, with every row judged against the single
 * packet message msgItem given at construction. Each UserInfo2 row shows an avatar and a name,
 * then one of three binders sets its status by the packet kind. An equal-share room packet shows
 * claimed, expired or unclaimed. An unequal room packet shows the best-luck marker, the claim time
 * and the status. Any other packet shows the claim time and the status. Each binder sets
 * textFirst's and textFourth's visibility and textThird's text and color, so recycled rows are
 * fully reset.
 */
package chat.adapter

import android.annotation.SuppressLint
import android.view.View
import core.AppContext
import androidx.core.content.ContextCompat
import app.model.UserInfo2
import com.fennoza.chat.R
import chat.databinding.ItemVipRedPacketBinding
import app.chat6.ChatMsgItem
import app.image.loadAvatar
import app.chat5.MessageUtils
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter

class VipRedPacketAdapter(val msgItem: ChatMsgItem) : BaseItemType<Any, BindingViewHolder<ItemVipRedPacketBinding>>() {

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: BindingViewHolder<ItemVipRedPacketBinding>, position: Int, item: Any) {

        if (item is UserInfo2) {
            // 头像
            loadAvatar(holder.binding.ivAvatar, item.oaName, item.avatar)
            // 名称
            holder.binding.textSecond.text = item.showName

            // 领取描述
            when {
                // The equal-share check runs first, and the else branch covers every packet that
                // neither helper matches.
                MessageUtils.isEquallyRoomRedPack(msgItem) -> {
                    // 领取状态
                    bindOpenedState(msgItem, item, holder)
                }
                MessageUtils.isUnequalRoomRedPack(msgItem) -> {
                    bindLuckState(item, holder)

                }
                else -> {
                    bindDefaultState(item, holder)
                }
            }
        }
    }

    private fun bindLuckState(item: UserInfo2, holder: BindingViewHolder<ItemVipRedPacketBinding>) {
        // 手气最佳
        holder.binding.textFirst.visibility = if (item.isLuck) View.VISIBLE else View.GONE
        // 领取时间
        holder.binding.textFourth.visibility = View.VISIBLE
        holder.binding.textFourth.text = DateFormatter.formatChatTimeWithSeconds(item.time)
        holder.binding.textThird.text = item.status
        holder.binding.textThird.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.bg_51))
    }

    private fun bindOpenedState(msgItem: ChatMsgItem, item: UserInfo2, holder: BindingViewHolder<ItemVipRedPacketBinding>) {
        holder.binding.textFirst.visibility = View.GONE
        // A time above zero counts as claimed; zero or below is treated as unclaimed.
        if (item.time > 0) {
            holder.binding.textFourth.visibility = View.VISIBLE
            holder.binding.textFourth.text = DateFormatter.formatChatTimeWithSeconds(item.time)
            holder.binding.textThird.text = "已领取"
            holder.binding.textThird.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.bg_51))
        } else {
            // INVISIBLE hides the time but keeps its space, unlike GONE.
            holder.binding.textFourth.visibility = View.INVISIBLE
            // Expiry is judged from the packet message's creation time, not the user's.
            if (MessageUtils.isPacketExpired(msgItem.created_at)) {
                holder.binding.textThird.text = "已过期"
                holder.binding.textThird.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.bg_bf))
            } else {
                holder.binding.textThird.text = "未领取"
                holder.binding.textThird.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.bg_bf))
            }
        }
    }

    private fun bindDefaultState(item: UserInfo2, holder: BindingViewHolder<ItemVipRedPacketBinding>) {
        holder.binding.textFirst.visibility = View.GONE
        holder.binding.textFourth.visibility = View.VISIBLE
        holder.binding.textFourth.text = DateFormatter.formatChatTimeWithSeconds(item.time)
        holder.binding.textThird.text = item.status
        holder.binding.textThird.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.bg_51))
    }

    /**
     * Only UserInfo2 items match, so the type check in bindItem repeats this one.
     */
    override fun matches(position: Int, item: Any): Boolean {
        return item is UserInfo2
    }

    override fun getLayoutRes(): Int {
        return R.layout.h_item_vip_red_packet
    }

    override fun newHolder(itemView: View): BindingViewHolder<ItemVipRedPacketBinding> {
        return BindingViewHolder(itemView)
    }

}

/*
 * Builds the header of an exclusive red packet in a group chat: per-person amount, packet name,
 * granter and recipient count. If the current user is among at_user_ids it shows a congratulation
 * line. Otherwise it hides that line and lists the recipients through buildReceiverNames. Items
 * that are not ChatMsgItem are rejected by isForItem and ignored by bindHolder.
 */
package chat.adapter

import android.view.View
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.chat6.UserProfile
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import chat.databinding.VipPacketHeadBinding
import com.fennoza.chat.R

/**
 * 群聊——专属红包头部消息
 */
class RedPacketHeadItem : BaseItemType<Any, BindingViewHolder<VipPacketHeadBinding>>() {

    override fun isForItem(position: Int, item: Any) = item is ChatMsgItem

    override fun newHolder(view: View) = BindingViewHolder<VipPacketHeadBinding>(view)

    override fun getLayoutRes() = R.layout.h_item_vip_packet_head

    override fun bindHolder(holder: BindingViewHolder<VipPacketHeadBinding>, position: Int, item: Any) {
        if (item is ChatMsgItem) {
            val redPacket = item.msgRedPack
            // The per-person share is the total converted from cents by MessageUtils.centsToYuan,
            // divided by the packet's count.
            var money = MessageUtils.centsToYuan(redPacket.amount) / redPacket.count
            holder.binding().textCount.text = DateFormatter.formatYuan(money)
            holder.binding().textLevel.text = redPacket.name
            // textDate starts hidden and is shown again only in the branch that lists recipients.
            holder.binding().textDate.visibility = View.GONE
            holder.binding().textName.text = "授予人：${item.fromItem.showName}"
            holder.binding().textDesc.text = "共${redPacket.count}人获得，名单如下"
            //是否包含我自己
            val isMine = item.msgMeta.at_user_ids?.any { it.id == LoginManager.getUserId() } ?: false
            if (isMine) {
                holder.binding().textValue.visibility = View.VISIBLE
                holder.binding().textValue.text = "${LoginManager.getLoginInfo().oaName}，恭喜你获得专享红包！"
            } else {
                // INVISIBLE rather than GONE keeps the row's space in the layout.
                holder.binding().textValue.visibility = View.INVISIBLE
                holder.binding().textDate.visibility = View.VISIBLE

                holder.binding().textDate.text = buildReceiverNames(item.receiveList)
            }
        }
    }

    /**
     * Joins the first three showName values with 、 and drops the trailing separator. Receivers A
     * to E give "A、B、C等共5人", two receivers give "A、B", and an empty list gives an empty string.
     */
    fun buildReceiverNames(receiveList: List<UserProfile>): String {
        val names = buildString {
            for (userProfile in receiveList.take(3)) {
                append(userProfile.showName)
                append("、")
            }
        }.dropLast(1) // 去掉末尾多余的逗号

        return if (receiveList.size > 3) {
            "${names}等共${receiveList.size}人"
        } else {
            names
        }
    }
}

/*
 * Fills a header row for a red-packet message with the sender's avatar, a "sent by" line, the
 * packet name and a status line. When the logged-in user appears in at_user_ids, it also shows the
 * amount recorded for that user and a wallet hint that opens a wallet screen.
 * MessageUtils.isUnequalRoomRedPack chooses between a claimed-count summary from
 * updateRedPacketTitle and a plain amount line. Amounts pass through MessageUtils.centsToYuan and
 * then DateFormatter.formatYuan.
 */
package chat.adapter

import android.view.View
import android.view.View.VISIBLE
import android.widget.TextView
import app.chat.navigation.ChatNavigator
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.EmptyUtils
import app.util2.KeywordHighlighter
import chat.databinding.OrdinaryPacketHeadBinding
import com.fennoza.chat.R
import mvp.MvpView

class RedPacketHeadAdapter : BaseItemType<Any, BindingViewHolder<OrdinaryPacketHeadBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.h_item_ordinary_packet_head
    }

    /**
     * Any ChatMsgItem is accepted, so this header is chosen by item class alone.
     */
    override fun isForViewType(i: Int, `object`: Any): Boolean {
        return `object` is ChatMsgItem
    }

    override fun newHolder(itemView: View): BindingViewHolder<OrdinaryPacketHeadBinding> {
        return BindingViewHolder<OrdinaryPacketHeadBinding>(itemView)
    }

    override fun bindViewHolder(holder: BindingViewHolder<OrdinaryPacketHeadBinding>, position: Int, `object`: Any) {
        if (`object` is ChatMsgItem) {
            loadAvatar(holder.binding.imageFirst,`object`.fromItem.oaName,`object`.fromItem.avatar)

            if(MessageUtils.isUnequalRoomRedPack(`object`)){
                holder.binding.textFourth.text = "${`object`.fromItem.oaName} 发来的拼手气红包"
                val tvTitle : TextView=holder.binding.textSixth
                updateRedPacketTitle(`object`,tvTitle)
                // The user's entry is matched by LoginManager.getUserId(); with no match,
                // textSecond, textThird and textFifth keep whatever visibility and text they
                // already had.
                val atUser = `object`.msgMeta.at_user_ids?.find { item -> item.id==LoginManager.getUserId() }
                atUser?.let{
                    holder.binding.textSecond.visibility = VISIBLE
                    holder.binding.textThird.visibility = VISIBLE
                    holder.binding.textSecond.text = DateFormatter.formatYuan(MessageUtils.centsToYuan(atUser.value?.toDouble()))
                    holder.binding.textFifth.visibility = VISIBLE
                    // The highlight is applied to textFifth's current text, with the fixed account
                    // phrase as the keyword.
                    holder.binding.textFifth.text = KeywordHighlighter.highlightKeyword(holder.binding.textFifth.text.toString(),"绑定的支付宝账号")
                }
            } else {
                holder.binding.textFourth.text = "${`object`.fromItem.oaName} 发来的红包"
               // An empty receiveList (per EmptyUtils.isEmpty) adds the waiting-to-be-claimed
               // suffix; otherwise only the amount is shown.
               if(EmptyUtils.isEmpty(`object`.receiveList))
                   holder.binding.textSixth.text = "红包金额" + DateFormatter.formatYuan(MessageUtils.centsToYuan(`object`.msgRedPack.amount)) + "元，等待领取"
               else
                    holder.binding.textSixth.text = "红包金额" + DateFormatter.formatYuan(MessageUtils.centsToYuan(`object`.msgRedPack.amount)) + "元"
                val atUser = `object`.msgMeta.at_user_ids?.find { item -> item.id==LoginManager.getUserId() }
                atUser?.let{
                    holder.binding.textSecond.visibility = VISIBLE
                    holder.binding.textThird.visibility = VISIBLE
                    holder.binding.textSecond.text = DateFormatter.formatYuan(MessageUtils.centsToYuan(atUser.value?.toDouble()))
                    holder.binding.textFifth.visibility = VISIBLE
                    holder.binding.textFifth.text = KeywordHighlighter.highlightKeyword(holder.binding.textFifth.text.toString(),"绑定的支付宝账号")
                }
            }
            holder.binding.textFirst.text = `object`.msgRedPack.name
            // The wallet listener is installed once per view, and it opens the same screen
            // whatever item is bound, so reused holders need no new one. ChatNavigator starts that
            // screen by class name with throttling, and the view's context must be an MvpView or
            // the cast throws.
            if(!holder.binding.textFifth.hasOnClickListeners())
                holder.binding.textFifth.setOnClickListener {
                    ChatNavigator.getInstance().startActivityByNameThrottled(it.context as MvpView,"com.fennoza.mine.MineWalletActivity")
                }
        }
    }

    /**
     * Writes the group-packet summary into tvTitle. Elvis binds tighter than ==, so the packet
     * counts as fully grabbed when the at_user_ids size (0 if null) equals msgRedPack.count.
     * Otherwise the text shows claimed/count and the total, plus an expiry note when
     * MessageUtils.isPacketExpired(created_at) is true.
     */
    fun updateRedPacketTitle(msgItem: ChatMsgItem, tvTitle: TextView) {
        val redPacketReceived = msgItem.msgMeta.at_user_ids?.size?:0 == msgItem.msgRedPack.count
        val totalAmount = DateFormatter.formatYuan(MessageUtils.centsToYuan(msgItem.msgRedPack.amount))
        if (redPacketReceived) {
            val openTime = msgItem.msgMeta.at_user_ids?.minByOrNull { f -> f.time }?.time?:0L
            // Elapsed time runs from created_at to the smallest entry time and is divided by 1000
            // with truncation: a 45000 gap gives 45 seconds, 150000 gives 2 minutes, and 7300000
            // gives 2 hours.
            val elapsedSeconds = (openTime - msgItem.created_at) / 1000
            if (elapsedSeconds < 60) {// 少于 1 分钟
                tvTitle.text = "${msgItem.msgRedPack.count}个红包共${totalAmount}元，${elapsedSeconds}秒被抢光"
            } else if (elapsedSeconds < 3600) {// 多于 1 分钟 ，少于 1 小时
                tvTitle.text = "${msgItem.msgRedPack.count}个红包共${totalAmount}元，${elapsedSeconds / 60}分钟被抢光"
            } else {// 多于 1 小时
                tvTitle.text = "${msgItem.msgRedPack.count}个红包共${totalAmount}元，${elapsedSeconds / 3600}小时被抢光"
            }
        } else {
            val expiredTip = if (MessageUtils.isPacketExpired(msgItem.created_at)) ("，该红包已过期") else ("")
            tvTitle.text = "已领取${msgItem.msgMeta.at_user_ids?.size ?: 0}/${msgItem.msgRedPack.count}个，共${totalAmount}元$expiredTip"
        }
    }
}

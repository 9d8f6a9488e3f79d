/*
 * Renders red-packet messages (type 25) from other users that are not replies, inside the bubble
 * frame supplied by BaseChatMessageAdapter. bindBubble picks one of three presentations via
 * MessageUtils. Equally split room packets show up to three receiver avatars, a receiver label and
 * a per-person amount. Other room packets and personal packets show only a title, status and icon.
 * The background turns gray once item.isPlay is set.
 */
package chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.chat6.UserProfile
import app.image.loadAvatar
import app.recycler.BindingViewHolder
import chat.databinding.ItemChatBiPacketBinding
import chat.databinding.ItemChatOtherBaseBinding
import com.fennoza.chat.R

class RedPacketAdapter(pList: List<ChatMsgItem>, pIsRoom: Boolean) : BaseChatMessageAdapter<ItemChatBiPacketBinding>(pList, pIsRoom) {

    override fun getBubbleLayoutId(): Int {
        return R.layout.h_item_chat_bi_packet
    }

    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        return !LoginManager.isSelf(item.from_id) && item.replyMsgItem == null && item.type == 25
    }


    /**
     * Created lazily from the first container's context and reused for every later receiver row.
     */
    private var inflater: LayoutInflater? = null


    fun fillReceivers(llReceiveUser: ViewGroup, userList: List<UserProfile>?) {

        if (inflater == null) inflater = LayoutInflater.from(llReceiveUser.context)

        // Clearing first matters because bubbles are recycled; without it, avatars from a
        // previously bound message would remain.
        llReceiveUser.removeAllViews()

        userList?.take(3)?.forEach {
            val view = this.inflater?.inflate(R.layout.h_item_chat_packet_receiver, llReceiveUser, false) as ImageView

            view.let { imageView ->
                imageView.loadAvatar(it.oaName, it.avatar)
                llReceiveUser.addView(imageView)
            }
        }
    }


    override fun bindBubble(
        holder: BindingViewHolder<ItemChatOtherBaseBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        // The bubble binding is read from layoutOne's tag, so the base adapter must have stored an
        // ItemChatBiPacketBinding there before this runs.
        val binding = holder.binding.layoutOne.tag as ItemChatBiPacketBinding

        binding.subtitleText.text = item.msgRedPack?.name ?: getString3(R.string.h_chat_red_packet_text)
        binding.rootLayout.setBackgroundResource(if (item.isPlay) R.drawable.h_bg_chat_packet_item_gray else R.drawable.h_bg_chat_packet_item)

        if (MessageUtils.isEquallyRoomRedPack(item)) { 
            binding.container.visibility = View.VISIBLE
            fillReceivers(binding.container, item.receiveList)
            // The label depends on the receiver count: one receiver gives that user's showName,
            // more than three gives the "等N人" form, and any other count, including zero, gives the
            // plain count.
            binding.timeText.text = if (item.receiveList.size == 1) "${item.receiveList.first().showName}专享" else if (item.receiveList.size > 3) "等${item.receiveList.size}人专享" else "${item.receiveList.size}人专享"
            binding!!.container.addView(binding.timeText)

            // amount is divided by 100.0 and then by count; for example, amount 1000 and count 4
            // yield 2.5, shown as "2.50元/人".
            val moneyValue = item.msgRedPack!!.amount / 100.0 / item.msgRedPack!!.count
            binding.titleText.text = String.format("%.2f元/人", moneyValue)
            binding.statusText.text = "专享红包"
            binding.icon.setImageResource(R.drawable.ic_chat_red_packet_vip)
        } else if (MessageUtils.isUnequalRoomRedPack(item)) { 
            binding!!.container.visibility = View.GONE
            binding.titleText.text = "查看红包"
            binding.statusText.text = "拼手气红包"
            binding.icon.setImageResource(R.drawable.ic_chat_red_packet_icon)
        } else { 
            binding!!.container.visibility = View.GONE
            binding.titleText.text = "查看红包"
            binding.statusText.text = "个人红包"
            binding.icon.setImageResource(R.drawable.ic_chat_red_packet_icon)
        }
    }
}

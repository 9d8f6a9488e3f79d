/*
 * Binds the content of a red packet message the current user sent. bindContent sets the packet
 * name and a gray or normal background from isPlay. MessageUtils then classifies the packet as
 * exclusive, lucky-draw or personal, and only the exclusive case shows receiver avatars, a
 * receiver label and a per-person amount. renderReceivers fills the avatar row and caches one
 * LayoutInflater across binds.
 */
package chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.chat6.UserProfile
import app.image.loadAvatar
import app.recycler.BindingViewHolder
import chat.databinding.ChatMineBaseBinding
import chat.databinding.ItemChatBiPacketBinding
import com.fennoza.chat.R

/**
 * 类型: 25  红包消息
 */
class RedPacketItem(pList: List<ChatMsgItem>, conversation: Conversation) :
    ChatMsgBaseAdapter<ItemChatBiPacketBinding>(pList, conversation) {
    override fun getContentLayout(): Int = R.layout.h_item_chat_bi_packet

    var inflater: LayoutInflater? = null

    /**
     * Matches self-sent type 25 messages that carry no reply.
     */
    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        return LoginManager.instance.isSelf(item.from_id) && item.replyMsgItem == null && item.type == 25
    }

    fun renderReceivers(llReceiveUser: ViewGroup, userList: List<UserProfile>?) {
        // The inflater is created on first use from the container's context and reused afterwards.
        if (inflater == null) inflater = LayoutInflater.from(llReceiveUser.context)
        // A null or empty list leaves the container empty, and only the first three receivers get
        // an avatar.
        llReceiveUser.removeAllViews()
        userList?.take(3)?.forEach {
            val ivAvatar = inflater?.inflate(
                R.layout.h_item_chat_packet_receiver,
                llReceiveUser,
                false
            ) as ImageView
            ivAvatar.loadAvatar(it.oaName, it.avatar)
            llReceiveUser.addView(ivAvatar)
        }
    }

    override fun bindContent(
        holder: BindingViewHolder<ChatMineBaseBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        val binding = holder.binding.maxWidthLinearLayout.tag as ItemChatBiPacketBinding
        //红包名字
        binding.subtitleText.text = item.msgRedPack?.name ?: getString(R.string.h_chat_red_packet_text)

        //改变红包状态背景
        binding.rootLayout.setBackgroundResource(if (item.isPlay) R.drawable.h_bg_chat_packet_item_gray else R.drawable.h_bg_chat_packet_item)

        MessageUtils.instance.run {
            when {
                isEquallyRoomRedPack(item) -> {//专享
                    binding.container.visibility = View.VISIBLE
                    renderReceivers(binding.container, item.receiveList)

                    // One receiver gives "<showName>专享" and more than three give "等N人专享". Two or
                    // three receivers, as well as an empty list, give "N人专享".
                    binding.timeText.text = if (item.receiveList.size == 1) "${item.receiveList.first().showName}专享" else
                        if (item.receiveList.size > 3) "等${item.receiveList.size}人专享" else "${item.receiveList.size}人专享"
                    // renderReceivers cleared the container, which detaches a timeText appended on
                    // an earlier bind, so it can be added again after the avatars.
                    binding.container.addView(binding.timeText)

                    // The total is divided by 100 and then by the packet count; for example,
                    // amount 1000 and count 2 give 5, shown as "5.00元/人".
                    val amount = (item.msgRedPack.amount/100/item.msgRedPack.count).toDouble()
                    binding.titleText.text = String.format("%.2f元/人", amount)
                    binding.statusText.text = "专享红包"
                    binding.icon.setImageResource(R.drawable.ic_chat_red_packet_vip)
                }

                isUnequalRoomRedPack(item) -> {//拼手气
                    binding.container.visibility = View.GONE
                    binding.titleText.text = "查看红包"
                    binding.statusText.text = "拼手气红包"
                    binding.icon.setImageResource(R.drawable.ic_chat_red_packet_icon)
                }

                else -> {
                    binding.container.visibility = View.GONE
                    binding.titleText.text = "查看红包"
                    binding.statusText.text = "个人红包"
                    binding.icon.setImageResource(R.drawable.ic_chat_red_packet_icon)
                }
            }
        }
    }
}

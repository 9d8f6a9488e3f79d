/*
 * Binds the content area of a location message the current user sent, showing the district and
 * address as text and a static map image loaded from the message coordinates. isForViewType picks
 * the row, and bindContent fills it.
 */
package chat.adapter

import android.widget.ImageView
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.locate.MapNavigator
import app.locate.StaticMapUrlBuilder
import app.recycler.BindingViewHolder
import app.util2.ImageLoader
import chat.databinding.ChatMineBaseBinding
import chat.databinding.ItemChatMineLocationBinding
import com.fennoza.chat.R

/**
 * 类型 【34】 地理位置消息
 * 显示样式： 显示地图截图、地名
 */
class ChatMineLocationItem(pList: List<ChatMsgItem>, conversation: Conversation) :
    ChatMsgBaseAdapter<ItemChatMineLocationBinding>(pList, conversation) {
    override fun getContentLayout(): Int = R.layout.h_item_chat_mine_location

    /**
     * Matches only self-sent type 34 messages that carry no reply, so replies and other senders'
     * locations fall to other row types.
     */
    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        return LoginManager.instance.isSelf(item.from_id) && item.replyMsgItem == null && item.type == 34
    }

    override fun bindContent(
        holder: BindingViewHolder<ChatMineBaseBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        // The content binding is read from the tag of the holder's maxWidthLinearLayout rather
        // than from the holder itself.
        val binding = holder.binding.maxWidthLinearLayout.tag as ItemChatMineLocationBinding
        when (item.type) {
            34 -> {
                binding.textDistance.text = item.msgLocation?.district
                binding.textAddress.text = item.msgLocation?.address

                // Clearing first keeps a recycled row from stacking one more map ImageView on each
                // bind.
                binding.frameRoot.removeAllViews()
                val view = ImageView(binding.root.context)
                binding.frameRoot.addView(view)
                // MapNavigator turns latitude, longitude and code into a point before the map URL
                // is built, and a failed load shows the loading shape.
                val latLng = MapNavigator.parseLatLng(item.msgLocation.latitude, item.msgLocation.longitude, item.msgLocation.code)
                ImageLoader.instance.loadAvatarFromView(
                    StaticMapUrlBuilder.buildStaticMapUrl(latLng.latitude, latLng.longitude),
                    view,
                    false,
                    errorId = R.drawable.shape_chat_img_loading
                )
            }
        }
    }

}

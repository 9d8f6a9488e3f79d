/*
 * Binds location messages from other accounts (type 34, no reply item) into a bubble held in the
 * container view's tag. bindBubble writes the district and address, then rebuilds the map preview.
 * The stored latitude, longitude and code go through MapNavigator.parseLatLng, and the resulting
 * point goes to StaticMapUrlBuilder to get an image URL. ImageLoader then loads that URL into a
 * newly created ImageView.
 */
package chat.adapter

import android.widget.ImageView
import app.chat6.ChatMsgItem
import app.locate.MapNavigator
import app.locate.StaticMapUrlBuilder
import chat.databinding.ItemChatOtherBaseBinding
import chat.databinding.OtherLocationItemBinding
import com.fennoza.chat.R
import app.chat5.LoginManager
import app.recycler.BindingViewHolder
import app.util2.ImageLoader

class ChatLocationDelegate(pList: List<ChatMsgItem>, pIsRoom: Boolean) :
    BaseChatMessageAdapter<OtherLocationItemBinding>(pList,pIsRoom) {

    override fun getBubbleLayoutId(): Int = R.layout.h_item_chat_other_location

    override fun isForItem(position: Int, item: ChatMsgItem): Boolean {
        return !LoginManager.instance.isSelf(item.from_id) && item.replyMsgItem == null && item.type == 34
    }

    override fun bindBubble(holder: BindingViewHolder<ItemChatOtherBaseBinding>, position: Int, item: ChatMsgItem) {
        // The bubble's content binding is kept in the container view's tag
        val binding = holder.binding.layoutOne.tag as OtherLocationItemBinding
        when (item.type) {
            34 -> {
                binding.distanceText.text = item.msgLocation?.district
                binding.addressText.text = item.msgLocation?.address
                // Clearing the container first stops a recycled holder from stacking one preview
                // per bind. After this step the container holds exactly one ImageView.
                binding.containerLayout.removeAllViews()
                val iv = ImageView(binding.root.context)
                binding.containerLayout.addView(iv)
                val mapLatLngOf = MapNavigator.parseLatLng(
                    item.msgLocation.latitude,
                    item.msgLocation.longitude,
                    item.msgLocation.code
                )
                val mapUrl = StaticMapUrlBuilder.buildStaticMapUrl(mapLatLngOf.latitude, mapLatLngOf.longitude)
                // isCircle is false, so the map image is not cropped to a circle.
                // shape_chat_img_loading is given as the error image.
                ImageLoader.instance.loadAvatarFromView(
                    mapUrl,
                    iv, isCircle = false,
                    errorId = R.drawable.shape_chat_img_loading
                )
            }
        }
    }
}

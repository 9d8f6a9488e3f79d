/*
 * Draws the bubble for type 31 share messages and type 32 workplace-care messages from other users
 * that are not replies, with BaseChatMessageAdapter supplying the outer frame. Each branch sets
 * the visibility of every view it uses, because one holder can be rebound from a share item to a
 * care item and back. For care items, the bound message is kept in textName's tag so click
 * listeners installed once always act on the current item.
 */
package chat.adapter

import android.content.Intent
import android.view.View
import app.chat.navigation.ChatNavigator
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.image.loadAvatar
import app.recycler.BindingViewHolder
import app.util2.EmptyUtils
import app.util2.ImageLoader
import app.util2.KeywordHighlighter
import chat.databinding.ChatOtherShareYimBinding
import chat.databinding.ItemChatOtherBaseBinding
import com.fennoza.chat.R
import mvp.MvpView

class ShareYimAdapter(pList: MutableList<ChatMsgItem>, pIsRoom: Boolean)
    :BaseChatMessageAdapter<ChatOtherShareYimBinding>(pList, pIsRoom) {

    override fun getBubbleLayoutId(): Int  = R.layout.h_item_chat_other_shareyim

    override fun isForViewType(position: Int, messageItem: ChatMsgItem): Boolean {
        // 31：分享，32：职场关怀
        return (!LoginManager.isSelf(messageItem.from_id)
                && messageItem.replyMsgItem == null
                &&(messageItem.type == 31||messageItem.type == 32))

    }

    override fun bindBubble(holder: BindingViewHolder<ItemChatOtherBaseBinding>, position: Int, item: ChatMsgItem) {
          // The cast expects layoutOne's tag to be the ChatOtherShareYimBinding for this bubble
          // layout.
          val binding = holder.binding.layoutOne.tag as ChatOtherShareYimBinding
        when (item.type) {
            31 -> {
                binding.containerLayout.visibility = View.GONE
                binding.textName.visibility = View.GONE
                binding.textTime.visibility = View.VISIBLE
                // A blank video_url means an image share: img_url is loaded and imageStatus
                // hidden; otherwise video_url itself goes to the loader and imageStatus is shown.
                if(EmptyUtils.isBlank(item.msgShareYim.video_url)) {
                    ImageLoader.loadWithLoadingPlaceholder(item.msgShareYim.img_url,binding.shareImage)
                    binding.imageStatus.visibility = View.GONE
                } else {
                    ImageLoader.loadWithLoadingPlaceholder(item.msgShareYim.video_url,binding.shareImage)
                    binding.imageStatus.visibility = View.VISIBLE
                }
                binding.textContent.text = item.msgShareYim.title
                binding.textTime.text = item.msgShareYim.desc
            }
            //职场关怀
            32 -> {
                binding.imageStatus.visibility = View.GONE
                binding.textName.visibility = View.VISIBLE
                binding.containerLayout.visibility = View.VISIBLE
                binding.textTime.visibility = View.GONE
                //背景图
                ImageLoader.loadChatMsgImage(item.msgStaffCare.background,binding.shareImage, R.drawable.shape_chat_img_loading)
                //加载皇冠图标
                if(item.msgStaffCare.type==0) {
                    binding.imageMessage.visibility = View.VISIBLE
                    ImageLoader.loadAvatarFromView(item.msgStaffCare.crown,binding.imageMessage)
                } else {
                    binding.imageMessage.visibility = View.INVISIBLE
                }
                binding.imageAvatar.loadAvatar(item.msgStaffCare.name, item.msgStaffCare.avatar)
                // The sender's name is highlighted wherever it occurs in the care content.
                binding.textContent.text = KeywordHighlighter.highlightKeyword(item.msgStaffCare.content,item.msgStaffCare.name)
                // This is set on every bind, before the listener check, so the one-time listeners
                // below read the current item rather than the first one bound.
                binding.textName.tag = item
                if (!binding.textName.hasOnClickListeners()) {
                    // A tap on the name opens the staff-care screen by class name, passing the
                    // care type and id; the view's context must be an MvpView.
                    binding.textName.setOnClickListener { view ->
                        val staffCareItem : ChatMsgItem = (view as View).tag as ChatMsgItem
                        val intent = Intent()
                        intent.putExtra("key_type", staffCareItem.msgStaffCare.type)
                        intent.putExtra("key_user_id", staffCareItem.msgStaffCare.id)
                        ChatNavigator.getInstance().startActivityByNameThrottled((view.context as MvpView), "com.fennoza.chat.StaffCareActivity", intent)
                    }
                    // A tap on the avatar opens the member info screen with only the care id, and
                    // also reads the item from textName's tag because both listeners are created
                    // together.
                    binding.imageAvatar.setOnClickListener { view ->
                        val staffCareItem : ChatMsgItem = binding.textName.tag as ChatMsgItem
                        val intent = Intent()
                        intent.putExtra("key_user_id", staffCareItem.msgStaffCare.id)
                        ChatNavigator.getInstance().startActivityByNameThrottled((view.context as MvpView), "com.fennoza.chat.MateInfoActivity", intent)
                    }
                }
           }
        }
    }
}

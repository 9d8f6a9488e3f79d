/*
 * Shows shared media messages of type 31 whose sender is the current user and which are not
 * replies. It loads either the image or the video URL into a ShareYimImageView, showing
 * imageStatus only for video. It always hides the container and the name, and it puts the title
 * and the description into textContent and textTime.
 */
package chat.adapter

import android.view.View
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.recycler.BindingViewHolder
import app.util2.EmptyUtils
import app.util2.ImageLoader
import chat.databinding.ChatMineBaseBinding
import chat.databinding.ChatOtherShareYimBinding
import com.fennoza.chat.R
import com.fennoza.chat.widget.ShareYimImageView

class OtherShareYimItemDelegate(list: MutableList<ChatMsgItem>, conversation: Conversation) :
    ChatMsgBaseAdapter<ChatOtherShareYimBinding>(list, conversation) {

    override fun getContentLayout(): Int = R.layout.h_item_chat_other_shareyim

    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean =
        LoginManager.isSelf(item.from_id)
                && item.replyMsgItem == null
                && item.type == 31

    override fun bindContent(
        holder: BindingViewHolder<ChatMineBaseBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        // The content binding is kept in the tag of maxWidthLinearLayout rather than in the
        // holder.
        val contentBinding = holder.binding.maxWidthLinearLayout.tag as ChatOtherShareYimBinding

        val shareImage: ShareYimImageView = contentBinding.shareImage

        // A blank video_url means the share is an image: img_url is loaded and imageStatus is
        // hidden. Otherwise video_url is loaded and imageStatus is shown, and both cases use the
        // same loading placeholder.
        if (EmptyUtils.isBlank(item.msgShareYim.video_url)){

            // 图片链接
            ImageLoader.loadChatMsgImage(item.msgShareYim.img_url,shareImage,R.drawable.shape_chat_img_loading)
            contentBinding.imageStatus.visibility = View.GONE
        }else{
            ImageLoader.loadChatMsgImage(item.msgShareYim.video_url,shareImage,R.drawable.shape_chat_img_loading)
            contentBinding.imageStatus.visibility = View.VISIBLE
        }
        // Both views are hidden on every bind, so rows reused from other content never show them.
        contentBinding.containerLayout.visibility = View.GONE
        contentBinding.textName.visibility = View.GONE

        // 标题
        contentBinding.textContent.text = item.msgShareYim.title

        // 描述
        contentBinding.textTime.text = item.msgShareYim.desc

    }
}

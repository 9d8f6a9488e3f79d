/*
 * Lays out image and video messages from other users (types 2, 3 and 5, not replies) in a bubble
 * sized to the media. bindBubble picks a base size and asks MessageTextFormatter.fitImageSize for
 * the display box. It copies that box's width to the root, then loads the picture through
 * ImageLoader; type 5 also shows a cover and a duration. For type 3 messages near the end of the
 * list it manages an add-one control on avatarImage, whose tap posts an ItemEvent on RxBus.
 * currentSize is overwritten on each bind and read only within that bind.
 */
package chat.adapter

import android.widget.RelativeLayout
import app.chat.ui.MessageTextFormatter
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.event.ItemEvent
import app.recycler.BindingViewHolder
import app.util2.DimensionUtils
import app.util2.FileUtils2
import app.util2.ImageLoader
import app.util2.RxBus
import chat.databinding.ChatOtherVideoBinding
import chat.databinding.ItemChatOtherBaseBinding
import com.fennoza.chat.R

/**
 * 对方，视频和超级视频
 */
class OtherVideoItem(val msgList: MutableList<ChatMsgItem>, isRoom: Boolean) : BaseChatMessageAdapter<ChatOtherVideoBinding>(msgList, isRoom) {

    private val largeSize = DimensionUtils.dpToPx(100f)
    private val smallSize = DimensionUtils.dpToPx(50f)
    private var currentSize = smallSize
    /**
     * This is the widest bubble allowed, the screen width less 128dp, and it is passed to
     * fitImageSize as the cap.
     */
    private val maxWidth = DimensionUtils.getScreenWidth() - DimensionUtils.dpToPx(128f)

    override fun getBubbleLayoutId(): Int = R.layout.h_item_chat_other_video

    /**
     * The view's tag holds the item bound most recently, so one listener serves whatever message
     * the recycled view now shows. Clearing showAddOne keeps the control hidden when the row is
     * bound again.
     */
    private fun onAddOneClick(view: android.view.View) {
        val item = view.tag as ChatMsgItem
        RxBus.post(ItemEvent(item))
        item.showAddOne = false
        view.visibility = android.view.View.GONE
    }

    fun bindAddOneButton(contentBinding: ChatOtherVideoBinding, position: Int, item: ChatMsgItem) {
        // 设置加一按钮
        if (msgList.size - position <= 5 && item.type == 3) {
            contentBinding.avatarImage.visibility = if (item.showAddOne) android.view.View.VISIBLE else android.view.View.GONE
            contentBinding.avatarImage.tag = item
            // The listener is added once per view and only while the control is shown; later binds
            // just refresh the tag.
            if (item.showAddOne && !contentBinding.avatarImage.hasOnClickListeners()) {
                contentBinding.avatarImage.setOnClickListener { onAddOneClick(it) }
            }
        } else {
            // A recycled view may still show the control from an earlier item, so it is hidden
            // explicitly.
            contentBinding.avatarImage.visibility = android.view.View.GONE
        }
    }

    override fun isForItem(position: Int, item: ChatMsgItem) = !LoginManager.isSelf(item.from_id) && item.replyMsgItem == null && (item.type == 2 || item.type == 3 || item.type == 5)

    override fun bindBubble(holder: BindingViewHolder<ItemChatOtherBaseBinding>, position: Int, item: ChatMsgItem) {
        val contentBinding = holder.binding().layoutOne.tag as ChatOtherVideoBinding
        // Type 3 starts from the 100dp base and types 2 and 5 from the 50dp base.
        currentSize = if (item.type == 3) largeSize else smallSize
        contentBinding.playIcon.layoutParams = (contentBinding.playIcon.layoutParams as RelativeLayout.LayoutParams).apply {
            val pair = MessageTextFormatter.fitImageSize(item.msgMeta, currentSize, maxWidth)
            width = pair.first
            height = pair.second
        }
        // The root takes the fitted width, so the bubble is exactly as wide as the media box.
        contentBinding.root.layoutParams = contentBinding.root.layoutParams.apply {
            width = contentBinding.playIcon.layoutParams.width
        }
        bindAddOneButton(contentBinding, position, item)

        when (item.type) {
            2, 3 -> {
                contentBinding.coverImage.visibility = android.view.View.GONE
                contentBinding.durationText.visibility = android.view.View.GONE
                // Uses mediaPath when it is set and falls back to content otherwise.
                val imagePath = item.mediaPath ?: item.content
                // The error drawable follows the fitted shape: a box at least as wide as it is
                // tall gets ic_chat_img_error, and a taller box gets ic_chat_img_error2.
                ImageLoader.loadChatMsgImage(
                    imagePath,
                    contentBinding.playIcon,
                    if (contentBinding.playIcon.layoutParams.width >= contentBinding.playIcon.layoutParams.height) R.drawable.ic_chat_img_error else R.drawable.ic_chat_img_error2
                )
            }

            5 -> {
                contentBinding.coverImage.visibility = android.view.View.VISIBLE
                contentBinding.durationText.visibility = android.view.View.VISIBLE
                // A missing msgMeta or duration is formatted as zero.
                contentBinding.durationText.text = FileUtils2.formatDuration(item.msgMeta?.duration ?: 0L)
                val imagePath = item.mediaPath ?: item.content
                ImageLoader.loadChatMsgImage(
                    imagePath,
                    contentBinding.playIcon,
                    if (contentBinding.playIcon.layoutParams.width >= contentBinding.playIcon.layoutParams.height) R.drawable.ic_chat_img_error else R.drawable.ic_chat_img_error2
                )
            }
        }
    }
}

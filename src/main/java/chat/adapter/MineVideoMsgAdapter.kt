/*
 * Lays out the media body of type 2, 3 and 5 messages sent by the current user. Each bind first
 * picks a minimum width by type. It then fits the image box between that width and the screen
 * width less 128dp using msgMeta, sets the root to the same width, and loads the picture. Type 5
 * also shows a thumbnail overlay and a duration label.
 */
package chat.adapter

import android.view.View
import android.widget.RelativeLayout
import app.chat.ui.MessageTextFormatter
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.recycler.BindingViewHolder
import app.util2.DimensionUtils
import app.util2.FileUtils2
import app.util2.ImageLoader
import chat.databinding.ChatMineBaseBinding
import chat.databinding.MineVideoBinding
import com.fennoza.chat.R

/**
 * @des 自己的视频消息适配器
 */
class MineVideoMsgAdapter(pList: MutableList<ChatMsgItem>, conversation: Conversation) :
    ChatMsgBaseAdapter<MineVideoBinding>(pList, conversation) {
    private val videoWidth = DimensionUtils.instance.dpToPx(100f)
    private val defaultWidth = DimensionUtils.instance.dpToPx(50f)
    /**
     * Shared across binds and overwritten at the start of each bindContent, so its value matters
     * only within one call.
     */
    private var currentWidth = defaultWidth
    private val maxWidth = DimensionUtils.instance.getScreenWidth() - DimensionUtils.instance.dpToPx(128f)

    override fun getContentLayout(): Int {
        return R.layout.h_item_chat_mine_video
    }

    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        return LoginManager.instance.isSelf(item.from_id) && item.replyMsgItem == null && (item.type == 2 || item.type == 3 || item.type == 5)
    }

    override fun bindContent(holder: BindingViewHolder<ChatMineBaseBinding>, position: Int, item: ChatMsgItem) {
        val binding = holder.binding.maxWidthLinearLayout.tag as MineVideoBinding
        // Type 3 gets a 100dp minimum width; types 2 and 5 get 50dp.
        currentWidth = if (item.type == 3) videoWidth else defaultWidth

        val params = binding.tvImg.layoutParams as RelativeLayout.LayoutParams
        val size = MessageTextFormatter.instance.fitImageSize(item.msgMeta, currentWidth, maxWidth)
        params.width = size.first
        params.height = size.second
        binding.tvImg.layoutParams = params

        // The root takes the fitted image width, so the bubble is no wider than the picture.
        val layoutParams = binding.root.layoutParams
        layoutParams.width = params.width
        binding.root.layoutParams = layoutParams

        // Types 2 and 3 hide the overlay views. Type 5 shows them and formats msgMeta.duration, or
        // 0 when the metadata is missing.
        when (item.type) {
            2, 3 -> {
                binding.thumbnailImage.visibility = View.GONE
                binding.durationText.visibility = View.GONE
                // mediaPath is used when it is set, and content only when mediaPath is null. A
                // wide or square fit picks ic_chat_img_error; a tall one picks ic_chat_img_error2.
                val path = item.mediaPath ?: item.content
                ImageLoader.instance.loadChatMsgImage(
                    path,
                    binding.tvImg,
                    if (params.width >= params.height) R.drawable.ic_chat_img_error else R.drawable.ic_chat_img_error2
                )
            }

            5 -> {
                binding.thumbnailImage.visibility = View.VISIBLE
                binding.durationText.visibility = View.VISIBLE
                binding.durationText.text = FileUtils2.formatDuration(item.msgMeta?.duration ?: 0L)
                val path = item.mediaPath ?: item.content
                ImageLoader.instance.loadChatMsgImage(
                    path,
                    binding.tvImg,
                    if (params.width >= params.height) R.drawable.ic_chat_img_error else R.drawable.ic_chat_img_error2
                )
            }
        }
    }

}

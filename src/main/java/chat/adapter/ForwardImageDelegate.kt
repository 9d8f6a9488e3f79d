/*
 * Binds forwarded image and video messages (types 2, 3 and 5) into a row with the sender's avatar,
 * a sender line, a formatted time and a thumbnail sized from the message metadata. The thumbnail
 * size is bounded by two limits computed once per delegate, and the row width follows it. Click
 * and long-click listeners are attached once per holder and report the holder's current adapter
 * position.
 */
package chat.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RelativeLayout
import app.chat.ui.MessageTextFormatter
import app.chat6.ChatMsgItem
import app.image.loadAvatar
import app.model.MsgMeta
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DimensionUtils
import app.util2.DateFormatter
import app.util2.ImageLoader
import chat.databinding.ItemForwardMsgVideoBinding
import com.fennoza.chat.R

class ForwardImageDelegate(
    val itemClickListener: AdapterView.OnItemClickListener,
    var itemLongClickListener: AdapterView.OnItemLongClickListener
) : BaseItemType<ChatMsgItem, BindingViewHolder<ItemForwardMsgVideoBinding>>() {

    /**
     * The lower and upper bounds passed to fitImageSize; the upper bound is the screen height less
     * 64dp.
     */
    val minImageSize = DimensionUtils.dpToPx(50f)
    val maxImageSize = DimensionUtils.getScreenHeight() - DimensionUtils.dpToPx(64f)

    override fun getLayoutRes(): Int {
        return R.layout.h_item_forward_msg_video
    }

    override fun newHolder(itemView: View): BindingViewHolder<ItemForwardMsgVideoBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<ItemForwardMsgVideoBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        holder.binding.ivIcon.loadAvatar(item.fromItem?.oaName, item.fromItem?.avatar)
        // timeText receives the sender line and sizeText the formatted time. A null fromItem
        // renders as "null (null)" through the string template.
        holder.binding.timeText.text = "${item.fromItem?.showName} (${item.fromItem?.oaName})"
        holder.binding.sizeText.text = DateFormatter.formatSessionTime(item.created_at)
        val params = holder.binding.tvImg.layoutParams as RelativeLayout.LayoutParams
        // A message without metadata falls back to a default MsgMeta, so sizing still yields a
        // width and height.
        val (width, height) = MessageTextFormatter
            .fitImageSize(item.msgMeta ?: MsgMeta(), minImageSize, maxImageSize)
        params.width = width
        params.height = height
        holder.binding.tvImg.layoutParams = params
        // rootLayout takes the thumbnail's width, so the row matches the image.
        val pl2 = holder.binding.rootLayout.layoutParams as ViewGroup.LayoutParams
        pl2.width = params.width
        holder.binding.rootLayout.layoutParams = pl2
        // Type 5 shows the play overlay; types 2 and 3 hide it, which also clears an overlay left
        // on a recycled holder. The error drawable depends on shape: 300x200 or a square picks
        // ic_chat_img_error, while 200x300 picks ic_chat_img_error2.
        when (item.type) {
            2, 3 -> {
                holder.binding.playImage.visibility = View.GONE
                ImageLoader.loadChatMsgImage(
                    item.content, holder.binding.tvImg,
                    if (params.width >= params.height) R.drawable.ic_chat_img_error else R.drawable.ic_chat_img_error2
                )
            }
            5 -> {
                holder.binding.playImage.visibility = View.VISIBLE
                ImageLoader.loadChatMsgImage(
                    item.content, holder.binding.tvImg,
                    if (params.width >= params.height) R.drawable.ic_chat_img_error else R.drawable.ic_chat_img_error2
                )
            }
        }
        // The guard stops listeners being recreated on each rebind. holder.adapterPosition is read
        // at click time, so a reused holder reports its present row, with a null parent and id 0.
        if (!holder.binding.rootLayout.hasOnClickListeners()) {
            holder.binding.rootLayout.setOnClickListener {
                itemClickListener.onItemClick(null, it, holder.adapterPosition, 0)
            }
            holder.binding.rootLayout.setOnLongClickListener {
                itemLongClickListener.onItemLongClick(null, it, holder.adapterPosition, 0)
            }
            holder.binding.ivIcon.setOnClickListener {
                itemClickListener.onItemClick(null, it, holder.adapterPosition, 0)
            }
        }
    }

    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        return item.type == 2 || item.type == 5 || item.type == 3
    }

}

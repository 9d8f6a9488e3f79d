/*
 * Binds favourited image and video messages into a list row: sender avatar and title, time, a
 * thumbnail sized from the message metadata, an optional remark, and selection and more
 * indicators. isForViewType accepts only message types 2 and 5, so bindViewHolder sees just those
 * two. The externally set keyword is highlighted in both the title and the remark. isDotVisible,
 * fixed at construction, decides whether the more icon shows.
 */
package chat.adapter

import android.view.View
import android.widget.RelativeLayout
import app.chat.ui.MessageTextFormatter
import app.image.loadAvatar
import app.model.CollectMsgItem
import app.model.MsgMeta
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.DimensionUtils
import app.util2.EmptyUtils
import app.util2.ImageLoader
import app.util2.KeywordHighlighter
import chat.databinding.CollectMsgVideoItemBinding
import com.fennoza.chat.R

/**
 * @des 收藏 - 视频消息适配器
 */
class CollectVideoMsgAdapter @JvmOverloads constructor(val isDotVisible: Boolean = false) : BaseItemType<CollectMsgItem,
        BindingViewHolder<CollectMsgVideoItemBinding>>() {
    /**
     * fitImageSize keeps the thumbnail at least 50dp wide and at most the screen width less 64dp.
     */
    private val minWidth = DimensionUtils.instance.dpToPx(50f)
    private val maxWidth = DimensionUtils.instance.getScreenWidth() - DimensionUtils.instance.dpToPx(64f)
    var keyword: String? = null
    override fun getLayoutRes(): Int {
        return R.layout.h_item_collect_msg_video
    }

    override fun newHolder(itemView: View): BindingViewHolder<CollectMsgVideoItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(holder: BindingViewHolder<CollectMsgVideoItemBinding>, position: Int, item: CollectMsgItem) {
        loadAvatar(holder.binding.ivIcon, item.fromItem?.oaName, item.fromItem?.avatar)
        // Room messages use item.from as the title; other messages use "showName (oaName)", and a
        // null fromItem renders there as "null (null)".
        val title = if (item.msg?.is_room == true) {
            item.from
        } else {
            "${item.fromItem?.showName} (${item.fromItem?.oaName})"
        }
        holder.binding.titleText.text = KeywordHighlighter.highlightKeyword(title, keyword)
        holder.binding.dateText.text = DateFormatter.formatChatTime(item.created_at)
        // The cast throws if tvImg does not sit in a RelativeLayout. A missing msgMeta becomes an
        // empty MsgMeta, so fitImageSize always receives an object.
        val params = holder.binding.tvImg.layoutParams as RelativeLayout.LayoutParams
        val size = MessageTextFormatter.instance.fitImageSize(item.msgMeta ?: MsgMeta(), minWidth, maxWidth)
        params.width = size.first
        params.height = size.second
        holder.binding.tvImg.layoutParams = params
        // boxLayout takes the fitted image width, so the frame matches the thumbnail.
        val layoutParams = holder.binding.boxLayout.layoutParams
        layoutParams.width = params.width
        holder.binding.boxLayout.layoutParams = layoutParams

        // Both types load msg.content into tvImg and differ only in the play icon, which type 5
        // shows. The error drawable follows the fitted shape: 200 by 120 gets ic_chat_img_error,
        // 120 by 200 gets ic_chat_img_error2, and a square counts as wide.
        when (item.msg?.type) {
            2 -> {
                holder.binding.playIcon.visibility = View.GONE
                ImageLoader.instance.loadChatMsgImage(
                    item.msg?.content, holder.binding.tvImg,
                    if (params.width >= params.height) R.drawable.ic_chat_img_error else R.drawable.ic_chat_img_error2
                )
            }

            5 -> {
                holder.binding.playIcon.visibility = View.VISIBLE
                ImageLoader.instance.loadChatMsgImage(
                    item.msg?.content, holder.binding.tvImg,
                    if (params.width >= params.height) R.drawable.ic_chat_img_error else R.drawable.ic_chat_img_error2
                )
            }
        }
        // isShow toggles the selection marker, and isSelect picks its checked or unchecked
        // drawable.
        holder.binding.selectIcon.visibility = if (item.isShow) View.VISIBLE else View.GONE
        holder.binding.selectIcon.setImageResource(if (item.isSelect) R.drawable.ic_select_selected else R.drawable.ic_select_normal)

        // An empty remark hides the whole info row; otherwise sizeText shows the remark with the
        // keyword highlighted.
        if (EmptyUtils.isEmpty(item.remark)) {
            holder.binding.infoLayout.visibility = View.GONE
        } else {
            holder.binding.infoLayout.visibility = View.VISIBLE
            holder.binding.sizeText.text = KeywordHighlighter.highlightKeyword("${item.remark}", keyword)
        }
        holder.binding.ivMore.visibility = if (isDotVisible) View.VISIBLE else View.GONE
    }

    override fun isForViewType(position: Int, item: CollectMsgItem): Boolean {
        return item.msg?.type == 2 || item.msg?.type == 5
    }


}

/*
 * Binds collected audio messages (msg type 4) into a collection list row. The row shows the
 * sender's avatar, a keyword-highlighted sender label, the time and the formatted duration. The
 * selection icon, remark row and extra icon are shown or hidden on every bind, so a recycled row
 * never keeps the previous item's state.
 */
package chat.adapter

import android.view.View
import app.model.CollectMsgItem
import chat.databinding.ItemCollectMsgAudioBinding
import com.fennoza.chat.R
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.EmptyUtils
import app.util2.FileUtils2
import app.util2.KeywordHighlighter

class CollectAudioDelegate(val isDotVisible: Boolean = false): BaseItemType<CollectMsgItem, BindingViewHolder<ItemCollectMsgAudioBinding>>() {
    /**
     * Search term used for highlighting, set by the caller. Rows bound before it changes keep
     * their old highlighting until they are rebound.
     */
    var keyword: String? = null

    override fun getLayoutRes(): Int = R.layout.h_item_collect_msg_audio

    override fun newHolder(itemView: View): BindingViewHolder<ItemCollectMsgAudioBinding> =
        BindingViewHolder(itemView)

    override fun isForItem(position: Int, item: CollectMsgItem): Boolean {
        return item.msg?.type == 4
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<ItemCollectMsgAudioBinding>,
        position: Int,
        item: CollectMsgItem
    ) {
        holder.binding.icon.loadAvatar(item.fromItem?.oaName,item.fromItem?.avatar)
        // Room messages show item.from. All others show "showName (oaName)" taken from fromItem.
        holder.binding.titleText.text = KeywordHighlighter.highlightKeyword(if (item.msg?.is_room == true) item.from else "${item.fromItem?.showName} (${item.fromItem?.oaName})",keyword)
        holder.binding.timeText.text = DateFormatter.formatChatTime(item.created_at)
        // A missing meta or duration is formatted as 0.
        holder.binding.durationText.text = FileUtils2.formatDuration(item.msgMeta?.duration?:0)
        // isShow decides whether the selection icon appears at all. isSelect only picks the
        // checked or unchecked image.
        holder.binding.waveIcon.visibility = if (item.isShow) View.VISIBLE else View.GONE
        holder.binding.waveIcon.setImageResource(if (item.isSelect) R.drawable.ic_select_selected else R.drawable.ic_select_normal)

        // A blank remark hides the whole right-hand row. Any other remark is shown with the
        // keyword highlighted.
        if (EmptyUtils.isBlank(item.remark)) {
            holder.binding.rightLayout.visibility = View.GONE
        } else {
            holder.binding.rightLayout.visibility = View.VISIBLE
            holder.binding.sizeText.text = KeywordHighlighter.highlightKeyword(item.remark.toString(),keyword)
        }

        // This value is fixed when the delegate is constructed, unlike the per-item flags above.
        holder.binding.playIcon.visibility = if (isDotVisible) View.VISIBLE else View.GONE
    }

}

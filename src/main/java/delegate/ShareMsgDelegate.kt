/*
 * Binds one row of collected messages whose message type is 31. isForViewType claims the item,
 * getLayoutRes and newHolder supply the row view, and bindItem fills it from the CollectMsgItem.
 * The current keyword is highlighted in the title, summary and remark.
 */
package delegate

import android.view.View
import androidx.core.view.isVisible
import app.image.loadAvatar
import app.model.CollectMsgItem
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.EmptyUtils
import app.util2.ImageLoader
import app.util2.KeywordHighlighter
import chat.databinding.CollectShareYimBinding
import com.fennoza.chat.R

/**
 * A collected shared page (type 31): its sender and time, its cover (with the play sign of a
 * video), title and summary, the remark; the tick box while picking, the more dot when
 * [isDotVisible].
 */
class ShareMsgDelegate(private val isDotVisible: Boolean = false) :
    BaseItemType<CollectMsgItem, BindingViewHolder<CollectShareYimBinding>>() {

    /** The words searched for: shown highlighted. */
    var keyword: String? = null

    override fun getLayoutRes(): Int = R.layout.h_item_collect_msg_shareyim

    override fun newHolder(itemView: View): BindingViewHolder<CollectShareYimBinding> = BindingViewHolder(itemView)

    override fun bindItem(holder: BindingViewHolder<CollectShareYimBinding>, position: Int, item: CollectMsgItem) {
        val binding = holder.binding
        loadAvatar(binding.avatarImage, item.fromItem?.oaName, item.fromItem?.avatar)
        // A room message shows the item's from text. Otherwise showName and oaName are joined, so
        // showName A and oaName b give "A (b)".
        binding.authorText.text =
            if (item.msg?.is_room == true) item.from else "${item.fromItem?.showName} (${item.fromItem?.oaName})"
        binding.timeText.text = DateFormatter.formatChatTime(item.created_at)
        // share is null when msg or its msgShareYim is null. Then null title, summary and image
        // address are passed on below.
        val share = item.msg?.msgShareYim
        binding.titleText.text = KeywordHighlighter.highlightKeyword(share?.title, keyword)
        binding.descriptionText.text = KeywordHighlighter.highlightKeyword(share?.desc, keyword)
        ImageLoader.loadImage(share?.img_url, binding.shareImage)
        binding.playImage.isVisible = !EmptyUtils.isBlank(share?.video_url)
        // The remark text is set even when blank, so a hidden view still holds this item's value
        // and not an earlier item's.
        binding.sourceText.isVisible = !EmptyUtils.isBlank(item.remark)
        binding.sourceText.text = KeywordHighlighter.highlightKeyword(item.remark, keyword)
        // item.isShow shows the tick box while picking, and item.isSelect chooses the ticked or
        // plain icon.
        binding.checkImage.isVisible = item.isShow
        binding.checkImage.setImageResource(if (item.isSelect) R.drawable.ic_select_selected else R.drawable.ic_select_normal)
        // Follows the constructor flag, so it is the same for every row this delegate binds.
        binding.coverImage.isVisible = isDotVisible
    }

    /**
     * A null msg gives null, which never equals 31, so this delegate does not claim such items.
     */
    override fun isForViewType(position: Int, item: CollectMsgItem): Boolean = item.msg?.type == 31
}

/*
 * Binds collected messages whose msg type is 31, showing the sender, the time, a share image, two
 * text lines, a selection check, an optional remark and a dot. keyword must be set on the delegate
 * before binding so the author and remark highlight it. isDotVisible is fixed at construction for
 * all rows. Every view whose visibility changes is given a value on both branches, so a recycled
 * holder does not keep an earlier row's visibility.
 */
package chat.adapter

import android.view.View
import app.model.CollectMsgItem
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.image.loadAvatar
import app.util2.DateFormatter
import app.util2.EmptyUtils
import app.util2.ImageLoader
import app.util2.KeywordHighlighter
import chat.databinding.CollectShareYimBinding
import com.fennoza.chat.R

class ShareYimDelegate(val isDotVisible: Boolean = false) : BaseItemType<CollectMsgItem, BindingViewHolder<CollectShareYimBinding>>() {
    /**
     * One value is shared by all rows and is passed as it is to KeywordHighlighter, including
     * null.
     */
    var keyword: String? = null
    override val layoutRes: Int
        get() =  R.layout.h_item_collect_msg_shareyim

    override fun newHolder(itemView: View): BindingViewHolder<CollectShareYimBinding> {
        return BindingViewHolder(itemView)
    }

    override fun matches(position: Int, item: CollectMsgItem): Boolean {
        // A null msg makes this false.
        return item.msg?.type == 31
    }

    override fun bindItem(holder: BindingViewHolder<CollectShareYimBinding>, position: Int, item: CollectMsgItem) {
        holder.binding.avatarImage.loadAvatar(item.fromItem?.oAName,item.fromItem?.avatar)
        holder.binding.authorText.text = KeywordHighlighter.highlightKeyword(
            if (item.msg?.is_room == true) item.from else item.fromItem?.showName + " (" + item.fromItem?.oAName + ")",
            keyword
        )
        holder.binding.sourceText.text = DateFormatter.formatChatTime(item.created_at)
        val youxian=item.msg?.msgShareYim?.video_url
        // Without a video URL, the image URL is loaded and coverImage is hidden. With one, the
        // video URL itself goes to shareImage and coverImage is shown.
        if (EmptyUtils.isBlank(youxian)) {
            ImageLoader.loadWithLoadingPlaceholder(item.msg?.msgShareYim?.img_url, holder.binding.shareImage)
            holder.binding.coverImage.visibility = View.GONE
        } else {
            ImageLoader.loadWithLoadingPlaceholder(youxian, holder.binding.shareImage)
            holder.binding.coverImage.visibility = View.VISIBLE
        }
        // descriptionText gets the title and titleText gets desc.
        holder.binding.descriptionText.text = item.msg?.msgShareYim?.title
        holder.binding.titleText.text = item.msg?.msgShareYim?.desc
        holder.binding.checkImage.visibility = if (item.isShow) View.VISIBLE else View.GONE
        holder.binding.checkImage.setImageResource(if (item.isSelect) R.drawable.ic_select_selected else R.drawable.ic_select_normal)
        if (EmptyUtils.isBlank(item.remark)) {
            holder.binding.contentContainer.visibility = View.GONE
        } else {
            holder.binding.contentContainer.visibility = View.VISIBLE
            // timeText is set only when a remark exists. Otherwise its container is hidden and the
            // old text stays in it.
            holder.binding.timeText.text =
                KeywordHighlighter.highlightKeyword(item.remark.toString(), keyword)
        }
        holder.binding.playImage.visibility = if (isDotVisible) View.VISIBLE else View.GONE
    }
}

/*
 * Binds collected forwarded-message records (msg type 19) into a collection list row. The row
 * shows the sender, the time, the meta title, and the meta description with its last character
 * removed. Like the other collection delegates, it sets the selection icon, remark row and a
 * constructor-fixed extra icon on every bind.
 */
package chat.adapter

import android.view.View
import app.model.CollectMsgItem
import chat.databinding.CollectMsgForwardItemBinding
import com.fennoza.chat.R
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.EmptyUtils
import app.util2.KeywordHighlighter

class CollectForwardDelegate(val isDotVisible: Boolean = false): BaseItemType<CollectMsgItem, BindingViewHolder<CollectMsgForwardItemBinding>>() {
    var keyword: String? = null

    override fun getLayoutRes(): Int = R.layout.h_item_collect_msg_forward

    override fun newHolder(itemView: View): BindingViewHolder<CollectMsgForwardItemBinding> =
        BindingViewHolder(itemView)

    override fun isForItem(position: Int, item: CollectMsgItem): Boolean {
        return item.msg?.type == 19
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<CollectMsgForwardItemBinding>,
        position: Int,
        item: CollectMsgItem
    ) {
        holder.binding.firstImage.loadAvatar(item.fromItem?.oaName,item.fromItem?.avatar)
        // Room messages show item.from, and others show "showName (oaName)". Either way the label
        // is highlighted with keyword.
        holder.binding.secondText.text = KeywordHighlighter.highlightKeyword(if (item.msg?.is_room == true) item.from else "${item.fromItem?.showName} (${item.fromItem?.oaName})",keyword)
        holder.binding.fourthText.text = DateFormatter.formatChatTime(item.created_at)
        holder.binding.fifthText.text = item.msgMeta?.title
        // dropLast(1) removes the final character. For example, "Hi, Bob;" becomes "Hi, Bob", and
        // an empty desc stays empty. A null meta or desc leaves the text null.
        holder.binding.firstText.text = item.msgMeta?.desc?.dropLast(1)
        // isShow decides whether the selection mark appears, and isSelect only picks its image.
        holder.binding.thirdImage.visibility = if (item.isShow) View.VISIBLE else View.GONE
        holder.binding.thirdImage.setImageResource(if (item.isSelect) R.drawable.ic_select_selected else R.drawable.ic_select_normal)

        // A blank remark hides firstLayout. Any other remark is shown with the same keyword
        // highlighted.
        if (EmptyUtils.isBlank(item.remark)) {
            holder.binding.firstLayout.visibility = View.GONE
        } else {
            holder.binding.firstLayout.visibility = View.VISIBLE
            holder.binding.thirdText.text = KeywordHighlighter.highlightKeyword(item.remark.toString(),keyword)
        }

        // Fixed per delegate, so this icon is the same for every row it binds.
        holder.binding.secondImage.visibility = if (isDotVisible) View.VISIBLE else View.GONE
    }

}

/*
 * Binds one saved-message row per CollectMsgItem: avatar, sender label, formatted time, message
 * content and an optional remark. The search keyword held by the adapter is highlighted in the
 * sender, content and remark text. It is read on each bind, so a new keyword shows only once rows
 * are rebound.
 */
package chat.adapter

import android.view.View
import app.image.loadAvatar
import app.model.CollectMsgItem
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.EmptyUtils
import app.util2.KeywordHighlighter
import com.fennoza.chat.R
import chat.databinding.CollectMsgTextBinding

class CollectMsgTextAdapter(isDotVisible: Boolean = false) : BaseItemType<CollectMsgItem, BindingViewHolder<CollectMsgTextBinding>>() {


    private var keyword: String? = null

    fun getKeyword(): String? {
        return keyword
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    /**
     * Copied once from the constructor argument, so the more icon's visibility is fixed for the
     * adapter's lifetime.
     */
    val dotVisible: Boolean = isDotVisible

    /**
     * item 对应的布局id
     */
    override fun getLayoutRes(): Int {
        return R.layout.h_item_collect_msg_text
    }

    override fun newHolder(itemView: View): BindingViewHolder<CollectMsgTextBinding> {
        return BindingViewHolder<CollectMsgTextBinding>(itemView)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<CollectMsgTextBinding>, position: Int, item: CollectMsgItem
    ) {
        loadAvatar(
            holder.binding.ivIcon, item.fromItem?.oaName, item.fromItem?.avatar
        )
        // Room messages show item.from. Other messages show "showName (oaName)", and a null
        // fromItem renders the literal text null in both slots.
        holder.binding.timeText.text = KeywordHighlighter.highlightKeyword(
            if (item.msg?.is_room == true) item.from else "${item.fromItem?.showName} (${item.fromItem?.oaName})",
            keyword
        )
        holder.binding.detailText.text = DateFormatter.formatChatTime(item.created_at)

        holder.binding.titleText.text =
            KeywordHighlighter.highlightKeyword(item.msg?.content, keyword)

        // isShow decides whether the selection icon appears at all, and isSelect picks its checked
        // or unchecked drawable.
        holder.binding.bubbleIcon.visibility = if (item.isShow) View.VISIBLE else View.GONE
        holder.binding.bubbleIcon.setImageResource(
            if (item.isSelect) R.drawable.ic_select_selected else R.drawable.ic_select_normal
        )

        // A blank remark hides the whole remark area, and subtitleText is written only when the
        // area is shown.
        if (EmptyUtils.instance.isBlank(item.remark)) {
            holder.binding.contentLayout.visibility = View.GONE
        } else {
            holder.binding.contentLayout.visibility = View.VISIBLE
            holder.binding.subtitleText.text = KeywordHighlighter.highlightKeyword(
                "${item.remark}", keyword
            )
        }
        holder.binding.ivMore.visibility = if (dotVisible) View.VISIBLE else View.GONE
    }

    /**
     * 判断当前item是否是该itemDelegate负责显示的类型
     */
    override fun isForItem(position: Int, item: CollectMsgItem): Boolean {
        // Returning true makes this item type claim every CollectMsgItem, whatever its position.
        return true
    }
}

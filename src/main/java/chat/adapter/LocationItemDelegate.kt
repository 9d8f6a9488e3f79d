/*
 * Binds collected messages of type 34 into a list row showing the sender avatar, the sender name,
 * the time, the district, the address, a selection icon, an optional remark and a dot. The label
 * field is passed to KeywordHighlighter for both the name and the remark, so it must be set before
 * binding for matches to be highlighted. dotVisible is fixed per delegate and applies to every row
 * it binds.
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
import chat.databinding.CollectMsgLocationBinding
import com.fennoza.chat.R

/**
 * 收藏消息类型
 *
 * layout_id : h_item_collect_msg_location
 */
class LocationItemDelegate(val dotVisible: Boolean = false) :
    BaseItemType<CollectMsgItem, BindingViewHolder<CollectMsgLocationBinding>>() {

    /**
     * The search keyword used to highlight the name and remark text.
     */
    var label: String? = null

    override fun getLayoutRes(): Int = R.layout.h_item_collect_msg_location

    override fun newHolder(itemView: View): BindingViewHolder<CollectMsgLocationBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(
        holder: BindingViewHolder<CollectMsgLocationBinding>,
        position: Int,
        item: CollectMsgItem,
    ) {

        loadAvatar(holder.binding.iconFirst, item.fromItem?.oaName, item.fromItem?.avatar)

        // Room messages show item.from; other messages show showName followed by oaName in
        // brackets, e.g. "A (a1)".
        holder.binding.textName.text = KeywordHighlighter.highlightKeyword(if (item.msg?.is_room == true) {
            item.from
        } else {
            item.fromItem?.showName + " (" + item.fromItem?.oaName + ")"
        }, label)

        holder.binding.textTime.text = DateFormatter.formatChatTime(item.created_at)

        holder.binding.textTag.text = item.msg?.msgLocation?.district

        holder.binding.textAddress.text = item.msg?.msgLocation?.address

        // 选择按钮
        holder.binding.iconFourth.visibility = if (item.isShow) View.VISIBLE else View.GONE
        // Shows the selected or normal icon depending on isSelect, even while the icon is hidden.
        holder.binding.iconFourth.setImageResource(
            if (item.isSelect) R.drawable.ic_select_selected else R.drawable.ic_select_normal
        )

        // A blank remark hides the whole remark container; otherwise the remark is shown with the
        // keyword highlighted.
        if (EmptyUtils.isBlank(item.remark)) {

            holder.binding.layoutContainer.visibility = View.GONE
        } else {

            holder.binding.layoutContainer.visibility = View.VISIBLE
            holder.binding.textDistance.text = KeywordHighlighter.highlightKeyword(item.remark.toString(), label)
        }

        // 红点
        holder.binding.iconThird.visibility = if (dotVisible) View.VISIBLE else View.GONE

    }

    /**
     * Claims a row only when its message type is 34; items without a msg never match.
     */
    override fun isForItem(position: Int, item: CollectMsgItem): Boolean =
        item.msg?.type == 34
}

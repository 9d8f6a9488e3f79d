/*
 * Describes one row type for a recycler list of SelectInfo entries: it supplies a fixed layout,
 * wraps each row in a binding holder, and loads the item's avatar from oaName and avatarUrl.
 */
package chat.adapter

import android.view.View
import app.model.SelectInfo
import com.fennoza.chat.R
import chat.databinding.FindMsgSelectItemBinding
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.image.loadAvatar

class FindMsgSelectAdapter :
    BaseItemType<SelectInfo, BindingViewHolder<FindMsgSelectItemBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.h_item_find_msg_select_item
    }

    override fun newHolder(itemView: View): BindingViewHolder<FindMsgSelectItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(
        holder: BindingViewHolder<FindMsgSelectItemBinding>,
        position: Int,
        item: SelectInfo
    ) {
        holder.binding.ivAvatar.loadAvatar(item.oaName,item.avatarUrl)
    }
    /**
     * Returning true for every position lets this type claim every SelectInfo item in the list.
     */
    override fun matches(position: Int, item: SelectInfo): Boolean {
        return true
    }
}

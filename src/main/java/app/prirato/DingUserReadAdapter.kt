/*
 * Shows each ChatSessionItem as a list row with the user's avatar and name: getLayoutRes names the
 * row layout, newHolder wraps the row view in a binding holder, and bindViewHolder fills it.
 */
package app.prirato

import android.view.View
import app.image.loadAvatar
import app.model.ChatSessionItem
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.message.R
import message.databinding.DingUserReadItemBinding

class DingUserReadAdapter : BaseItemType<ChatSessionItem,BindingViewHolder<DingUserReadItemBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.e_item_ding_user_read
    }

    override fun newHolder(itemView: View): BindingViewHolder<DingUserReadItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<DingUserReadItemBinding>,
        position: Int,
        item: ChatSessionItem
    ) {
        holder.binding.ivAvatar.loadAvatar(item.user_name,item.avatar)
        holder.binding.tvName.text=item.user_name
    }

    /**
     * Returning true means this row type accepts every ChatSessionItem in its list.
     */
    override fun isForItem(position: Int, item: ChatSessionItem): Boolean {
        return true
    }
}

/*
 * Binds an avatar-only cell for a SelectInfo, passing name and avatar to loadAvatar; no click
 * handling is attached.
 */
package app.prirato

import android.view.View
import app.image.loadAvatar
import app.model.SelectInfo
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.message.R
import message.databinding.ItemFindMsgSelectItemBinding

//查找聊天记录头像
class PriraToMsgSelectAdapter : BaseItemType<SelectInfo, BindingViewHolder<ItemFindMsgSelectItemBinding>>() {

    /**
     * Accepts every item at every position.
     */
    override fun matches(position: Int, item: SelectInfo): Boolean {
        return true
    }

    override fun getLayoutRes(): Int = R.layout.e_item_find_msg_select_item

    override fun newHolder(itemView: View): BindingViewHolder<ItemFindMsgSelectItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(
        holder: BindingViewHolder<ItemFindMsgSelectItemBinding>,
        position: Int,
        item: SelectInfo
    ) {

        //头像
        holder.binding.ivAvatar.loadAvatar(item.name, item.avatar)
    }

}

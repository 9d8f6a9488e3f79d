/*
 * Lists FriendGroupItem names for picking a target group. A check icon marks the row at the
 * adapter's selectedPosition, which starts at -1 so no row is marked.
 */
package app.prirato

import android.view.View
import app.chat6.FriendGroupItem
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.message.R
import message.databinding.MoveInGroupItemBinding

/**
 * 转移分组 列表Adapter
 *
 */
class MoveInGroupAdapter : BaseItemType<FriendGroupItem, BindingViewHolder<MoveInGroupItemBinding>>() {

    /** ------------------------------------------------------------------------------------------------
     * 属性
     */
    var selectedPosition: Int = -1


    /** ------------------------------------------------------------------------------------------------
     * 函数
     */
    override fun getLayoutRes(): Int = R.layout.e_item_move_in_group

    override fun newHolder(itemView: View): BindingViewHolder<MoveInGroupItemBinding> =
        BindingViewHolder(itemView)

    override fun bindItem(
        holder: BindingViewHolder<MoveInGroupItemBinding>,
        position: Int,
        item: FriendGroupItem
    ) {
        holder.binding.groupName.text = item.name
        // Only the row whose position equals selectedPosition shows the icon. After changing
        // selectedPosition, both the old and new rows must be rebound to move the mark.
        holder.binding.selectIcon.visibility = if(position == selectedPosition) View.VISIBLE else View.GONE
    }

    override fun matches(position: Int, item: FriendGroupItem): Boolean = true
}

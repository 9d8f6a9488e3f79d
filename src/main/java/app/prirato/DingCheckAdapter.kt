/*
 * Binds one UserProfile into a check row showing its avatar (loaded from oaName and avatar), its
 * showName and a select icon. matches accepts every position, so every UserProfile given to this
 * type uses this row.
 */
package app.prirato

import android.view.View
import app.chat6.UserProfile
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.message.R
import app.image.loadAvatar
import message.databinding.DingMsgCheckItemBinding

class DingCheckAdapter : BaseItemType<UserProfile, BindingViewHolder<DingMsgCheckItemBinding>>() {

    override fun getLayoutRes(): Int = R.layout.e_item_ding_msg_check

    override fun newHolder(itemView: View): BindingViewHolder<DingMsgCheckItemBinding> =
        BindingViewHolder(itemView)

    override fun bindItem(
        holder: BindingViewHolder<DingMsgCheckItemBinding>,
        position: Int,
        item: UserProfile
    ) {
        holder.binding.avatar.loadAvatar(
            item.oaName,
            item.avatar
        )
        holder.binding.nameText.text = item.showName
        // The icon is read from item.selected on every bind, so toggling selection means changing
        // the item's flag and rebinding that position.
        holder.binding.selectIcon.setImageResource(
            if (item.selected) R.drawable.ic_select_selected
            else R.drawable.ic_select_normal
        )
    }

    override fun matches(position: Int, item: UserProfile): Boolean = true
}

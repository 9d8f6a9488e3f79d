/*
 * Binds SelectInfo user rows from a list of Any: an avatar, the name with an optional job title, a
 * selection mark and a position icon. A tap anywhere on the row calls clickListener with the
 * position captured at bind time. selectLevel 3 switches the mark to a tick that shows only for
 * selected items.
 */
package contact.adapter

import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import androidx.core.view.isVisible
import app.chat5.UserInfoHelper
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.model.SelectInfo
import com.fennoza.contact.R
import contact.databinding.OrganizationSelectUsersBinding

class OrganizationSelectUsersAdapter(var selectLevel: Int) :
    BaseItemType<Any, BindingViewHolder<OrganizationSelectUsersBinding>>() {
    var clickListener: AdapterView.OnItemClickListener? = null

    override fun getLayoutRes(): Int =
        R.layout.c_item_organization_select_users

    override fun isItemOfType(position: Int, item: Any): Boolean   = item is SelectInfo

    override fun newHolder(itemView: View): BindingViewHolder<OrganizationSelectUsersBinding> =
        BindingViewHolder(itemView)

    override fun bindViewHolder(holder: BindingViewHolder<OrganizationSelectUsersBinding>,
                                position: Int, item: Any) {
        // This guard gives the smart cast to SelectInfo that the lines below rely on.
        if (item !is SelectInfo) return
        holder.binding.ivAvatar.loadAvatar(item.name, item.avatar)
        // TextUtils.isEmpty treats null and "" alike. For name A and job B the text is "A (B)";
        // without a job it is "A " with a trailing space.
        if (TextUtils.isEmpty(item.positionJob)) {
            holder.binding.tvName.text = "${item.name} "
        } else {
            holder.binding.tvName.text = "${item.name} (${item.positionJob})"
        }
        holder.itemView.setOnClickListener { clickListener?.onItemClick(null, it, position, 0) }
        holder.binding.ivSelect.isVisible = true
        when(selectLevel){
            3->{
                holder.binding.ivSelect.setImageResource(R.drawable.ic_select_daw)
                holder.binding.ivSelect.isVisible = item.selected == 1
            }
            else->{
                // Selected values outside 0 to 2 set no image.
                when (item.selected) {
                    0 -> holder.binding.ivSelect.setImageResource(R.drawable.ic_select_normal)
                    1 -> holder.binding.ivSelect.setImageResource(R.drawable.ic_select_selected)
                    2 -> holder.binding.ivSelect.setImageResource(R.drawable.ic_select_unselected)
                }
            }

        }
        // The position icon is applied last, after the tvName text has been assigned.
        UserInfoHelper.setPositionIcon(item.identity_type, holder.binding.tvName)
    }
}

/*
 * Binds an organization child row, showing its name with employees_sum in parentheses, for example
 * "Sales (12)".
 */
package contact.adapter

import android.view.View
import app.model.OrganizationChildren
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.contact.R
import contact.databinding.OrganizationSquadBinding

/****
 * *大架构的子项
 *
 * */
class OrganizationSquadAdapter : BaseItemType<OrganizationChildren, BindingViewHolder<OrganizationSquadBinding>>() {
    override fun getLayoutRes(): Int = R.layout.c_item_organization_squad
    override fun newHolder(itemView: View) = BindingViewHolder<OrganizationSquadBinding>(itemView)

    override fun bindItem(holder: BindingViewHolder<OrganizationSquadBinding>, position: Int, item: OrganizationChildren) {
        holder.binding.tvName.text = "${item.name} (${item.employees_sum})"
    }

    /**
     * Accepts every OrganizationChildren item without checking its fields or position.
     */
    override fun matches(position: Int, item: OrganizationChildren): Boolean {
        return true
    }
}

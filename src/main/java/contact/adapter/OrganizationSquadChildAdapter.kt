/*
 * Binds an OrganizationChildren entry inside a mixed-type list, showing its name followed by
 * employees_sum in parentheses. Taps on the name go to onItemClickListener. matches accepts only
 * OrganizationChildren, and bindItem does nothing for any other item.
 */
package contact.adapter

import android.view.View
import android.widget.AdapterView
import app.model.OrganizationChildren
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.contact.R
import contact.databinding.ItemOrganizationNewChildrenBinding

/**
 * 子架构
 */
class OrganizationSquadChildAdapter : BaseItemType<Any, BindingViewHolder<ItemOrganizationNewChildrenBinding>>() {
    override fun getLayoutRes(): Int = R.layout.c_item_organization_new_children
    override fun matches(position: Int, item: Any): Boolean {
        return item is OrganizationChildren
    }
    override fun newHolder( itemView : View) = BindingViewHolder<ItemOrganizationNewChildrenBinding>(itemView)

    var onItemClickListener: AdapterView.OnItemClickListener? = null
    override fun bindItem(holder: BindingViewHolder<ItemOrganizationNewChildrenBinding>, position: Int, item: Any) {
        if(item is OrganizationChildren) {
            holder.binding.subtitleText.text = "${item.name} (${item.employees_sum})"
            // The listener receives the position captured at bind time, a null parent and id 0.
            holder.binding.nameText.setOnClickListener { onItemClickListener?.onItemClick(null, it, position, 0) }
        }
    }
}

/*
 * Binds an OrgChild entry of an organization list, showing its entity_name. Taps on the name go to
 * the optional onItemClickListener. matches accepts only OrgChild, and bindItem does nothing for
 * any other item.
 */
package contact.adapter

import android.view.View
import android.widget.AdapterView
import app.model.OrgChild
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.contact.R
import contact.databinding.ItemOrganizationNewChildrenBinding

class OrganizationEntityChildAdapter : BaseItemType<Any, BindingViewHolder<ItemOrganizationNewChildrenBinding>>() {
    override fun getLayoutRes(): Int = R.layout.c_item_organization_new_children
    override fun matches(position: Int, item: Any): Boolean {
        return item is OrgChild
    }
    override fun newHolder(itemView: View) = BindingViewHolder<ItemOrganizationNewChildrenBinding>(itemView)

    var onItemClickListener: AdapterView.OnItemClickListener? = null
    override fun bindItem(holder: BindingViewHolder<ItemOrganizationNewChildrenBinding>, position: Int, item: Any) {
        if(item is OrgChild) {
            holder.binding.subtitleText.text = item.entity_name
            // The listener is given the position passed to this bind, captured when the row is
            // bound, and receives null parent and id 0.
            holder.binding.nameText.setOnClickListener { onItemClickListener?.onItemClick(null, it, position, 0) }
        }
    }
}

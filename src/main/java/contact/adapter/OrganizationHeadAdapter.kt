/*
 * Binds a header row of the organization view, matching any item that is an Int.
 */
package contact.adapter

import android.view.View
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.contact.R
import contact.databinding.ItemOrganizationHeadBinding

/****
 *
 * *大架构的头布局
 *
 * */
class OrganizationHeadAdapter : BaseItemType<Any, BindingViewHolder<ItemOrganizationHeadBinding>>() {

    override fun getLayoutRes(): Int = R.layout.c_item_organization_head
    override fun matches(position: Int, item: Any): Boolean {
        return item is Int
    }
    override fun newHolder(itemView: View) = BindingViewHolder<ItemOrganizationHeadBinding>(itemView)

    /**
     * The layout's content comes entirely from the resource, so nothing is bound from the item.
     */
    override fun bindItem(holder: BindingViewHolder<ItemOrganizationHeadBinding>, position: Int, item: Any) {
    }
}

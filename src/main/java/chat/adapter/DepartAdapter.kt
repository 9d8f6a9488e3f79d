/*
 * Binds department rows in a list of mixed items. Only OrganizationChildren are claimed; each is
 * shown as its name plus employee count, and a tap on the name is forwarded to the optional
 * itemClickListener with the row position.
 */
package chat.adapter

import android.view.View
import android.widget.AdapterView
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.model.OrganizationChildren
import chat.databinding.ItemIcardOrganizationDepartBinding
import com.fennoza.chat.R

class DepartAdapter: BaseItemType<Any, BindingViewHolder<ItemIcardOrganizationDepartBinding>>() {

    var itemClickListener: AdapterView.OnItemClickListener? = null

    override fun getLayoutRes(): Int = R.layout.h_item_icard_organization_depart

    override fun matches(position: Int, item: Any): Boolean =
        item is OrganizationChildren

    override fun newHolder(itemView: View): BindingViewHolder<ItemIcardOrganizationDepartBinding> =
        BindingViewHolder(itemView)

    override fun bindItem(holder: BindingViewHolder<ItemIcardOrganizationDepartBinding>, position: Int, item: Any) {
        if (item is OrganizationChildren) {
            // For example, name "Sales" with employees_sum 12 shows "Sales (12)".
            holder.binding.countText.text = "${item.name} (${item.employees_sum})"
            holder.binding.nameText.setOnClickListener {
                // There is no AdapterView here, so the parent is null and the id is 0; listeners
                // can rely only on the view and the position.
                itemClickListener?.onItemClick(null, it, position, 0)
            }
        }
    }

}

/*
 * Binds geofence rules into rows that show only each rule's description text.
 */
package app.adapter

import android.view.View
import app.databinding.ItemPunchInAddressBinding
import app.model.GeoFenceRule
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.work.R

class PunchInAddressAdapter : BaseItemType<GeoFenceRule,
        BindingViewHolder<ItemPunchInAddressBinding>>() {

    override fun getLayoutRes() = R.layout.w_item_punch_in_address


    override fun newHolder(view: View): BindingViewHolder<ItemPunchInAddressBinding> {
        return BindingViewHolder(view)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<ItemPunchInAddressBinding>,
        position: Int,
        item: GeoFenceRule
    ) {
        holder.binding.tvAddress.text = item.desc
    }

    /**
     * Returning true accepts every item at any position for this layout.
     */
    override fun isForViewType(position: Int, item: GeoFenceRule): Boolean {
        return true
    }

}

/*
 * Binds point-of-interest rows in a recycler list made of BaseItemType delegates. The base class
 * gets the layout and holder from getLayoutRes and newHolder, then calls bindItem for each row.
 * isForViewType matches every item it is asked about.
 */
package app.adapter

import android.view.View
import app.databinding.AddressPoiItemBinding
import app.location.model.PoiDetail
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.work.R

class AddressPoiAdapter : BaseItemType<PoiDetail, BindingViewHolder<AddressPoiItemBinding>>() {

    /**
     * Index of the row whose icon is shown; it starts at the first row. It is a plain field, so
     * changing it redraws nothing until the old and new rows are rebound.
     */
    var selectedPosition = 0

    override fun getLayoutRes(): Int {
        return R.layout.w_item_address_poi
    }

    override fun newHolder(v: View): BindingViewHolder<AddressPoiItemBinding> {
        return BindingViewHolder(v)
    }

    override fun bindItem(
        holder: BindingViewHolder<AddressPoiItemBinding>,
        position: Int,
        item: PoiDetail,
    ) {
        holder.binding.subtitleText.text = item.name
        holder.binding.titleText.text = item.address
        // Only the row at selectedPosition shows the icon. GONE rather than INVISIBLE lets the
        // other rows give up the icon's space.
        holder.binding.iconImage.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE

    }

    override fun isForViewType(position: Int, item: PoiDetail): Boolean {
        return true
    }
}

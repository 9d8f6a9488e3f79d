/*
 * Binds nearby place rows that show the name, a distance-and-address line, and a check mark on the
 * row at selectedPosition.
 */
package app.adapter

import android.view.View
import app.databinding.LocationPoiItemBinding
import app.location.model.PoiDetail
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.work.R

class LocationPoiAdapter : BaseItemType<PoiDetail, BindingViewHolder<LocationPoiItemBinding>>() {

    override fun getLayoutRes() = R.layout.w_item_location_poi
    /**
     * Starts at 0, so the first row is marked until the caller changes it; only rows bound
     * afterwards show a change.
     */
    var selectedPosition = 0

    override fun newHolder(view: View): BindingViewHolder<LocationPoiItemBinding> {
        return BindingViewHolder(view)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<LocationPoiItemBinding>,
        position: Int,
        item: PoiDetail
    ) {
        holder.binding.titleText.text = item.name
        // Distances of 100 or less collapse to a fixed within-100-metres label, while 250 shows as
        // 250 followed by the metre unit.
        val distance = if ((item.distance <= 100)) "100米内" else "${item.distance}米"
        holder.binding.detailText.text = "$distance|${item.address}"
        holder.binding.selectImage.visibility =
            if (position == selectedPosition) View.VISIBLE else View.GONE
    }

    override fun isForViewType(position: Int, item: PoiDetail): Boolean {
        return true
    }
}

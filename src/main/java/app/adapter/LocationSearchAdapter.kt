/*
 * Binds place search results, highlighting the current keyword in each name and marking the row at
 * selectedPosition.
 */
package app.adapter

import android.view.View
import app.databinding.ItemLocationSearchBinding
import app.location.model.PoiDetail
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.KeywordHighlighter
import com.fennoza.work.R

class LocationSearchAdapter : BaseItemType<PoiDetail,
        BindingViewHolder<ItemLocationSearchBinding>>() {

    override fun getLayoutRes() = R.layout.w_item_location_search
    /**
     * -1 matches no position, so no row is marked until a result is chosen.
     */
    var selectedPosition = -1
    var keyword = ""

    override fun newHolder(view: View): BindingViewHolder<ItemLocationSearchBinding> {
        return BindingViewHolder(view)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<ItemLocationSearchBinding>,
        position: Int,
        item: PoiDetail
    ) {
        holder.binding.tvTitle.text =
            KeywordHighlighter.highlightKeyword(item.name, keyword)
        // The raw distance is always shown with the metre unit, with no 100-metre threshold as in
        // the nearby list.
        holder.binding.tvDetail.text = "${item.distance}米|${item.address}"
        holder.binding.ivSelect.visibility =
            if (selectedPosition == position) View.VISIBLE else View.GONE
    }

    override fun isForViewType(position: Int, item: PoiDetail): Boolean {
        return true
    }

}

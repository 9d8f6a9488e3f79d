/*
 * Binds a section header that shows the item's name and attaches no click handling. A divider line
 * is shown at every position except 0.
 */
package app.prirato

import android.view.View
import app.model.PriraToInfo
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.message.R
import message.databinding.ItemPriraToTitleBinding

class PriraToTitleAdapter : BaseItemType<PriraToInfo, BindingViewHolder<ItemPriraToTitleBinding>>() {

    /**
     * Header row for PriraToInfo types 1, 4, 7 and 10.
     */
    override fun matches(position: Int, item: PriraToInfo): Boolean {
        return item.type == 1 || item.type == 4 || item.type == 7 || item.type == 10
    }

    override fun getLayoutRes(): Int = R.layout.e_item_find_mate_title

    override fun newHolder(itemView: View): BindingViewHolder<ItemPriraToTitleBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(
        holder: BindingViewHolder<ItemPriraToTitleBinding>,
        position: Int,
        item: PriraToInfo
    ) {
        holder.binding.titleText.text = item.name
        // Position 0 hides the divider, while a header at position 5, for example, shows it.
        holder.binding.dividerLine.visibility = if (position == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}

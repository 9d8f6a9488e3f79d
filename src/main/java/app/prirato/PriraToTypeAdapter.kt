/*
 * Binds a plain String as a title row and accepts every item.
 */
package app.prirato

import android.view.View
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.message.R
import message.databinding.ItemPriraToTypeBinding

class PriraToTypeAdapter : BaseItemType<String, BindingViewHolder<ItemPriraToTypeBinding>>() {

    override fun matches(position: Int, item: String): Boolean {
        return true
    }

    override fun getLayoutRes(): Int = R.layout.e_item_find_mate_type

    override fun newHolder(itemView: View): BindingViewHolder<ItemPriraToTypeBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<ItemPriraToTypeBinding>, position: Int, item: String) {
        holder.binding.tvTitle.text = item

        // The separator is hidden only at positions 2 and 3; positions 0, 1 and 4 onward show it.
        holder.binding.viewLine.visibility =
            if (position == 2 || position == 3) View.GONE else View.VISIBLE
    }
}

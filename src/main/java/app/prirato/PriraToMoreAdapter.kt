/*
 * Binds a one-line row with the item's name and forwards taps on the whole row through
 * dispatchItemClick. The listener is looked up when a tap happens, so setting it after binding
 * still takes effect.
 */
package app.prirato

import android.view.View
import android.widget.AdapterView
import app.model.PriraToInfo
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.message.R
import message.databinding.ItemPriraToMoreBinding

/**
 * Row for PriraToInfo types 3, 6, 9 and 12. Clicks go to onItemClickListener with a null parent
 * and id 0.
 */
class PriraToMoreAdapter : BaseItemType<PriraToInfo, BindingViewHolder<ItemPriraToMoreBinding>>() {

    var onItemClickListener: AdapterView.OnItemClickListener? = null

    /**
     * JvmName keeps this method from clashing on the JVM with the property's generated setter,
     * which has the same erased signature.
     */
    @JvmName("listenItemClick") fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) { onItemClickListener = listener }

    fun dispatchItemClick(holder: BindingViewHolder<ItemPriraToMoreBinding>, view: View) {
        onItemClickListener?.onItemClick(null, view, holder.itemPosition(), 0L)
    }

    /**
     * Type 13, for example, is rejected here and is matched by PriraToSearchAdapter.
     */
    override fun matches(position: Int, item: PriraToInfo): Boolean {
        return item.type == 3 || item.type == 6 || item.type == 9 || item.type == 12
    }

    override fun getLayoutRes(): Int = R.layout.e_item_find_mate_more

    override fun newHolder(itemView: View): BindingViewHolder<ItemPriraToMoreBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<ItemPriraToMoreBinding>, position: Int, item: PriraToInfo) {
        holder.binding.tvMore.text = item.name
        // This guard keeps one listener per view across rebinds.
        if (!holder.binding.rootLayout.hasOnClickListeners()) {
            holder.binding.rootLayout.setOnClickListener { view ->
                dispatchItemClick(holder, view)
            }
        }
    }
}

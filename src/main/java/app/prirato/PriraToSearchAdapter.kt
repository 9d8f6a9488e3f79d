/*
 * Binds a type 13 row with two tappable parts, tvKeyword and tvCancel, separated by a divider. The
 * item's id decides which parts are visible. Each tap reports a fixed position, ITEM_ID_ONE or
 * ITEM_ID_TWO, to onItemClickListener instead of the holder's position.
 */
package app.prirato

import android.view.View
import android.widget.AdapterView
import app.model.PriraToInfo
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.message.R
import message.databinding.ItemPriraToSearchBinding

class PriraToSearchAdapter : BaseItemType<PriraToInfo, BindingViewHolder<ItemPriraToSearchBinding>>() {

    var onItemClickListener: AdapterView.OnItemClickListener? = null

    @JvmName("listenItemClick") fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) { onItemClickListener = listener }

    fun dispatchFirstItemClick(view: View) {
        onItemClickListener?.onItemClick(null, view, ITEM_ID_ONE, 0L)
    }

    fun dispatchSecondItemClick(view: View) {
        onItemClickListener?.onItemClick(null, view, ITEM_ID_TWO, 0L)
    }

    override fun matches(position: Int, item: PriraToInfo): Boolean {
        return item.type == 13
    }

    override fun getLayoutRes(): Int = R.layout.e_item_find_mate_search

    override fun newHolder(itemView: View): BindingViewHolder<ItemPriraToSearchBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<ItemPriraToSearchBinding>, position: Int, item: PriraToInfo) {
        // Both listeners are set together, and only when tvKeyword has none, so tvCancel gets its
        // listener at the same time.
        if (!holder.binding.tvKeyword.hasOnClickListeners()) {
            holder.binding.tvKeyword.setOnClickListener { view ->
                dispatchFirstItemClick(view)
            }
            holder.binding.tvCancel.setOnClickListener { view ->
                dispatchSecondItemClick(view)
            }
        }

        // For example, id 1 shows only tvKeyword, id 2 shows only tvCancel, and any other id, such
        // as 0 or 5, shows both with the divider.
        when (item.id.toInt()) {
            ITEM_ID_ONE -> {
                holder.binding.tvKeyword.visibility = View.VISIBLE
                holder.binding.vDivider.visibility = View.GONE
                holder.binding.tvCancel.visibility = View.GONE
            }
            ITEM_ID_TWO -> {
                holder.binding.tvKeyword.visibility = View.GONE
                holder.binding.vDivider.visibility = View.GONE
                holder.binding.tvCancel.visibility = View.VISIBLE
            }
            else -> {
                holder.binding.tvKeyword.visibility = View.VISIBLE
                holder.binding.vDivider.visibility = View.VISIBLE
                holder.binding.tvCancel.visibility = View.VISIBLE
            }
        }
    }

    /**
     * These serve both as the position argument sent by the click dispatchers and as the id values
     * tested in bindItem.
     */
    companion object {
        const val ITEM_ID_ONE = 1
        const val ITEM_ID_TWO = 2
    }
}

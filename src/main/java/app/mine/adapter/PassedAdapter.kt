/*
 * Shows each DisplayConfig as a single image, loaded from its pc field into ivLongPressed.
 */
package app.mine.adapter

import android.view.View
import app.model.DisplayConfig
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.ImageLoader
import com.fennoza.mine.R
import mine.databinding.ItemPassedBinding

class PassedAdapter : BaseItemType<DisplayConfig, BindingViewHolder<ItemPassedBinding>>() {

    override fun getLayoutRes(): Int {
        return R.layout.m_item_passed
    }

    /**
     * Returning true makes this the type for every position, so it fits a list holding only
     * DisplayConfig items.
     */
    override fun matches(position: Int, item: DisplayConfig): Boolean {
        return true
    }

    override fun newHolder(itemView: View): BindingViewHolder<ItemPassedBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<ItemPassedBinding>, position: Int, item: DisplayConfig) {
        ImageLoader.loadImage(item.pc, holder.binding.ivLongPressed)
    }
}

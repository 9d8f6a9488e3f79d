/*
 * Shows one image per DisplayConfig by loading item.pc into passedIcon through ImageLoader.
 * matches returns true for every item and position, so this type claims every row checked against
 * it.
 */
package chat.adapter

import android.view.View
import app.model.DisplayConfig
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.ImageLoader
import chat.databinding.PassedBinding
import com.fennoza.chat.R

class PassedDelegate : BaseItemType<DisplayConfig, BindingViewHolder<PassedBinding>>() {
    override fun getLayoutRes() = R.layout.h_item_passed

    override fun newHolder(itemView: View): BindingViewHolder<PassedBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<PassedBinding>, position: Int, item: DisplayConfig) {
        // item.pc is passed unchanged as the image source.
        val group_id = item.pc
        val imageView = holder.binding.passedIcon
        ImageLoader.loadImage(group_id,imageView)
    }

    override fun matches(position: Int, item: DisplayConfig): Boolean {
        return true
    }
}

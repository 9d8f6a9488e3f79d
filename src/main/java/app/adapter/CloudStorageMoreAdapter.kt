/*
 * Binds option rows made of a leading drawable and a name. A trailing more indicator appears only
 * on items that cannot be selected. Every item matches this type.
 */
package app.adapter

import android.view.View
import app.databinding.ItemCloudStorageMoreBinding
import app.model.DrawableItem
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.work.R

class CloudStorageMoreAdapter : BaseItemType<DrawableItem, BindingViewHolder<ItemCloudStorageMoreBinding>>() {

    override fun getLayoutRes(): Int {
        return R.layout.w_item_cloud_storage_more
    }

    override fun newHolder(v: View): BindingViewHolder<ItemCloudStorageMoreBinding> {
        return BindingViewHolder(v)
    }

    override fun bindItem(holder: BindingViewHolder<ItemCloudStorageMoreBinding>, position: Int, item: DrawableItem) {
        holder.binding.nameView.text = item.name
        // drawableId fills the start slot, and zeros clear the other three sides of a recycled
        // view.
        holder.binding.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.drawableId,0,0,0)
        // canSelect true hides the indicator; false shows it.
        holder.binding.moreView.visibility = if(item.canSelect) View.GONE else View.VISIBLE

    }

    override fun isForViewType(position: Int, item: DrawableItem): Boolean {
        return true
    }
}

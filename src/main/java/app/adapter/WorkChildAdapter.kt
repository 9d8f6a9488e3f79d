/*
 * Binds one app entry of a work group's nested list. The icon value goes to ImageLoader with its
 * target view, the name is set as text, and every item matches this type.
 */
package app.adapter

import android.view.View
import app.model.WorkChild
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.databinding.ItemWorkChildBinding
import app.util2.ImageLoader
import com.fennoza.work.R

class WorkChildAdapter : BaseItemType<WorkChild, BindingViewHolder<ItemWorkChildBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.w_item_work_child
    }

    override fun newHolder(v: View): BindingViewHolder<ItemWorkChildBinding> {
        return BindingViewHolder(v)
    }

    override fun bindItem(
        holder: BindingViewHolder<ItemWorkChildBinding>,
        position: Int,
        item: WorkChild,
    ) {
        // Loading the icon is left to ImageLoader.loadAvatarFromView, which gets the target view.
        ImageLoader.loadAvatarFromView(item.icon, holder.binding.icon)
        holder.binding.nameText.text = item.name
    }

    override fun isForViewType(position: Int, item: WorkChild): Boolean {
        return true
    }
}

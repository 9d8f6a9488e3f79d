/*
 * Binds each DynamicImg by loading its img into the row's imageView. isForViewType accepts every
 * item, so this provider takes all items of the list it serves.
 */
package chat.adapter

import android.view.View
import app.model.DynamicImg
import chat.databinding.DynamicItemBinding
import com.fennoza.chat.R
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.ImageLoader

class DynamicProvider :BaseItemType<DynamicImg, BindingViewHolder<DynamicItemBinding>>(){

    override fun getLayoutRes(): Int {
        return R.layout.h_item_dynamic

    }

    override fun newHolder(itemView: View): BindingViewHolder<DynamicItemBinding> {
        return BindingViewHolder<DynamicItemBinding>(itemView)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<DynamicItemBinding>,
        position: Int,
        item: DynamicImg
    ) {
        ImageLoader.loadAvatarFromView(item.img,holder.binding.imageView)
    }

    override fun isForViewType(position: Int, item: DynamicImg): Boolean {
        return true
    }
}

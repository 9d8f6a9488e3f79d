/*
 * Binds every SelectInfo to a row with its name as the label, an avatar loaded from name and
 * avatarUrl, and a check image.
 */
package contact.adapter

import android.view.View
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.model.SelectInfo
import com.fennoza.contact.R
import contact.databinding.SelectOtherItemBinding

class SelectOtherAdapter : BaseItemType<SelectInfo, BindingViewHolder<SelectOtherItemBinding>>() {

    override fun getLayoutRes(): Int = R.layout.c_item_select_other

    override fun isItemOfType(position: Int, item: SelectInfo): Boolean = true

    override fun newHolder(itemView: View): BindingViewHolder<SelectOtherItemBinding> =
        BindingViewHolder(itemView)

    override fun bindViewHolder(holder: BindingViewHolder<SelectOtherItemBinding>,
                                position: Int,
                                item: SelectInfo) {
        holder.binding.labelText.text = item.name
        // Only selected 0 shows the normal image; any other value, including 2, shows the selected
        // image, so this row has two states rather than the three used by the other adapters.
        holder.binding.checkImage.setImageResource(if (item.selected == 0) R.drawable.ic_select_normal else R.drawable.ic_select_selected)

        holder.binding.ivAvatar.loadAvatar(item.name,item.avatarUrl)
    }
}

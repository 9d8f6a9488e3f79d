/*
 * Binds one member who has not signed in into the w_item_unsign row: the avatar is loaded from the
 * name and avatar address, then the name is shown. isForViewType is true for every item, so this
 * type handles every row of its list.
 */
package app.adapter

import android.view.View
import app.databinding.ItemUnsignBinding
import app.image.loadAvatar
import app.model.UnSignBean
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.work.R

/** A team member who has not signed in (未签). */
class UnsignAdapter : BaseItemType<UnSignBean, BindingViewHolder<ItemUnsignBinding>>() {
    override fun getLayoutRes(): Int = R.layout.w_item_unsign

    override fun newHolder(v: View): BindingViewHolder<ItemUnsignBinding> = BindingViewHolder(v)

    override fun bindItem(holder: BindingViewHolder<ItemUnsignBinding>, position: Int, item: UnSignBean) {
        holder.binding.avatarImage.loadAvatar(item.staff_name, item.avatar)
        holder.binding.nameText.text = item.staff_name
    }

    override fun isForViewType(position: Int, item: UnSignBean): Boolean = true
}

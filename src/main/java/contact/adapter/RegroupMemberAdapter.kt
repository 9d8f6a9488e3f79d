/*
 * Binds a contact row for choosing members during regrouping. The row shows an avatar loaded from
 * the display name and avatar, the name with the search keyword highlighted, and a select icon.
 * The adapter keeps no selection state of its own, because the icon follows each UserProfile's
 * selected flag.
 */
package contact.adapter

import android.view.View
import app.chat6.UserProfile
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.KeywordHighlighter
import com.fennoza.contact.R
import contact.databinding.ContactRegroupMemberBinding

class RegroupMemberAdapter : BaseItemType<UserProfile, BindingViewHolder<ContactRegroupMemberBinding>>() {

    override fun getLayoutRes() = R.layout.c_item_contact_regroup_member

    override fun newHolder(itemView: View): BindingViewHolder<ContactRegroupMemberBinding> {
        return BindingViewHolder(itemView)
    }

    override fun matches(position: Int, item: UserProfile): Boolean {
        return true
    }

    override fun bindItem(
        holder: BindingViewHolder<ContactRegroupMemberBinding>,
        position: Int,
        item: UserProfile
    ) {
        val ivAvatar = holder.binding.ivAvatar
        ivAvatar.loadAvatar(item.showName, item.avatar)
        holder.binding.tvName.text = KeywordHighlighter.highlightKeyword(item.showName.toString(), item.keyword)
        // Selection is read from the item at bind time, so a change to selected shows only after
        // the row is rebound.
        holder.binding.ivSelect.setImageResource(if (item.selected) R.drawable.ic_select_selected else R.drawable.ic_select_normal)
    }
}

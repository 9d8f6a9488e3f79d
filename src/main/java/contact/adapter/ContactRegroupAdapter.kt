/*
 * Binds a group row in a regroup list: the group name with the search keyword highlighted, plus a
 * check mark on the single selected row.
 */
package contact.adapter

import android.view.View
import app.chat6.FriendGroupItem
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.KeywordHighlighter
import com.fennoza.contact.R
import contact.databinding.ContactRegroupBinding2

class ContactRegroupAdapter : BaseItemType<FriendGroupItem, BindingViewHolder<ContactRegroupBinding2>>() {

    override fun getLayoutRes() = R.layout.c_item_contact_regroup

    override fun newHolder(itemView: View): BindingViewHolder<ContactRegroupBinding2> {
        return BindingViewHolder(itemView)
    }

    override fun matches(position: Int, item: FriendGroupItem): Boolean {
        return true
    }

    override fun bindItem(
        holder: BindingViewHolder<ContactRegroupBinding2>,
        position: Int,
        item: FriendGroupItem
    ) {
        holder.binding.tvGroupName.text = KeywordHighlighter.highlightKeyword(item.name.toString(), item.keyword)
        // selectedPosition is read only here, at bind time. After changing it, the affected rows
        // must be rebound before the check mark moves.
        holder.binding.ivSelect.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
    }

    /**
     * -1 means no row is selected, since no position equals it.
     */
    var selectedPosition = -1
}

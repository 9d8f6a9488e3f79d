/*
 * Binds one contact row in a selection list for non-header CreateRoomInfo items. It shows the name
 * with the search keyword highlighted, the avatar, a selected or unselected check icon, and an
 * identity icon next to the title.
 */
package chat.adapter

import android.view.View
import app.chat5.UserInfoHelper
import app.image.loadAvatar
import app.model.CreateRoomInfo
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.KeywordHighlighter
import chat.databinding.ItemContactChildBinding
import com.fennoza.chat.R

class ContactChildAdapter : BaseItemType<CreateRoomInfo, BindingViewHolder<ItemContactChildBinding>>() {

    override fun getLayoutRes(): Int {
        return R.layout.h_item_contact_child
    }

    override fun newHolder(itemView: View): BindingViewHolder<ItemContactChildBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(holder: BindingViewHolder<ItemContactChildBinding>, position: Int, item: CreateRoomInfo) {
        val titleText = item.name
        // The name is passed through the keyword highlighter with the item's own keyword, so each
        // row can highlight a different term.
        holder.binding.titleText.text = KeywordHighlighter.highlightKeyword(titleText, item.keyword)
        holder.binding.firstImage.loadAvatar(item.oaName, item.avatarUrl)
        holder.binding.secondImage.visibility = View.VISIBLE
        // The check icon is always visible; only its image follows the selected flag.
        holder.binding.secondImage.setImageResource(if (item.selected) R.drawable.ic_select_selected else R.drawable.ic_select_normal)
        UserInfoHelper.setPositionIcon(item.identity_type, holder.binding.titleText)
    }


    /**
     * Header items fall to another item type, so this adapter binds only plain contact entries.
     */
    override fun isForViewType(position: Int, item: CreateRoomInfo): Boolean {
        return !item.isHeader
    }
}

/*
 * Binds a selectable contact or room row for a picker, where selectLevel decides how the selection
 * mark and the more button appear. Each click target in the row forwards to the single itemClick
 * listener with the clicked view and the holder's current adapter position, so the listener tells
 * the actions apart by view. isItemOfType limits this item type to entries of type 1 or 2.
 */
package contact.adapter

import android.view.View
import android.widget.AdapterView
import app.chat5.RoomManager
import app.chat5.UserInfoHelper
import app.image.loadAvatar
import app.model.SelectInfo
import app.recycler.BindingViewHolder
import app.recycler.BaseItemType
import app.util2.KeywordHighlighter
import com.fennoza.contact.R
import contact.databinding.ItemSelectContactBinding

class SelectContactAdapter(var selectLevel: Int? = 0, var itemClick: AdapterView.OnItemClickListener) :
    BaseItemType<SelectInfo, BindingViewHolder<ItemSelectContactBinding>>() {

    override fun getLayoutRes(): Int {
        return R.layout.c_item_select_contact
    }

    override fun newHolder(itemView: View): BindingViewHolder<ItemSelectContactBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(holder: BindingViewHolder<ItemSelectContactBinding>, position: Int, item: SelectInfo) {
        holder.binding.tvName.text = KeywordHighlighter.highlightKeyword(item.name, item.keyword)

        holder.binding.ivAvatar.loadAvatar(item.oaName, item.avatar)

        holder.binding.selectImage.visibility = View.VISIBLE
        // The more button appears only for rooms at select levels 2 and 5.
        holder.binding.moreImage.visibility =
            if (item.isRoom && ((selectLevel == 2 || selectLevel == 5))) View.VISIBLE else View.GONE
        // Level 3 only shows a tick on selected items
        if (selectLevel == 3) {
            holder.binding.selectImage.setImageResource(R.drawable.ic_select_daw)
            holder.binding.selectImage.visibility = if (item.selected == 1) View.VISIBLE else View.INVISIBLE
        } else {
            // Outside level 3, selected values 0, 1 and 2 map to the normal, selected and
            // unselected icons.
            when (item.selected) {
                0 -> holder.binding.selectImage.setImageResource(R.drawable.ic_select_normal)
                1 -> holder.binding.selectImage.setImageResource(R.drawable.ic_select_selected)
                2 -> holder.binding.selectImage.setImageResource(R.drawable.ic_select_unselected)
            }
        }

        if (item.isRoom) {
            RoomManager.setRoomIcon(item.identity_type, holder.binding.tvName)
        } else {
            UserInfoHelper.setPositionIcon(item.identity_type, holder.binding.tvName)
            // For people, level 1 shows the owner badge and level 2 the manager badge; any other
            // level hides the badge, though the manager image is still assigned.
            holder.binding.iconImage.visibility = if (item.level == 2 || item.level == 1) View.VISIBLE else View.GONE
            holder.binding.iconImage.setImageResource(if (item.level == 1) R.drawable.ic_owner else R.drawable.ic_mamager)
        }
        holder.binding.jobText.text = item.positionJob

        holder.binding.selectImage.setOnClickListener {
            // adapterPosition is read at click time rather than captured at bind time, so the
            // position stays current if rows move; the id argument is always 0.
            itemClick?.onItemClick(null, it, holder.adapterPosition, 0)
        }
        holder.binding.moreImage.setOnClickListener {
            itemClick?.onItemClick(null, it, holder.adapterPosition, 0)
        }
        holder.binding.avatarLayout.setOnClickListener {
            itemClick?.onItemClick(null, it, holder.adapterPosition, 0)
        }
        holder.binding.nameLayout.setOnClickListener {
            itemClick?.onItemClick(null, it, holder.adapterPosition, 0)
        }
    }

    override fun isItemOfType(position: Int, item: SelectInfo): Boolean {
        return item.type == 2 || item.type == 1
    }

}

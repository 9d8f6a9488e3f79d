/*
 * Binds a room row in a rebroadcast picker: the name with its room count, an avatar, a room icon,
 * a three-state select icon and a role badge. Unlike SelectRoomAdapter, it sets the room icon for
 * every item and always shows the select icon. It attaches no click handlers.
 */
package contact.adapter

import android.view.View
import app.chat5.RoomManager
import app.image.loadAvatar
import app.model.SelectInfo
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.KeywordHighlighter
import com.fennoza.contact.R
import contact.databinding.SelectRoomRebroadcastBinding

class SelectRoomRebroadcastAdapter : BaseItemType<SelectInfo, BindingViewHolder<SelectRoomRebroadcastBinding>>() {

    override fun getLayoutRes() = R.layout.c_item_select_room_rebroadcast

    override fun newHolder(itemView: View): BindingViewHolder<SelectRoomRebroadcastBinding> {
        return BindingViewHolder(itemView)
    }

    override fun matches(position: Int, item: SelectInfo): Boolean {
        return true
    }

    override fun bindItem(
        holder: BindingViewHolder<SelectRoomRebroadcastBinding>,
        position: Int,
        item: SelectInfo
    ) {
        // The count is appended before highlighting, so a keyword can also match the digits. For
        // example, the name Team with roomCounts 12 gives Team(12).
        holder.binding.tvName.text = KeywordHighlighter.highlightKeyword(item.name + "(" + item.roomCounts + ")", item.keyword)
        val ivAvatar = holder.binding.ivAvatar
        ivAvatar.loadAvatar(item.oaName, item.avatarUrl)
        RoomManager.setRoomIcon(item.identity_type, holder.binding.tvName)
        // 0 shows the normal icon, 1 the selected one and 2 the unselected one. Other values keep
        // whatever image the recycled view had.
        when (item.selected) {
            0 ->  holder.binding.ivSelect.setImageResource(R.drawable.ic_select_normal)
            1 ->  holder.binding.ivSelect.setImageResource(R.drawable.ic_select_selected)
            2 ->  holder.binding.ivSelect.setImageResource(R.drawable.ic_select_unselected)
        }
        holder.binding.ivSelect.visibility = View.VISIBLE
        // Same role rule as the room picker: 1 shows the owner badge, 2 the manager badge and 0
        // none.
        when (item.level) {
            0 -> {
                holder.binding.ivOwner.visibility = View.GONE
            }
            1 -> {
                holder.binding.ivOwner.visibility = View.VISIBLE
                holder.binding.ivOwner.setImageResource(R.drawable.ic_owner)
            }
            2 -> {
                holder.binding.ivOwner.visibility = View.VISIBLE
                holder.binding.ivOwner.setImageResource(R.drawable.ic_mamager)
            }
        }
    }
}

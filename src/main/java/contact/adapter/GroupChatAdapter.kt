/*
 * Binds a chat room item into a group chat row: the name with a member count, the room avatar, a
 * room-type icon set on the name view and an owner or manager badge. It plugs into a shared
 * item-type list framework, which takes the layout id, builds the binding holder and calls
 * bindViewHolder for each row.
 */
package contact.adapter

import android.view.View
import app.chat5.RoomManager
import app.image.loadAvatar
import app.recycler.BindingViewHolder
import app.recycler.BaseItemType
import app.chat6.ChatRoomItem
import com.fennoza.contact.R
import contact.databinding.GroupChatItemBinding

class GroupChatAdapter : BaseItemType<ChatRoomItem, BindingViewHolder<GroupChatItemBinding>>() {

    override fun getLayoutRes(): Int {
        return R.layout.c_item_group_chat
    }

    override fun newHolder(itemView: View): BindingViewHolder<GroupChatItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(holder: BindingViewHolder<GroupChatItemBinding>, position: Int, item: ChatRoomItem) {
        // The count prefers the loaded member list and falls back to item.size when the list is
        // null or empty; e.g. a null list with size 12 shows "Name (12)".
        var memberSize: Int = item.memberList?.size ?: 0
        if (memberSize < 1) {
            memberSize = item.size
        }
        holder.binding.tvName.text = "${item.showName()} (${memberSize})"

        holder.binding.ivAvatar.loadAvatar("群聊", item.roomAvatar)

        RoomManager.setRoomIcon(item.identity_type, holder.binding.tvName)

        when (item.level) {
            0 -> holder.binding.ownerImage.visibility = View.GONE
            1 -> {
                holder.binding.ownerImage.visibility = View.VISIBLE
                holder.binding.ownerImage.setImageResource(R.drawable.ic_owner)
            }
            2 -> {
                holder.binding.ownerImage.visibility = View.VISIBLE
                holder.binding.ownerImage.setImageResource(R.drawable.ic_mamager)
            }
        }
    }

    override fun isItemOfType(position: Int, item: ChatRoomItem): Boolean {
        return true
    }
}

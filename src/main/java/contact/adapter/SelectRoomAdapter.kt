/*
 * Binds a row in a room or contact picker and forwards every tap on it to a single
 * AdapterView.OnItemClickListener. Each row shows a highlighted name, the user_id, an avatar, an
 * optional room icon, a tick, a role badge and a more button. selectLevel affects only whether
 * rooms show the more button. The listener must work out which view was tapped.
 */
package contact.adapter

import android.view.View
import android.widget.AdapterView
import app.chat5.RoomManager
import app.image.loadAvatar
import app.model.SelectInfo
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.KeywordHighlighter
import com.fennoza.contact.R
import contact.databinding.SelectRoomItemBinding

class SelectRoomAdapter(
    var selectLevel: Int,
    var itemClick: AdapterView.OnItemClickListener,
) : BaseItemType<SelectInfo, BindingViewHolder<SelectRoomItemBinding>>() {

    override fun getLayoutRes() = R.layout.c_item_select_room

    override fun newHolder(itemView: View): BindingViewHolder<SelectRoomItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun matches(position: Int, item: SelectInfo): Boolean {
        return true
    }

    override fun bindItem(
        holder: BindingViewHolder<SelectRoomItemBinding>,
        position: Int,
        item: SelectInfo
    ) {
        holder.binding.tvName.text = KeywordHighlighter.highlightKeyword(item.name, item.keyword)
        holder.binding.tvId.text = item.user_id.toString()
        val ivAvatar = holder.binding.ivAvatar
        ivAvatar.loadAvatar(item.oaName, item.avatarUrl)
        // The room icon beside the name is set only when the item is a room.
        item.takeIf { it.isRoom }?.apply {
            RoomManager.setRoomIcon(identity_type, holder.binding.tvName)
        }
        holder.binding.ivSelect.setImageResource(R.drawable.ic_select_daw)
        // The tick is shown only when selected equals 1, and any other value hides it.
        holder.binding.ivSelect.visibility = if (item.selected == 1) View.VISIBLE else View.GONE
        // Level 1 shows the owner badge, 2 shows the manager badge and 0 hides it. Other values
        // leave ivOwner as the view last had it.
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
        // The more button appears only for rooms when selectLevel is 2 or 5. For example, a room
        // with selectLevel 3 hides it.
        holder.binding.ivMore.visibility =
            if (item.isRoom && (selectLevel == 2 || selectLevel == 5)) View.VISIBLE else View.GONE
        // Listeners are set again on every bind and capture the holder, not the position, so a
        // click reports the holder's current adapterPosition. That position is
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.binding.ivSelect.setOnClickListener {
            onSelectClick(holder, it)
        }

        holder.binding.ivMore.setOnClickListener {
            onBadgeClick(holder, it)
        }
        holder.binding.ivAvatar.setOnClickListener {
            onAvatarClick(holder, it)
        }
        holder.binding.llContain.setOnClickListener {
            onActionClick(holder, it)
        }
    }


    /**
     * All four handlers make the same call with a null parent and id 0, so the listener tells them
     * apart only by the view passed in.
     */
    private fun onSelectClick(holder: BindingViewHolder<SelectRoomItemBinding>, view: View) {
        itemClick?.onItemClick(null, view, holder.adapterPosition, 0)
    }

    private fun onBadgeClick(holder: BindingViewHolder<SelectRoomItemBinding>, view: View) {
        itemClick?.onItemClick(null, view, holder.adapterPosition, 0)
    }

    private fun onAvatarClick(holder: BindingViewHolder<SelectRoomItemBinding>, view: View) {
        itemClick?.onItemClick(null, view, holder.adapterPosition, 0)
    }

    private fun onActionClick(holder: BindingViewHolder<SelectRoomItemBinding>, view: View) {
        itemClick?.onItemClick(null, view, holder.adapterPosition, 0)
    }


}

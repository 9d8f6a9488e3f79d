/*
 * Binds chat room search results: the avatar, the name and the room id, each highlighted with the
 * item's keyword, plus a room-type icon on the name and an owner or manager badge taken from the
 * item's level. Every ChatRoomItem is accepted.
 */
package contact.adapter

import android.view.View
import app.chat5.RoomManager
import app.chat6.ChatRoomItem
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.ImageLoader
import app.util2.KeywordHighlighter
import com.fennoza.contact.R
import contact.databinding.RoomSearchItemBinding

class RoomSearchAdapter : BaseItemType<ChatRoomItem, BindingViewHolder<RoomSearchItemBinding>>() {
    override fun getLayoutRes(): Int = R.layout.c_item_room_search

    override fun isItemOfType(position: Int, item: ChatRoomItem): Boolean {
        return true
    }

    override fun newHolder(itemView: View): BindingViewHolder<RoomSearchItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(holder: BindingViewHolder<RoomSearchItemBinding>, position: Int, item: ChatRoomItem) {
        ImageLoader.loadAvatarFromView(item.avatar, holder.binding.ivAvatar, true)
        holder.binding.tvName.text = KeywordHighlighter.highlightKeyword(item.showName(),item.keyword)
        // The numeric id is turned into text so a search by number is highlighted the same way as
        // the name.
        holder.binding.tvNumber.text = KeywordHighlighter.highlightKeyword(item.id.toString(),item.keyword)
        RoomManager.setRoomIcon(item.identity_type, holder.binding.tvName)
        // Level 0 hides the badge, 1 shows ic_owner and 2 shows ic_mamager; any other level leaves
        // the badge as it was.
        when(item.level){
            0->{
                holder.binding.ivOwner.visibility = View.GONE
            }
            1->{
                holder.binding.ivOwner.visibility = View.VISIBLE
                holder.binding.ivOwner.setImageResource(R.drawable.ic_owner)

            }
            2->{
                holder.binding.ivOwner.visibility = View.VISIBLE
                holder.binding.ivOwner.setImageResource(R.drawable.ic_mamager)
            }
        }
    }
}

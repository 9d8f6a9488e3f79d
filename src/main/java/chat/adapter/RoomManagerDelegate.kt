/*
 * Binds a UserProfile row with its avatar, display name and a position icon chosen from
 * identity_type. matches returns true for every item, so this type handles every row checked
 * against it.
 */
package chat.adapter

import android.view.View
import app.chat5.UserInfoHelper
import app.chat6.UserProfile
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import chat.databinding.RoomManagerItemBinding
import com.fennoza.chat.R

class RoomManagerDelegate : BaseItemType<UserProfile, BindingViewHolder<RoomManagerItemBinding>>() {
    override fun getLayoutRes() = R.layout.h_item_room_manager

    override fun newHolder(itemView: View): BindingViewHolder<RoomManagerItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun matches(position: Int, item: UserProfile): Boolean {
        return true
    }

    override fun bindItem(
        holder: BindingViewHolder<RoomManagerItemBinding>,
        position: Int,
        item: UserProfile
    ) {
        holder.binding.iconImage.loadAvatar(item.oaName,item.avatar)
        holder.binding.nameText3.text = item.showName

        // The icon goes onto nameText3, the same view whose text was just set to showName.
        UserInfoHelper.setPositionIcon(item.identity_type,holder.binding.nameText3)
    }


}

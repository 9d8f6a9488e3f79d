/*
 * Supplies the recycler row type for group member entries: it claims only items that are
 * UserProfile, inflates the member layout, wraps the view in a binding holder and loads each
 * member's avatar from their oaName and avatar fields.
 */
package chat.adapter

import android.view.View

import com.fennoza.chat.R
import chat.databinding.ItemChatroomMemberBinding

import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.image.loadAvatar
import app.chat6.UserProfile

/**
 * 群成员信息
 */
class ChatRoomMemberAdapter: BaseItemType<Any, BindingViewHolder<ItemChatroomMemberBinding>>() {
    override fun getLayoutRes() = R.layout.h_item_chatroom_member

    override fun isForItem(position: Int, item: Any) = item is UserProfile

    override fun newHolder(itemView: View) = BindingViewHolder<ItemChatroomMemberBinding>(itemView)

    override fun bindViewHolder(holder: BindingViewHolder<ItemChatroomMemberBinding>, position: Int, item: Any) {
        if (item is UserProfile) {
            holder.binding.avatarView.loadAvatar(item.oaName, item.avatar)
        }
    }
}

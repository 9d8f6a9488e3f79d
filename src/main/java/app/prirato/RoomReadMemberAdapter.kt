/*
 * Lists group members who have read a ding, showing each member's avatar and a label built from
 * showName and oaName. Every UserProfile matches.
 */
package app.prirato

import android.view.View
import app.chat6.UserProfile
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.message.R
import app.image.loadAvatar
import message.databinding.RoomReadMemberBinding2

/**
 * 钉消息已读群成员列表
 */

class RoomReadMemberAdapter : BaseItemType<UserProfile, BindingViewHolder<RoomReadMemberBinding2>>() {

    /** ------------------------------------------------------------------------------------------------
     * 函数
     */
    override fun getLayoutRes(): Int = R.layout.e_item_room_read_member

    override fun newHolder(itemView: View): BindingViewHolder<RoomReadMemberBinding2> =
        BindingViewHolder(itemView)

    override fun bindItem(
        holder: BindingViewHolder<RoomReadMemberBinding2>,
        position: Int,
        item: UserProfile
    ) {
        holder.binding.avatar.loadAvatar(item.oaName, item.avatar)
        // For showName "Ann" with oaName "a01" the label is "Ann(a01)". A null oaName gives
        // "Ann()".
        holder.binding.nameText.text = "${item.showName}(${item.oaName ?: ""})"
    }

    override fun matches(position: Int, item: UserProfile): Boolean = true
}

/*
 * Renders a UserProfile row in a member list with an avatar and a name line with the search
 * keyword highlighted. When showIcon is set, it also shows an owner, manager or muted icon. The
 * three constructor flags choose the name format and whether the icon logic runs, and the position
 * icon from identity_type is set on every bind.
 */
package chat.adapter

import android.view.View
import app.chat5.UserInfoHelper
import app.chat6.UserProfile
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.KeywordHighlighter
import chat.databinding.RoomMemberItemBinding
import com.fennoza.chat.R

class RoomMemberItem(
    var showIcon: Boolean,
    var showOaName: Boolean,
    var showSearchType: Int
) : BaseItemType<Any, BindingViewHolder<RoomMemberItemBinding>>() {

    override fun getLayoutRes(): Int = R.layout.h_item_room_member

    override fun isForItem(position: Int, item: Any): Boolean = item is UserProfile

    override fun newHolder(itemView: View): BindingViewHolder<RoomMemberItemBinding> {
        return BindingViewHolder<RoomMemberItemBinding>(itemView)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<RoomMemberItemBinding>,
        position: Int,
        item: Any
    ) {
        if (item is UserProfile) {
            holder.binding.avatar.loadAvatar(item.oaName, item.avatar)
            // showOaName takes precedence and yields "showName (oaName)". Otherwise a non-zero
            // showSearchType yields "searchString (oaName)", falling back to showName when
            // searchString is null or empty.
            if (showOaName) {
                holder.binding.nameText.text = KeywordHighlighter.highlightKeyword("${item.showName} (${item.oaName})", item.keyword)
            } else if (showSearchType != 0) {
                holder.binding.nameText.text =
                    KeywordHighlighter.highlightKeyword((if (item.searchString == null || item.searchString.isNullOrEmpty()) item.showName else "${item.searchString} (${item.oaName})").toString(), item.keyword)
            } else {
                holder.binding.nameText.text =
                    KeywordHighlighter.highlightKeyword(item.showName, item.keyword)
            }

            // level: 1 群主, 2 管理员, 0 普通成员
            if (showIcon) run {//群主、管理员、禁言图标
                holder.binding.addButton.visibility =
                    if (item.member?.level == 2 || item.member?.level == 1) View.VISIBLE else View.GONE
                holder.binding.addButton.setImageResource(if (item.member?.level == 1) R.drawable.ic_owner else R.drawable.ic_mamager)

                // A plain member whose available_at, compared as epoch milliseconds, is still in
                // the future gets the mute icon. A null available_at counts as 0, so that member
                // is not muted. return@run leaves only this block, so the position icon is still
                // set.
                if (item.member?.level == 0) {
                    if ((item.member?.available_at ?: 0L) > System.currentTimeMillis()) {
                        holder.binding.addButton.visibility = View.VISIBLE
                        holder.binding.addButton.setImageResource(R.drawable.ic_shutup)
                        return@run
                    }
                }

                // Plain members who are not muted get no icon, and a null member was already set
                // to GONE above.
                if (item.member?.level == 0) {
                    holder.binding.addButton.visibility = View.GONE
                }
            }
            UserInfoHelper.setPositionIcon(item.identity_type, holder.binding.nameText)
        }
    }
}

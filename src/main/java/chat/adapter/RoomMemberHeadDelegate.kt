/*
 * Draws the action cells of a room member list whose items mix Int codes with other objects.
 * matches accepts only Int items, and bindItem picks the icon, label and label colour from the
 * code.
 */
package chat.adapter

import android.view.View
import androidx.core.content.ContextCompat
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import chat.databinding.RoomMemberHeadBinding
import com.fennoza.chat.R
import core.AppContext

class RoomMemberHeadDelegate : BaseItemType<Any, BindingViewHolder<RoomMemberHeadBinding>>() {
    override fun getLayoutRes() = R.layout.h_layout_room_member_head

    override fun matches(position: Int, item: Any): Boolean {
        // This check is what makes the Int cast in bindItem hold.
        return item is Int
    }

    override fun newHolder(itemView: View): BindingViewHolder<RoomMemberHeadBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<RoomMemberHeadBinding>, position: Int, item: Any) {
        // 0 = add member, 1 = remove member, 3 = show all
        when(item as Int){
            0 -> {
                holder.binding.avatarImage.setImageResource(R.drawable.ic_member_add_new)
                holder.binding.nameText4.text=getString(R.string.h_add_member)
                holder.binding.nameText4.setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.text_primary))
            }
            1->{
                holder.binding.avatarImage.setImageResource(R.drawable.ic_member_remove_new)
                holder.binding.nameText4.text=getString(R.string.h_remove_member)
                holder.binding.nameText4.setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.text_red))
            }
            3->{
                holder.binding.avatarImage.setImageResource(R.drawable.ic_all)
                holder.binding.nameText4.text=getString(R.string.h_all)
                // Unlike the other two cases, this colour comes from getColor2 rather than from
                // ContextCompat with AppContext.
                holder.binding.nameText4.setTextColor(getColor2(R.color.text_black))
            }
        }

    }
    
}

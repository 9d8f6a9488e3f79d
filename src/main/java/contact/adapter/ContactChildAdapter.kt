/*
 * Binds one non-header contact or room row: a keyword-highlighted name, an avatar, a selection
 * mark whose image depends on selectLevel and the item's selected value, and a room or role icon
 * on the name. The base item type uses isItemOfType to pick items, newHolder to wrap the layout,
 * and bindViewHolder to fill each row.
 */
package contact.adapter

import android.view.View
import androidx.core.view.isVisible
import app.chat5.RoomManager
import app.chat5.UserInfoHelper
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.KeywordHighlighter
import app.model.SelectInfo
import com.fennoza.contact.R
import contact.databinding.ItemContactChildUpBinding

/**
 * selectLevel is nullable and defaults to 0; null, or any value other than 3, takes the
 * three-state image branch below.
 */
class ContactChildAdapter(var selectLevel: Int? = 0):
    BaseItemType<SelectInfo, BindingViewHolder<ItemContactChildUpBinding>>(){

    override fun getLayoutRes(): Int = R.layout.c_item_contact_child_up

    override fun isItemOfType(position: Int, item: SelectInfo): Boolean = !item.isHeader

    override fun newHolder(itemView: View): BindingViewHolder<ItemContactChildUpBinding> =
        BindingViewHolder(itemView)

    override fun bindViewHolder(holder: BindingViewHolder<ItemContactChildUpBinding>,
                                position: Int,
                                item: SelectInfo) {
        holder.binding.tvName.text = KeywordHighlighter.highlightKeyword(item.name, item.keyword)
        holder.binding.ivAvatar.loadAvatar(item.oaName, item.avatarUrl)
        // This is reset to visible on every bind, so a view hidden earlier by the level-3 branch
        // shows again in the other branch.
        holder.binding.ivSelect.isVisible = true
        when(selectLevel){
            3->{
                holder.binding.ivSelect.setImageResource(R.drawable.ic_select_daw)
                holder.binding.ivSelect.isVisible = item.selected == 1
            }
            else->{
                // A selected value other than 0, 1 or 2 sets no image, leaving whatever image the
                // view already holds.
                when (item.selected) {
                    0 -> holder.binding.ivSelect.setImageResource(R.drawable.ic_select_normal)
                    1 -> holder.binding.ivSelect.setImageResource(R.drawable.ic_select_selected)
                    2 -> holder.binding.ivSelect.setImageResource(R.drawable.ic_select_unselected)
                }
            }

        }

        if (item.isRoom){
            RoomManager.setRoomIcon(item.identity_type, holder.binding.tvName)
            holder.binding.ivOwner.isVisible = false
        }else{
            UserInfoHelper.setPositionIcon(item.identity_type, holder.binding.tvName)
            // Users at level 1 get the ic_owner image and level 2 the ic_mamager image; any other
            // level sets ic_mamager but keeps it hidden.
            holder.binding.ivOwner.isVisible = item.level == 2 || item.level == 1
            holder.binding.ivOwner.setImageResource(if (item.level == 1) R.drawable.ic_owner else R.drawable.ic_mamager)
        }
    }
}

/*
 * Binds selectable contact and room rows, meaning items whose type is 3, with a highlighted name,
 * an avatar, user_id text, a selection mark and role or room icons. Four child views share one
 * click listener. It receives the tapped view and the holder's adapterPosition, read at tap time,
 * so the listener tells the targets apart by the view it gets.
 */
package contact.adapter

import android.view.View
import android.widget.AdapterView
import androidx.core.view.isVisible
import app.chat5.RoomManager
import app.chat5.UserInfoHelper
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.KeywordHighlighter
import app.model.SelectInfo
import com.fennoza.contact.R
import contact.databinding.ItemSelectContactBinding

/**
 * itemClickListener is required, unlike selectLevel, which may be null and then follows the
 * three-state branch below.
 */
class SelectContactAdapter2(var selectLevel: Int? = 0, var itemClickListener: AdapterView.OnItemClickListener)
    : BaseItemType<SelectInfo, BindingViewHolder<ItemSelectContactBinding>>() {

    override fun getLayoutRes() = R.layout.c_item_select_contact

    override fun isItemOfType(position: Int, item: SelectInfo): Boolean = item.type == 3

    override fun newHolder(itemView: View): BindingViewHolder<ItemSelectContactBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(holder: BindingViewHolder<ItemSelectContactBinding>, position: Int,
                                item: SelectInfo) {
        holder.binding.tvName.text = KeywordHighlighter.highlightKeyword(item.name, item.keyword)
        holder.binding.ivAvatar.loadAvatar(item.oaName, item.avatar)
        holder.binding.selectImage.isVisible = true
        // The more button appears only on room rows, and only when selectLevel is 2 or 5; a null
        // selectLevel hides it.
        holder.binding.moreImage.isVisible = item.isRoom && (selectLevel == 2 || selectLevel == 5)
        when(selectLevel){
            3->{
                holder.binding.selectImage.setImageResource(R.drawable.ic_select_daw)
                // keeps its space in the row when hidden
                holder.binding.selectImage.visibility = if (item.selected == 1) View.VISIBLE else View.INVISIBLE
            }
            else->{
                // Selected values other than 0, 1 or 2 leave the current image in place.
                when (item.selected) {
                    0 -> holder.binding.selectImage.setImageResource(R.drawable.ic_select_normal)
                    1 -> holder.binding.selectImage.setImageResource(R.drawable.ic_select_selected)
                    2 -> holder.binding.selectImage.setImageResource(R.drawable.ic_select_unselected)
                }
            }

        }
        // Room rows leave iconImage untouched; user rows show ic_owner for level 1 and ic_mamager
        // for level 2, and hide it otherwise.
        if (item.isRoom){
            RoomManager.setRoomIcon(item.identity_type, holder.binding.tvName)
        }else {
            UserInfoHelper.setPositionIcon(item.identity_type, holder.binding.tvName)
            holder.binding.iconImage.isVisible = item.level == 2 || item.level == 1
            holder.binding.iconImage.setImageResource(if (item.level == 1) R.drawable.ic_owner else R.drawable.ic_mamager)
        }

        holder.binding.jobText.text = item.user_id.toString()
        // adapterPosition is read when the view is tapped, not when it is bound, so the position
        // stays current if rows move after binding.
        holder.binding.selectImage.setOnClickListener { itemClickListener.onItemClick(null, it,  holder.adapterPosition, 0) }
        holder.binding.moreImage.setOnClickListener { itemClickListener.onItemClick(null, it,  holder.adapterPosition, 0) }
        holder.binding.onlineImage.setOnClickListener { itemClickListener.onItemClick(null, it,  holder.adapterPosition, 0) }
        holder.binding.avatarLayout.setOnClickListener { itemClickListener.onItemClick(null, it,  holder.adapterPosition, 0) }

    }
}

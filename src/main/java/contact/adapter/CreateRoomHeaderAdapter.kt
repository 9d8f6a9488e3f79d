/*
 * Binds the header row of a create-room screen, matching any TopItem with isHeader set. Its three
 * text entries report taps to onItemClickListener, using the position argument to carry
 * CLICK_TYPE_1, 2 or 3 rather than a list position. The room entry appears only when selectLevel
 * is 3.
 */
package contact.adapter

import android.view.View
import android.widget.AdapterView
import app.model.TopItem
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.contact.R
import contact.databinding.ItemCreateRoomHeaderBinding

class CreateRoomHeaderAdapter (var selectLevel:Int ):BaseItemType<TopItem, BindingViewHolder<ItemCreateRoomHeaderBinding>>() {
    companion object {
        const val CLICK_TYPE_1 = 1
        const val CLICK_TYPE_2 = 2
        const val CLICK_TYPE_3 = 3
    }

    override fun getLayoutRes(): Int = R.layout.c_item_create_room_header
    override fun newHolder(itemView: View) = BindingViewHolder<ItemCreateRoomHeaderBinding>(itemView)

    var onItemClickListener: AdapterView.OnItemClickListener? = null

    override fun bindItem(holder: BindingViewHolder<ItemCreateRoomHeaderBinding>, position: Int, item: TopItem) {
        // Listeners are attached only on the first bind of a holder. They capture neither item nor
        // position, only the constant click type, so a reused holder needs no rebinding.
        if(!holder.binding.organizationText.hasOnClickListeners()){
            holder.binding.organizationText.setOnClickListener{onItemClickListener?.onItemClick(null, it, CLICK_TYPE_1, 0)}
            holder.binding.contactText.setOnClickListener{onItemClickListener?.onItemClick(null, it, CLICK_TYPE_2, 0)}
            holder.binding.roomText.setOnClickListener{onItemClickListener?.onItemClick(null, it, CLICK_TYPE_3, 0)}
        }
        // The room entry is shown only at selectLevel 3 and hidden at every other level.
        holder.binding.roomText.visibility = if( selectLevel == 3){ View.VISIBLE }else{ View.GONE }
    }

    override fun matches(position: Int, item: TopItem) = item.isHeader
}

/*
 * Binds one contact or room row for a selection list, taking name, avatar, highlight keyword, role
 * and selection state from a TopItem and choosing icons by selectLevel. Every tap on the row's
 * clickable views goes to the single itemClickListener, which tells them apart only by the View
 * passed in. The matches test accepts only items whose type is 0.
 */
package contact.adapter

import android.view.View
import android.widget.AdapterView
import app.chat5.RoomManager
import app.chat5.UserInfoHelper
import app.image.loadAvatar
import app.model.TopItem
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.KeywordHighlighter
import com.fennoza.contact.R
import contact.databinding.ItemContactChildUpBinding

/**
 * selectLevel is nullable and defaults to 0. A null value fails every level comparison below, so
 * it takes the same path as any level other than 2, 3 or 5.
 */
class ContactSelectAdapter(var selectLevel: Int? = 0, var itemClickListener: AdapterView.OnItemClickListener):BaseItemType<TopItem, BindingViewHolder<ItemContactChildUpBinding>>() {
    override fun getLayoutRes(): Int = R.layout.c_item_contact_child_up
    override fun newHolder(itemView: View) = BindingViewHolder<ItemContactChildUpBinding>(itemView)

    override fun bindItem(holder: BindingViewHolder<ItemContactChildUpBinding>, position: Int, item: TopItem) {
        holder.binding.tvName.text = KeywordHighlighter.highlightKeyword( item.name , item.keyword )
        holder.binding.ivAvatar.loadAvatar(item.oaName, item.avatar)
        // imageSixth is made visible on every bind before the level-3 branch may hide it. Without
        // this, a reused holder that was hidden in an earlier bind would stay hidden.
        holder.binding.imageSixth.setVisibility(View.VISIBLE)
        holder.binding.imageThird.visibility = if (item.isRoom && (selectLevel == 2 || selectLevel == 5))View.VISIBLE else View.GONE
        if(selectLevel!=3) {
            // selected maps 0 to the normal icon, 1 to the selected icon and 2 to the unselected
            // icon. Any other value sets no image, so the holder keeps whatever it showed before.
            when(item.selected){
                0->holder.binding.imageSixth.setImageResource( R.drawable.ic_select_normal)
                1->holder.binding.imageSixth.setImageResource( R.drawable.ic_select_selected)
                2->holder.binding.imageSixth.setImageResource( R.drawable.ic_select_unselected)
            }
        }else {
            // At level 3 imageSixth becomes a tick shown only when selected is 1. For example,
            // selectLevel 3 with selected 0 hides it.
            holder.binding.imageSixth.setImageResource( R.drawable.ic_select_daw)
            holder.binding.imageSixth.setVisibility(if(item.selected == 1)View.VISIBLE else View.GONE)
        }
        if(item.isRoom){
            RoomManager.setRoomIcon( item.identity_type, holder.binding.tvName)
            holder.binding.imageSecond.setVisibility(View.GONE)
        }else{
            UserInfoHelper.setPositionIcon(item.identity_type, holder.binding.tvName )
            // For people, the badge shows only for level 1 (owner icon) or level 2 (manager icon).
            // Any other level hides it.
            holder.binding.imageSecond.setVisibility( if(item.level==2 || item.level==1)View.VISIBLE else View.GONE)
            holder.binding.imageSecond.setImageResource( if(item.level==1)R.drawable.ic_owner else R.drawable.ic_mamager)
        }

        //点击事件
        holder.binding.imageSixth.setOnClickListener{itemClickListener.onItemClick(null,it,holder.adapterPosition,0)}
        // Each handler reads holder.adapterPosition at tap time, not the position passed to
        // bindItem, and always sends null as parent and 0 as id.
        holder.binding.imageThird.setOnClickListener{itemClickListener.onItemClick(null,it,holder.adapterPosition,0)}
        holder.binding.frameLayout.setOnClickListener{itemClickListener.onItemClick(null,it,holder.adapterPosition,0)}
        holder.binding.relativeLayout.setOnClickListener{itemClickListener.onItemClick(null,it,holder.adapterPosition,0)}
    }

    override fun matches(position: Int, item: TopItem) = item.type == 0

}

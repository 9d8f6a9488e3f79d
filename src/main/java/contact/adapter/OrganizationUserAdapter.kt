/*
 * Binds a member row from an OrgUser, showing avatar, name, sign and a position icon. Online
 * status is shown only for users whose organizational group_type is 1 or 2. Taps anywhere on the
 * row go to onItemClickListener with the bound position.
 */
package contact.adapter

import android.view.View
import android.widget.AdapterView
import app.image.loadAvatar
import app.model.OrgUser
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.chat5.UserInfoHelper
import com.fennoza.contact.R
import contact.databinding.ItemOrganizationUsersBinding

class OrganizationUserAdapter : BaseItemType<Any, BindingViewHolder<ItemOrganizationUsersBinding>>() {
    override fun getLayoutRes(): Int = R.layout.c_item_organization_users
    override fun newHolder(itemView: View) = BindingViewHolder<ItemOrganizationUsersBinding>(itemView)
    override fun matches(position: Int, item: Any): Boolean {
        return item is OrgUser
    }

    var onItemClickListener: AdapterView.OnItemClickListener? = null
    override fun bindItem(holder: BindingViewHolder<ItemOrganizationUsersBinding>, position: Int, item: Any) {
        if (item is OrgUser) {
            // The avatar circle is requested only for an offline user in group_type 1 or 2. A null
            // organizational gives false.
            var showCircle = (item.organizational?.run { !is_online && (group_type==1||group_type==2) }) ?: false
            holder.binding.ivAvatar.loadAvatar(item.name, item.avatarImg, showCircle)
            if(item.organizational?.group_type==1||item.organizational?.group_type==2){
                holder.binding.onlineView.setVisibility(View.VISIBLE)
                // A null organizational or is_online counts as online. In practice this branch is
                // reached only when group_type is 1 or 2, so organizational is non-null here.
                holder.binding.onlineView.setImageResource(if( item.organizational?.is_online ?: true )R.drawable.ic_online else R.drawable.ic_unonline)
            }else
                holder.binding.onlineView.setVisibility(View.GONE)
            holder.binding.tvName.text = item.name
            holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(null,it,position,0) }
            holder.binding.signView.text = item.sign
            UserInfoHelper.setPositionIcon( item.identity_type, holder.binding.tvName )
        }

    }

}

/*
 * Binds one OaLoginBean as a selectable row. The avatar comes from avatar_img, with the account
 * passed to loadAvatar, and the label joins the entity name and account. A checked or unchecked
 * icon is chosen from select.
 */
package app.mine.adapter

import android.view.View
import app.image.loadAvatar
import app.model.OaLoginBean
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.mine.R
import mine.databinding.OaLoginItemBinding

class OaLoginAdapter : BaseItemType<OaLoginBean, BindingViewHolder<OaLoginItemBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.m_item_oa_login
    }

    override fun matches(position: Int, item: OaLoginBean): Boolean {
        return true
    }

    override fun newHolder(itemView: View): BindingViewHolder<OaLoginItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<OaLoginItemBinding>, position: Int, item: OaLoginBean) {
        loadAvatar(holder.binding.ivAvatar, item.account, item.avatar_img)
        // For entity_name "Sales" and account "u01" the label reads "Sales-u01".
        holder.binding.tvName.text = "${item.entity_name}-${item.account}"
        holder.binding.ivSelect.setImageResource(if (item.select) R.drawable.ic_select_all else R.drawable.ic_select_normal)
    }
}

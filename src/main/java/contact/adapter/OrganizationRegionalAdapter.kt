/*
 * Binds an organization member row: keyword-highlighted name, position icon, online indicator,
 * avatar and optional signature. The online icon and the avatar flag follow one rule that applies
 * only to organization group types 1 and 2.
 */
package contact.adapter

import android.annotation.SuppressLint
import android.view.View
import app.chat5.UserInfoHelper
import app.image.loadAvatar
import app.model.OrganizationData
import app.recycler.BindingViewHolder
import app.recycler.BaseItemType
import app.util2.KeywordHighlighter
import com.fennoza.contact.R
import contact.databinding.RegionalItemBinding

class OrganizationRegionalAdapter : BaseItemType<OrganizationData, BindingViewHolder<RegionalItemBinding>>() {

    override fun getLayoutRes(): Int {
        return R.layout.c_item_organization_regional
    }

    override fun newHolder(itemView: View): BindingViewHolder<RegionalItemBinding> {
        return BindingViewHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(holder: BindingViewHolder<RegionalItemBinding>, position: Int, item: OrganizationData) {
        val list = item.employees_to_position

        // When positions exist, the first position name is appended in parentheses before
        // highlighting, so the keyword can match either part; e.g. name "Name" with first position
        // "Lead" becomes "Name(Lead)".
        if (!list.isNullOrEmpty()) {
            holder.binding.tvName.text =
                KeywordHighlighter.highlightKeyword(item.name + "(${list[0].name})", item.keyword)
        } else {
            holder.binding.tvName.text = KeywordHighlighter.highlightKeyword(item.name, item.keyword)
        }

        UserInfoHelper.setPositionIcon(item.identity_type, holder.binding.tvName)

        // The online status icon is only shown for group types 1 and 2
        if (item.organizational?.group_type != 1 && item.organizational?.group_type != 2) {
            holder.binding.ivOnline.visibility = View.GONE
        } else {
            holder.binding.ivOnline.visibility = View.VISIBLE
            // Only an explicit false counts as offline; a null is_online shows the online icon.
            holder.binding.ivOnline.setImageResource(if (item.organizational?.is_online == false) R.drawable.ic_unonline else R.drawable.ic_online)
        }

        // The third argument is true only when an organizational record is present, explicitly
        // offline and of group type 1 or 2, the same case that shows the offline icon.
        holder.binding.ivAvatar.loadAvatar(item.name, item.avatarImg,
            item.organizational != null && item.organizational?.is_online == false && (item.organizational?.group_type == 1 || item.organizational?.group_type == 2))

        // Visibility and text are set together, so a null or empty sign hides the view.
        holder.binding.tvSign.visibility = if (item.sign.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.tvSign.text = item.sign
    }

    override fun isItemOfType(position: Int, item: OrganizationData): Boolean {
        return true
    }
}

/*
 * Binds an organization header row of a selection list, matching only a TopItem with isHeader set.
 * It shows the name with organizationSize in parentheses and reflects selected in the text colour
 * and a check icon. Taps on the name go to rowClickListener and taps on the icon go to
 * avatarClickListener, each with the bound position.
 */
package contact.adapter

import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import core.AppContext
import app.model.TopItem
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.contact.R
import contact.databinding.ItemOrganizationNewChildrenBinding

class OrganizationSelectHeaderAdapter ( val selectLevel: Int ) : BaseItemType<Any, BindingViewHolder<ItemOrganizationNewChildrenBinding>>() {
    override fun getLayoutRes(): Int = R.layout.c_item_organization_new_children
    override fun matches(position: Int, item: Any): Boolean {
        return item is TopItem && item.isHeader
    }
    override fun newHolder(itemView: View) = BindingViewHolder<ItemOrganizationNewChildrenBinding>(itemView)

    var rowClickListener: AdapterView.OnItemClickListener? = null
    var avatarClickListener: AdapterView.OnItemClickListener? = null
    override fun bindItem(holder: BindingViewHolder<ItemOrganizationNewChildrenBinding>, position: Int, item: Any) {
        if(item is TopItem) {
            holder.binding.subtitleText.text = "${item.name} (${item.organizationSize})"
            holder.binding.nameText.setOnClickListener { rowClickListener?.onItemClick(null, it, position, 0)}
            // The name is enabled only when selected is 0. For example, with selected 1 it is
            // disabled and drawn in the text_bf colour. With selected 2 it is disabled but keeps
            // the primary colour.
            holder.binding.nameText.isEnabled =( item.selected == 0 )
            holder.binding.nameText.setTextColor(ContextCompat.getColor(AppContext.MainHandler.context(),if(item.selected == 1) R.color.text_bf else R.color.text_primary))

            // The check icon appears only at selectLevel 0, 1 or 10 and is hidden at every other
            // level.
            holder.binding.imageView.visibility = if( selectLevel == 0 || selectLevel == 1 || selectLevel == 10){View.VISIBLE }else{View.GONE }
            holder.binding.imageView.setImageResource( if(item.selected==1) R.drawable.ic_select_selected else R.drawable.ic_select_normal )
            // The icon's tap goes to a separate listener from the row tap, so callers can tell the
            // two apart.
            holder.binding.imageView.setOnClickListener { avatarClickListener?.onItemClick(null, it, position, 0) }
        }
    }
}

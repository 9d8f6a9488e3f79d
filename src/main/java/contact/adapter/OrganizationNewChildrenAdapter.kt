/*
 * Binds header SelectInfo entries from a list of Any to a row with a subtitle, a tappable name and
 * an optional check image. Taps on the name and on the image go to two separate listeners, and
 * each gets the row position captured when the row was bound.
 */
package contact.adapter

import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import core.AppContext
import app.model.SelectInfo
import com.fennoza.contact.R
import contact.databinding.ItemOrganizationNewChildrenBinding
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder

class OrganizationNewChildrenAdapter(val selectLevel : Int) :
    BaseItemType<Any, BindingViewHolder<ItemOrganizationNewChildrenBinding>>() {
    var firstClickListener: AdapterView.OnItemClickListener? = null
    var secondClickListener: AdapterView.OnItemClickListener? = null

    override fun getLayoutRes(): Int = R.layout.c_item_organization_new_children

    /**
     * Only SelectInfo items flagged isHeader match; any other object is rejected.
     */
    override fun isItemOfType(position: Int, item: Any): Boolean  = item is SelectInfo && item.isHeader

    override fun newHolder(itemView: View): BindingViewHolder<ItemOrganizationNewChildrenBinding> =
        BindingViewHolder(itemView)

    override fun bindViewHolder(holder: BindingViewHolder<ItemOrganizationNewChildrenBinding>, position: Int, item: Any) {
        if (item is SelectInfo){
            holder.binding.subtitleText.text = "${item.oaName} "
            holder.binding.nameText.setOnClickListener { firstClickListener?.onItemClick(null, it,  position, 0) }
            // The name is tappable only when selected is 0; selected 1 also greys it with text_bf,
            // while 2 keeps text_primary but stays disabled.
            holder.binding.nameText.isEnabled = item.selected == 0
            holder.binding.nameText.setTextColor(ContextCompat.getColor(AppContext.MainHandler.context, if (item.selected == 1) R.color.text_bf else R.color.text_primary))
            // The check image shows only when selectLevel is 10, and it uses the selected image
            // only for selected 1.
            holder.binding.imageView.isVisible = selectLevel == 10
            holder.binding.imageView.setImageResource(if(item.selected == 1) R.drawable.ic_select_selected else R.drawable.ic_select_normal)
            holder.binding.imageView.setOnClickListener { secondClickListener?.onItemClick(null, it,  position, 0) }
        }
    }
}

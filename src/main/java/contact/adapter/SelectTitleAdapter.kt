/*
 * Binds section title rows in a selection list. It matches only SelectInfo items whose type is 4.
 */
package contact.adapter

import android.view.View
import app.model.SelectInfo
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.contact.R
import contact.databinding.ItemSelectTitleBinding
import androidx.core.content.ContextCompat

class SelectTitleAdapter : BaseItemType<SelectInfo, BindingViewHolder<ItemSelectTitleBinding>>() {

    override fun getLayoutRes() = R.layout.c_item_select_title



    override fun newHolder(itemView: View): BindingViewHolder<ItemSelectTitleBinding> {
        return BindingViewHolder(itemView)
    }

    override fun matches(position: Int, item: SelectInfo): Boolean {
        return item.type == 4
    }

    override fun bindItem(
        holder: BindingViewHolder<ItemSelectTitleBinding>,
        position: Int,
        item: SelectInfo
    ) {
        holder.binding.title.text = item.name
        // Only the title equal to this fixed string gets the bg_7f background, and every other
        // title gets white. equals on a null name returns false, so a missing name also gets
        // white.
        if(item.name.equals("最近聊天")) {
            holder.binding.title.setBackgroundColor(ContextCompat.getColor(holder.binding.title.context, R.color.bg_7f))
        } else {
            holder.binding.title.setBackgroundColor(ContextCompat.getColor(holder.binding.title.context, R.color.white))
        }
    }

}

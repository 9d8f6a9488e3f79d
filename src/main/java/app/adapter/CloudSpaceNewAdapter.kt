/*
 * Binds cloud-space name rows whose styling switches on cloudOnly. A tap on the icon is forwarded
 * to an AdapterView-style listener together with the row position. The listener is read when the
 * tap happens, so it can be set or replaced after rows are bound.
 */
package app.adapter

import android.view.View
import android.widget.AdapterView
import app.databinding.CloudSpaceItemBinding
import app.model.SelectInfo
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.work.R

class CloudSpaceNewAdapter :
    BaseItemType<SelectInfo, BindingViewHolder<CloudSpaceItemBinding>>() {
    /**
     * Optional tap callback. It receives a null parent, the icon view, the bound position and an
     * id of 0.
     */
    var itemClickListener: AdapterView.OnItemClickListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.w_item_cloud_space_new
    }

    override fun newHolder(v: View): BindingViewHolder<CloudSpaceItemBinding> {
        return BindingViewHolder(v)
    }

    override fun bindItem(
        holder: BindingViewHolder<CloudSpaceItemBinding>,
        position: Int,
        item: SelectInfo,
    ) {
        holder.binding.tvName.text = item.name
        // The click handler is reassigned on every bind, so a recycled holder reports the position
        // it currently shows.
        holder.binding.ivIcon.setOnClickListener { itemClickListener?.onItemClick(null,holder.binding.ivIcon,position, 0) }
        // cloudOnly equal to 1 gets primary text on a green outline and hides the icon, which also
        // removes its tap path. Any other value gets the alternate colour and background and shows
        // the icon.
        if (item.cloudOnly == 1){
            holder.binding.tvName.setTextColor(getColor2(R.color.text_primary))
            holder.binding.llContainer.setBackgroundResource(R.drawable.bg_green_line_4)
            holder.binding.ivIcon.visibility = View.GONE
        }else {
            holder.binding.tvName.setTextColor(getColor2(R.color.text_1e))
            holder.binding.llContainer.setBackgroundResource(R.drawable.bg_fa_4)
            holder.binding.ivIcon.visibility = View.VISIBLE
        }
    }

    override fun isForViewType(position: Int, item: SelectInfo): Boolean {
        return true
    }
}

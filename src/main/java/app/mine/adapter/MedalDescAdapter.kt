/*
 * Binds a titled MedalGroup whose medals are shown in a nested list, with each medal drawn by
 * MedalBgAdapter. A tap on a nested medal is mapped back to its MedalInfo by index and passed to
 * itemClickListener.
 */
package app.mine.adapter

import android.view.View
import android.widget.AdapterView
import app.model.MedalGroup
import app.model.MedalInfo
import app.recycler.BaseItemType
import app.recycler.BaseRecyclerAdapter
import app.recycler.BindingViewHolder
import com.fennoza.mine.R
import mine.databinding.MedalDescItemBinding

class MedalDescAdapter : BaseItemType<MedalGroup, BindingViewHolder<MedalDescItemBinding>>() {
    /**
     * Called with the tapped medal. It is read when the tap happens, so it may be set after rows
     * are bound.
     */
    var itemClickListener: ((MedalInfo) -> Unit)? = null

    override fun getLayoutRes(): Int {
        return R.layout.m_item_medal_desc
    }

    override fun matches(position: Int, item: MedalGroup): Boolean {
        return true
    }

    override fun newHolder(itemView: View): BindingViewHolder<MedalDescItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<MedalDescItemBinding>, position: Int, item: MedalGroup) {
        holder.binding.tvDesc.text = item.title
        // An empty medalList clears whatever adapter this holder last had from recyclerView.
        if (item.medalList.isNotEmpty()) {
            // A new nested adapter is built on every bind with a non-empty list, so a recycled
            // holder shows only the current group's medals.
            val adapter = BaseRecyclerAdapter(holder.binding.root.context, item.medalList)
            adapter.registerItemType(MedalBgAdapter())
            adapter.itemClickListener = AdapterView.OnItemClickListener { view, child, pos, id -> itemClickListener?.invoke(item.medalList[pos]) }
            holder.binding.recyclerView.adapter = adapter
        } else {
            holder.binding.recyclerView.adapter = null
        }
    }
}

package app.adapter

import android.view.View
import app.databinding.ItemWorkBinding
import app.model.WorkChild
import app.model.WorkGroup
import app.recycler.BaseItemType
import app.recycler.BaseRecyclerAdapter
import app.recycler.BindingViewHolder
import com.fennoza.work.R

class WorkAdapter : BaseItemType<WorkGroup, BindingViewHolder<ItemWorkBinding>>() {
    /**
     * Receives the tapped child item. While this is null, taps do nothing.
     */
    var itemClickListener: ((WorkChild) -> Unit)? = null
    override fun getLayoutRes(): Int {
        return R.layout.w_item_work
    }

    override fun newHolder(v: View): BindingViewHolder<ItemWorkBinding> {
        return BindingViewHolder(v)
    }

    override fun bindItem(
        holder: BindingViewHolder<ItemWorkBinding>,
        position: Int,
        item: WorkGroup,
    ) {
        holder.binding.tvTitle.text = item.name
        // Each group row hosts a nested list. Its adapter is kept in the RecyclerView tag and
        // reused, with the bound group's apps, when the holder is rebound.
        var adapter: BaseRecyclerAdapter<WorkChild>
        val tag = holder.binding.rvWorkItem.tag
        if (tag is BaseRecyclerAdapter<*>){
            // The tag is only ever set below, to a BaseRecyclerAdapter of WorkChild, so this
            // unchecked cast holds.
            adapter = tag as BaseRecyclerAdapter<WorkChild>
            adapter.items = item.apps
        }else{
            adapter = BaseRecyclerAdapter<WorkChild>(holder.itemView.context, item.apps)
            adapter.registerItemType(WorkChildAdapter())
            // Looks up the item at click time and reads itemClickListener then, so the listener
            // can be set after binding.
            adapter.setItemClickListener{
                parent,view, position,id->
                itemClickListener?.invoke(adapter.items[position])
            }
            // The child adapter is cached on the view so it is created once per holder
            holder.binding.rvWorkItem.tag = adapter

        }
        holder.binding.rvWorkItem.adapter = adapter

    }

    override fun isForViewType(position: Int, item: WorkGroup): Boolean {
        return true
    }
}

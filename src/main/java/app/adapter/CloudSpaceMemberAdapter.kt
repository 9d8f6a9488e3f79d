/*
 * Binds cloud space member rows. Each row shows the member's showName() text, with a badge at the
 * end of the name when level is 2. Every item matches this type.
 */
package app.adapter

import android.view.View
import app.databinding.ItemCloudSpaceMemberBinding
import app.model.StaffScope
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.work.R

class CloudSpaceMemberAdapter :
    BaseItemType<StaffScope, BindingViewHolder<ItemCloudSpaceMemberBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.w_item_cloud_space_member
    }

    override fun newHolder(v: View): BindingViewHolder<ItemCloudSpaceMemberBinding> {
        return BindingViewHolder(v)
    }

    override fun bindItem(
        holder: BindingViewHolder<ItemCloudSpaceMemberBinding>,
        position: Int,
        item: StaffScope
    ) {
        holder.binding.tvName.text = item.showName()
        // Only level 2 gets ic_mamager. Any other level passes 0, which removes a badge left from
        // a recycled row, so a level 1 member shows the bare name.
        holder.binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,if (item.level==2){
            R.drawable.ic_mamager
        }else{
            0
        },0)
    }

    override fun isForViewType(position: Int, item: StaffScope): Boolean {
        return true
    }
}

/*
 * Renders a year header in a mixed list whose items are Any. matches accepts only YearMedals, and
 * the row shows the year over a green or gray background chosen by isOwn.
 */
package app.mine.adapter

import android.view.View
import app.model.YearMedals
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.mine.R
import mine.databinding.ItemMedalYearBinding

class MedalYearAdapter : BaseItemType<Any, BindingViewHolder<ItemMedalYearBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.m_item_medal_year
    }

    override fun matches(position: Int, item: Any): Boolean {
        return item is YearMedals
    }

    override fun newHolder(itemView: View): BindingViewHolder<ItemMedalYearBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<ItemMedalYearBinding>, position: Int, item: Any) {
        // The type check repeats matches, so a non-YearMedals item leaves the holder unchanged.
        if (item is YearMedals) {
            holder.binding.tvYear.text = item.year
            holder.binding.ivBg.setImageResource(if (item.isOwn) R.drawable.bg_medal_year_green else R.drawable.bg_medal_year_gray)
        }
    }
}

/*
 * Fills announcement rows in a delegate-based recycler list. bindItem writes the title, a sender
 * line and the formatted creation time into the generated binding, and isForViewType accepts every
 * item.
 */
package app.adapter

import android.view.View
import app.databinding.AnnounceItemBinding
import app.model.Announce
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import com.fennoza.work.R

class AnnounceAdapter : BaseItemType<Announce, BindingViewHolder<AnnounceItemBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.w_item_announce
    }

    override fun newHolder(v: View): BindingViewHolder<AnnounceItemBinding> {
        return BindingViewHolder(v)
    }

    override fun bindItem(
        holder: BindingViewHolder<AnnounceItemBinding>,
        position: Int,
        item: Announce,
    ) {
        holder.binding.titleText.text = item.title.toString()
        // The sender line joins entity and staff with a hyphen, so entity X and staff Y give
        // "X-Y".
        holder.binding.nameText.text = item.entity_name+"-"+item.staff_name
        // created_at becomes a year-month-day string with 24-hour hours and minutes, then toString
        // turns the formatter's result into the shown text.
        holder.binding.timeText.text = DateFormatter.formatTimestamp(item.created_at,"yyyy-MM-dd HH:mm").toString()
    }

    override fun isForViewType(position: Int, item: Announce): Boolean {
        return true
    }
}

/*
 * Binds one month of a history date picker. It shows the month title without the current year's
 * label and hands the month's days to dateView. A tapped day is reported together with the row's
 * adapter position.
 */
package chat.adapter

import android.view.View
import app.model.HistoryDateBean
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import chat.databinding.ItemHistoryMsgDateBinding
import com.fennoza.chat.R
import java.util.Calendar

class DateHeaderAdapter : BaseItemType<HistoryDateBean, BindingViewHolder<ItemHistoryMsgDateBinding>>() {

    var dayClickListener: ((position: Int, day: Int) -> Unit)? = null

    /**
     * This label is computed once when the adapter is created. Titles from other years keep their
     * year; only this exact label is removed.
     */
    private val yearLabel = "${Calendar.getInstance().get(Calendar.YEAR)}年"

    override fun getLayoutRes(): Int {
        return R.layout.h_item_history_msg_date
    }

    override fun newHolder(itemView: View): BindingViewHolder<ItemHistoryMsgDateBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(holder: BindingViewHolder<ItemHistoryMsgDateBinding>, position: Int, item: HistoryDateBean) {
        val shortTitle = item.title.replace(yearLabel, "")
        holder.binding.monthText.text = shortTitle
        holder.binding.dateView.dayList = item.dayList
        // The listener is set only if dateView has none yet. It reads the holder's adapter
        // position when a tap happens, so recycled rows report their current position.
        if (holder.binding.dateView.dayClickListener == null) {
            holder.binding.dateView.dayClickListener = { _, _, day, _ ->
                dayClickListener?.invoke(holder.adapterPosition, day)
            }
        }
    }

    /**
     * Accepts every item, so this is the only item type for HistoryDateBean rows.
     */
    override fun isForViewType(position: Int, item: HistoryDateBean): Boolean {
        return true
    }
}

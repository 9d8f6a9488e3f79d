/*
 * Shows each history-search shortcut label as text, with an icon chosen by comparing the label
 * against four string resources. matches accepts every String item, so this type takes the whole
 * list.
 */
package chat.adapter

import android.view.View
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import chat.databinding.HistoryMsgBinding
import com.fennoza.chat.R

class HistoryMsgDelegate : BaseItemType<String, BindingViewHolder<HistoryMsgBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.h_item_history_msg
    }

    override fun newHolder(itemView: View): BindingViewHolder<HistoryMsgBinding> {
        return BindingViewHolder<HistoryMsgBinding>(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<HistoryMsgBinding>, position: Int, item: String) {
        holder.binding.historyText.setText(item)
        val resId: Int
        // The label is compared with the resolved resource text, so labels must be built from the
        // same strings. Any other label gets resId 0, which clears an image left on a recycled
        // row.
        if (item == getString(R.string.h_history_msg_search_img)) {
            resId = R.drawable.h_ic_history_search_img
        } else if (item == getString(R.string.h_history_msg_search_link)) {
            resId = R.drawable.h_ic_history_search_link
        } else if (item == getString(R.string.h_history_msg_search_file)) {
            resId = R.drawable.h_ic_history_search_file
        } else if (item == getString(R.string.h_history_msg_search_date)) {
            resId = R.drawable.h_ic_history_search_date
        } else {
            resId = 0
        }

        holder.binding.historyImage.setImageResource(resId)
    }

    override fun matches(position: Int, item: String): Boolean {
        return true
    }
}

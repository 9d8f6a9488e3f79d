/*
 * Binds each Column as one label row: its name followed by a full-width colon, then its quantify
 * value, or "-" when there is none. matches always returns true, so this type claims every item in
 * any list it is registered with.
 */
package chat.adapter

import android.view.View
import app.model.Column
import com.fennoza.chat.R
import chat.databinding.ChatOtherQuantifySampleDataBinding
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder

class QuantifyDataAdapter : BaseItemType<Column, BindingViewHolder<ChatOtherQuantifySampleDataBinding>>() {
    override fun bindItem(
        holder: BindingViewHolder<ChatOtherQuantifySampleDataBinding>,
        position: Int,
        item: Column
    ) {
        holder.binding.sampleText.text = item.name+"："
        // A null quantifyData or an empty val shows "-". A val of "3.5" shows "3.5".
        holder.binding.quantifyText.text = if (item.quantifyData?.`val`.isNullOrEmpty()) "-" else item?.quantifyData?.`val`
    }

    override fun matches(position: Int, item: Column): Boolean {
        return true
    }

    override fun getLayoutRes(): Int {
        return R.layout.h_item_chat_other_quantify_sample_data
    }

    override fun newHolder(itemView: View): BindingViewHolder<ChatOtherQuantifySampleDataBinding> {
        return BindingViewHolder(itemView)
    }
}

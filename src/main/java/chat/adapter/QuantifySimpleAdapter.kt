/*
 * Binds a QuantifySimple row that shows only its title in one text view.
 */
package chat.adapter

import android.view.View
import app.model.QuantifySimple
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import chat.databinding.ChatQuantifySimpleBinding
import com.fennoza.chat.R

class QuantifySimpleAdapter : BaseItemType<QuantifySimple, BindingViewHolder<ChatQuantifySimpleBinding>>() {

    override fun getLayoutRes(): Int {
        return R.layout.h_item_chat_quantify_simple
    }

    override fun newHolder(itemView: View): BindingViewHolder<ChatQuantifySimpleBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<ChatQuantifySimpleBinding>, position: Int, item: QuantifySimple) {
        holder.binding.textView.text = item.title
    }

    /**
     * Always true, so this item type claims every QuantifySimple it is asked about, whatever the
     * position.
     */
    override fun matches(position: Int, item: QuantifySimple): Boolean {
        return true
    }

}

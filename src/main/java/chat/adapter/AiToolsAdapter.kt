/*
 * Supplies a recycler row type for AiTools items. It inflates the AI tools item layout, wraps it
 * in a binding-backed holder and writes each entry's name into textTitle.
 */
package chat.adapter

import android.view.View
import app.model.AiTools
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import chat.databinding.ItemAiToolsBinding
import com.fennoza.chat.R

class AiToolsAdapter : BaseItemType<AiTools, BindingViewHolder<ItemAiToolsBinding>>() {

    override fun getLayoutRes(): Int {
        return R.layout.h_item_ai_tools
     }

    override fun newHolder(itemView: View): BindingViewHolder<ItemAiToolsBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(holder: BindingViewHolder<ItemAiToolsBinding>, i: Int, tools: AiTools) {
        holder.binding.textTitle.text = tools.name
    }

    /**
     * Returning true accepts every AiTools item at any position, so all of them render with this
     * one layout.
     */
    override fun isForViewType(i: Int, forwardItem: AiTools): Boolean {
        return true
    }

}

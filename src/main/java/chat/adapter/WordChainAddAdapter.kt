/*
 * Binds WordChain items of type 2 to a row whose only wiring is a tap on resultText. The tap goes
 * to the optional itemClick listener with the holder's current position, id 0 and no AdapterView.
 */
package chat.adapter

import android.view.View
import android.widget.AdapterView
import app.model.WordChain
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import chat.databinding.WordChainResultAddBinding
import com.fennoza.chat.R

class WordChainAddAdapter : BaseItemType<WordChain, BindingViewHolder<WordChainResultAddBinding>>() {

    /**
     * Null means taps do nothing; it is read at click time, so it can be assigned after rows are
     * bound.
     */
    var itemClick: AdapterView.OnItemClickListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.h_item_word_chain_result_add
    }

    override fun newHolder(itemView: View): BindingViewHolder<WordChainResultAddBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<WordChainResultAddBinding>, position: Int, item: WordChain) {
        // Set on every bind with no guard, so each bind replaces the previous listener.
        holder.binding.resultText.setOnClickListener {
            itemClick?.onItemClick(null, it, holder.adapterPosition, 0)
        }
    }

    override fun matches(position: Int, item: WordChain): Boolean {
        return item.type == 2
    }

}

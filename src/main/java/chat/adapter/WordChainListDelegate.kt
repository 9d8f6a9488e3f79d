/*
 * Binds each word-chain summary row: the title, the creation time as year/month/day hour:minute,
 * the entry total and the starter's nickname as labelled text, and a state marker. matches accepts
 * every WordChain item.
 */
package chat.adapter

import android.view.View
import app.model.WordChain
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import chat.databinding.WordChainBinding
import com.fennoza.chat.R

class WordChainListDelegate : BaseItemType<WordChain, BindingViewHolder<WordChainBinding>>() {

    override fun getLayoutRes(): Int {
        return R.layout.h_item_word_chain
    }

    override fun newHolder(itemView: View): BindingViewHolder<WordChainBinding> {
        return BindingViewHolder<WordChainBinding>(itemView)
    }

    override fun bindItem(
        holder: BindingViewHolder<WordChainBinding>,
        position: Int,
        item: WordChain
    ) {
        val binding = holder.binding
        binding.tvHint.text = item.title
        binding.btnRight.text =
            DateFormatter.formatTimestamp(item.created_at, "yyyy/MM/dd HH:mm")

        binding.tvWord.text = "接龙数：${item.total}"
        binding.tvCount.text = "发起者：${item.nick_name}"

        // The marker shows only when is_join is true; setting GONE otherwise stops a recycled row
        // from keeping the previous item's marker.
        binding.tvState.visibility = if (item.is_join) View.VISIBLE else View.GONE

    }

    override fun matches(position: Int, item: WordChain): Boolean {
        return true
    }
}

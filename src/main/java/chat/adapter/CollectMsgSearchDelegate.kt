/*
 * Puts a fixed search header at the top of a collected-message list. matches accepts only position
 * 0, whatever the item is, and bindItem wires eight views to one shared click listener.
 */
package chat.adapter

import android.view.View
import app.model.CollectMsgItem
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import chat.databinding.CollectMsgSearchBinding
import com.fennoza.chat.R

class CollectMsgSearchDelegate(val itemClickListener: View.OnClickListener?) : BaseItemType<CollectMsgItem, BindingViewHolder<CollectMsgSearchBinding>>() {
    override fun getLayoutRes(): Int = R.layout.h_item_collect_msg_search

    override fun newHolder(itemView: View): BindingViewHolder<CollectMsgSearchBinding> {
        return BindingViewHolder(itemView)
    }

    override fun matches(position: Int, item: CollectMsgItem): Boolean {
        return position == 0
    }

    override fun bindItem(holder: BindingViewHolder<CollectMsgSearchBinding>, position: Int, item: CollectMsgItem) {
        // This guard keeps listeners from being attached again on each bind. With a null
        // itemClickListener, hasOnClickListeners stays false, so the block runs on every bind with
        // no effect.
        if (!holder.binding.dividerView.hasOnClickListeners()) {
            // The listener receives whichever of the eight views was tapped as its argument.
            holder.binding.dividerView.setOnClickListener(itemClickListener)
            holder.binding.seventhTextView.setOnClickListener(itemClickListener)
            holder.binding.textView.setOnClickListener(itemClickListener)
            holder.binding.thirdTextView.setOnClickListener(itemClickListener)
            holder.binding.fourthTextView.setOnClickListener(itemClickListener)
            holder.binding.secondTextView.setOnClickListener(itemClickListener)
            holder.binding.sixthTextView.setOnClickListener(itemClickListener)
            holder.binding.fifthTextView.setOnClickListener(itemClickListener)
        }
    }
}

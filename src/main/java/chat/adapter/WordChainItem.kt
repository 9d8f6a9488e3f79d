/*
 * Binds word chain entries of type 1 into rows with an index label, an editable title and a delete
 * image. Only entries owned by the current user, through user_id or authorId, can be edited or
 * deleted. Edits flow back into the item through a WordChainTextWatcher that is added when the row
 * attaches and removed when it detaches. Delete taps reach clickListener with the current adapter
 * position.
 */
package chat.adapter

import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import core.AppContext
import app.chat5.LoginManager
import app.model.WordChain
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import chat.databinding.WordChainResultContentBinding
import com.fennoza.chat.R

class WordChainItem : BaseItemType<WordChain, BindingViewHolder<WordChainResultContentBinding>>() {

    override fun getLayoutRes(): Int = R.layout.h_item_word_chain_result_centent

    override fun newHolder(itemView: View): BindingViewHolder<WordChainResultContentBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindHolder(
        holder: BindingViewHolder<WordChainResultContentBinding>,
        position: Int,
        item: WordChain
    ) {
        val itemBinding = holder.binding
        // Ownership by either id decides the text color, whether the field is enabled, which
        // delete image is shown and whether taps are dispatched.
        val isSend = (item.user_id == LoginManager.instance.getUserId() || item.authorId == LoginManager.instance.getUserId())

        itemBinding.actionButton.text = position.toString()
        // Binding happens before attach and after the previous watcher was removed on detach, so
        // this setText does not write back into any item.
        itemBinding.inputEdit.setText(item.title)

        itemBinding.image.setOnClickListener { dispatchClick(isSend,this,holder,it) }
        itemBinding.inputEdit.setTextColor(AppContext.instance.getContext().getColor(if (isSend) R.color.black else R.color.color_avatar))
        itemBinding.inputEdit.isEnabled = isSend
        itemBinding.image.setImageResource(if (isSend) R.drawable.h_ic_word_chain_del else R.drawable.h_ic_word_chain_del2)
    }

    override fun matches(position: Int, item: WordChain): Boolean {
        return item.type == 1
    }

    override fun onViewAttachedToWindow(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: WordChain
    ) {
        super.onViewAttachedToWindow(holder, position, item)
        val itemBinding = holder.getBinding<WordChainResultContentBinding>()
        val watcher = WordChainTextWatcher(item)
        itemBinding.inputEdit.addTextChangedListener(watcher)
        // The watcher is kept in the tag so that detach can remove exactly this instance; without
        // that, a recycled field would keep writing into earlier items' titles.
        itemBinding.inputEdit.tag = watcher
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder, position: Int, item: WordChain) {
        super.onViewDetachedFromWindow(holder, position, item)
        val itemBinding = holder.getBinding<WordChainResultContentBinding>()
        if (itemBinding.inputEdit.tag != null && itemBinding.inputEdit.tag is TextWatcher) itemBinding.inputEdit.removeTextChangedListener(itemBinding.inputEdit.tag as TextWatcher)
    }

    var clickListener: AdapterView.OnItemClickListener? = null

    private fun dispatchClick(
        isSend:Boolean?,
        wordChainItem: WordChainItem,
        holder: BindingViewHolder<WordChainResultContentBinding>,
        view: View?
    ) {
        // Only an explicit true dispatches, so taps on other users' entries do nothing.
        if (isSend == true) {
            wordChainItem.clickListener?.onItemClick(null, view, holder.adapterPosition, 0L)
        }
    }
}
